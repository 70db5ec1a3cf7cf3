/*
 * Pairs a player name with a token count, with no checks on either value.
 */
package com.gmail.alternejtiw.AreaGuard;

class token {
	private int tokens;
	private String player;
	
	public void settokens(int x)
	{
		this.tokens = x;
	}
	
	public void setplayer(String x) {
		this.player = x;
	}
	
	public int gettokens()
	{
		return this.tokens;
	}
	
	public String getplayer() {
		return this.player;
	}
}
