/*
 * Collects the two corner selections for a prospective area, tracking whether each has been set,
 * plus the selection's world and owner. cost uses the same inclusive block count as the area class
 * after ordering the corners with clean.
 */
package com.gmail.alternejtiw.AreaGuard;

class points {
	private int xa, ya, za, xb, yb, zb;
	private String world, owner;
	/**
	 * Flags start false and only defa and defb set them, so geta and getb tell whether each corner
	 * was chosen.
	 */
	private Boolean seta = false, setb = false;
	
	public void defa(int x, int y, int z) {
		this.xa = x;
		this.ya = y;
		this.za = z;
		this.seta = true;
	}
	
	public void defb(int x, int y, int z) {
		this.xb = x;
		this.yb = y;
		this.zb = z;
		this.setb = true;
	}
	
	public Boolean geta() {
		return this.seta;
	}
	
	public Boolean getb() {
		return this.setb;
	}
	
	public int getxa() {
		return xa;
	}

	public int getya() {
		return ya;
	}

	public int getza() {
		return za;
	}

	public int getxb() {
		return xb;
	}

	public int getyb() {
		return yb;
	}

	public int getzb() {
		return zb;
	}
	
	public void setworld(String dimension) {
		this.world = dimension;
	}
	
	public String getworld() {
		return this.world;
	}
	
	public String getowner() {
		return this.owner;
	}
	
	public void setowner(String who) {
		this.owner = who;
	}

	public void clean() // order coordinates so that corner a is the lower one
	{
		int swap = 0;
		if (xa > xb) {swap = xa; xa = xb; xb = swap;}
		if (ya > yb) {swap = ya; ya = yb; yb = swap;}
		if (za > zb) {swap = za; za = zb; zb = swap;}
	}

	public int cost() {
		this.clean();
		return ((xb+1-xa)*(yb+1-ya)*(zb+1-za));
	}
}
