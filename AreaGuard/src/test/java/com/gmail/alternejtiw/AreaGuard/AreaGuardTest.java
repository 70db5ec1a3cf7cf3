/*
 * Plays scripted lines through the stub server and compares the printed replies and event
 * outcomes. JUnit builds a new instance, and so a fresh server and al's claim of home, for each
 * test.
 */
package com.gmail.alternejtiw.AreaGuard;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class AreaGuardTest {
	private Server server = new Server();
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private String claimed;

	// al buys 20 tokens and claims (0, 64, 0) to (2, 65, 2) for 18; bo stands inside.
	public AreaGuardTest() throws Exception {
		// Captures what sendMessage and the stub server print.
		System.setOut(new PrintStream(out));
		// Costs in these tests equal the block count of the box, e.g. 3 by 2 by 3 gives 18.
		claimed = play("al level 2,al /area buy 2,al /area a,al at 2 65 2,al /area b,al /area claim home,bo at 1 64 1");
	}

	private String play(String lines) {
		out.reset();
		for (String line : lines.split(",")) server.play(line);
		// Drops the [to name] prefixes and turns each line end into /, so a run reads as one
		// string.
		return out.toString().replaceAll("\\[to \\w+\\] ", "").replace('\n', '/');
	}

	@Test
	public void claim() {
		assertEquals("You have 20 tokens/Corner a set/Corner b set, cost 18/Claimed home/", claimed);
	}

	@Test
	public void buy() {
		// al kept 20 − 18 = 2 tokens, and one level at 10 tokens makes 12.
		assertEquals("You have 12 tokens/", play("al level 1,al /area buy 1"));
	}

	@Test
	public void info() {
		assertTrue(play("bo /area info").contains("cost of 18 tokens (1 exp)"));
	}

	@Test
	public void guests() {
		assertEquals("bo added/bo already a guest/bo place 1 64 1: allowed/bo removed/bo not a guest/This is al's area/bo place 1 64 1: cancelled/",
				play("al /area guest bo,al /area guest bo,bo place 1 64 1,al /area unguest bo,al /area unguest bo,bo place 1 64 1"));
	}

	@Test
	public void flags() {
		assertEquals("bo hit al: cancelled/bo use 0 64 0: cancelled/PVP true, use false/PVP true, use true/bo hit al: allowed/bo use 0 64 0: allowed/",
				play("bo hit al,bo use 0 64 0,al /area pvp,al /area use,bo hit al,bo use 0 64 0"));
	}

	@Test
	public void guarding() {
		assertEquals("This is al's area/bo break 2 65 2: cancelled/al break 0 64 0: allowed/bo break 3 64 2: allowed/",
				play("bo break 2 65 2,al break 0 64 0,bo break 3 64 2"));
	}

	@Test
	public void refusals() {
		// cy's box from x 0 to 3 overlaps home. Moving a to x 4 leaves a 2-block box that cy
		// cannot pay for, and a bare /area returns false.
		assertEquals("Set a and b first/Corner a set/Corner b set, cost 4/Overlaps home/Corner a set, cost 2/You have 0 tokens/Buy 1 to 0 levels/"
				+ "Not in an area/Only al may/cy /area: no plug-in took it/",
				play("cy /area claim x,cy /area a,cy at 3 64 0,cy /area b,cy /area claim x,cy at 4 64 0,cy /area a,cy /area claim x,cy /area buy x,"
						+ "cy /area info,bo /area pvp,cy /area"));
	}
}
