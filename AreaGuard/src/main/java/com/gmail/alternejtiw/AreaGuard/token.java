package com.gmail.alternejtiw.AreaGuard;

/**
 * Holds one player's token count, with no check on the amount.
 */
class token {
	private int money;
	private String player;
	
	public void settokens(int x)
	{
		this.money = x;
	}
	
	public void setplayer(String x) {
		this.player = x;
	}
	
	public int gettokens()
	{
		return this.money;
	}
	
	public String getplayer() {
		return this.player;
	}
}
