/*
 * Holds one claimed cuboid region: two corners, its world, owner, guests, and pvp and
 * mechanism-use flags. clean orders the corners so corner a is lowest on every axis, which
 * contains and overlaps rely on, and cost calls it itself. Owner and guest checks ignore case.
 */
package com.gmail.alternejtiw.AreaGuard;

import java.util.ArrayList;

import org.bukkit.ChatColor;

class area {
	private int xa, ya, za, xb, yb, zb;
	private String name, owner, world;
	private ArrayList<String> guests = new ArrayList<String>();
	private Boolean pvp, use;
	
	public Boolean ispvp() {
		return this.pvp;
	}
	
	public Boolean isusable() {
		return this.use;
	}
	
	public void setpvp(Boolean to) {
		this.pvp = to;
	}
	
	public void setusable(Boolean to) {
		this.use = to;
	}
	
	public void defa(int x, int y, int z) {
		this.xa = x;
		this.ya = y;
		this.za = z;
	}
	
	public void defb(int x, int y, int z) {
		this.xb = x;
		this.yb = y;
		this.zb = z;
	}
	
	/**
	 * Keeps the given guest list by reference, so later addguest or delguest calls also change the
	 * caller's list.
	 */
	public void claim(String areaName, String ownerName, String worldName, ArrayList<String> guests) {
		this.name = areaName;
		this.owner = ownerName;
		this.world = worldName;
		this.guests = guests;
	}
	
	/**
	 * Bounds are inclusive and assume corner a is the lower one, so clean should run first; the
	 * world match ignores case.
	 */
	public boolean contains(int x, int y, int z, String dimension) {
		if (x >= xa && x <= xb && y >= ya && y <= yb && z >= za && z <= zb && dimension.equalsIgnoreCase(world)) return true;
		return false;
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

	public String getowner() {
		return this.owner;
	}

	public ArrayList<String> guests() {
		return this.guests;
	}

	/**
	 * Returns false and adds nothing when a case-insensitive match already exists.
	 */
	public Boolean addguest(String who) {
		for (int i = 0; i < guests.size(); i++) if (guests.get(i).equalsIgnoreCase(who)) return false;
		guests.add(who);
		return true;
	}
	
	public void setowner(String who) {
		this.owner = who;
	}
	
	public void setname(String what) {
		this.name = what;
	}

	public void setworld(String dimension) {
		this.world = dimension;
	}
	
	public String getworld() {
		return this.world;
	}
	
	public String getname() {
		return this.name;
	}
	
	public Boolean delguest(String who) {
		for (int i = 0; i < guests.size(); i++) if (guests.get(i).equalsIgnoreCase(who)) {guests.remove(i); return true;}
		return false;
	}

	public Boolean isguest(String who) {
		for (int i = 0; i < guests.size(); i++) if (guests.get(i).equalsIgnoreCase(who)) return true;
		return false;
	}

	public Boolean isowner(String who) {
		if (this.owner.equalsIgnoreCase(who)) return true;
		return false;
	}

	/**
	 * Without a currency the price is the raw block count in tokens, plus cost/val exp (integer
	 * division) when eco_ex is at most zero. With a currency, the price is cost times eco_val
	 * rounded up to hundredths: for example, 24 blocks at 0.5 gives 12.0. The pvp and use flags
	 * are unboxed, so both must be set first.
	 */
	public String info(int val, String currency, String currency_plural, int eco_ex, double eco_val)  {
		return 
				"Area " + ChatColor.BLUE + this.name + ChatColor.WHITE +
				", owned by " + ChatColor.GREEN + this.owner + ChatColor.WHITE +
				", with guests: " + ChatColor.AQUA + this.guests() + ChatColor.WHITE +
				", beetween " + ChatColor.RED + "(" + this.xa + ", " + this.ya + ", " + this.za + ")" +
				ChatColor.WHITE + " and " + ChatColor.RED + "(" + this.xb + ", " + this.yb + ", " + this.zb + ")" +
				ChatColor.WHITE + ", in dimension " + ChatColor.YELLOW + this.world + ChatColor.WHITE +
				", with cost of " + ChatColor.GREEN + (currency == null ? this.cost() : Double.toString(Math.ceil(this.cost()*eco_val*100.0)/100.0)) + ChatColor.WHITE + " " +
				(currency == null ? (this.cost() == 1 ? "token" : "tokens") : (this.cost() == 1 ? currency : currency_plural)) +
				(currency == null && eco_ex <= 0 ? " (" + ChatColor.AQUA + this.cost()/val + ChatColor.WHITE + " exp)." : ".") + " Non-owner mechanisms usage is " + (this.isusable()?ChatColor.GREEN + "allowed":ChatColor.RED + "denied") + ChatColor.WHITE + ". PVP is " + (this.ispvp()?ChatColor.GREEN + "allowed":ChatColor.RED + "denied") + ChatColor.WHITE + ".";
	}

	public void clean() // order coordinates so that corner a is the lower one
	{
		int swap = 0;
		if (xa > xb) {swap = xa; xa = xb; xb = swap;}
		if (ya > yb) {swap = ya; ya = yb; yb = swap;}
		if (za > zb) {swap = za; za = zb; zb = swap;}
	}
	
	/**
	 * The given box is sorted locally while this area's corners are assumed cleaned. Faces compare
	 * inclusively, so boxes that only share a boundary overlap, e.g. x 0..5 against 5..9.
	 */
	public Boolean overlaps(int x1, int y1, int z1, int x2, int y2, int z2, String dimension) {
		if (!this.getworld().equalsIgnoreCase(dimension)) return false;
		
		{
			int swap = 0;
			if (x1 > x2) { swap = x1; x1 = x2; x2 = swap; }
			if (y1 > y2) { swap = y1; y1 = y2; y2 = swap; }
			if (z1 > z2) { swap = z1; z1 = z2; z2 = swap; }
		}
		
		if (xb < x1 || xa > x2) return false;
		if (yb < y1 || ya > y2) return false;
		if (zb < z1 || za > z2) return false;
		
		return true;
	}
	
	/**
	 * Counts blocks inclusively: corners (0,0,0) and (2,1,3) give 3*2*4 = 24. The clean call
	 * reorders the stored corners as a side effect.
	 */
	public int cost() {
		this.clean();
		return ((xb+1-xa)*(yb+1-ya)*(zb+1-za));
	}
}
