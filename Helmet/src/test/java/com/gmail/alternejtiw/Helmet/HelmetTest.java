/*
 * Checks through the stub server that clicking glass onto slot 39 is cancelled while one glass
 * moves into the slot and the rest stays on the cursor, and that other clicks pass. It also checks
 * that drowning is cancelled for a wearer of glass but not for bo or cy.
 */
package com.gmail.alternejtiw.Helmet;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Test;

public class HelmetTest {
    private Server server = new Server();
    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    private InventoryClickEvent on;

    public HelmetTest() throws Exception {
        System.setOut(new PrintStream(out));
        // Each test starts with al wearing one glass and four more on the cursor.
        on = click("al click 39 GLASS 5");
    }

    private InventoryClickEvent click(String line) {
        return (InventoryClickEvent) server.play(line);
    }

    @Test
    public void glassGoesOn() {
        assertTrue(on.isCancelled() && on.getCursor().getAmount() == 4 && on.getWhoClicked().getInventory().getItem(39).getAmount() == 1);
        assertNull(click("bo click 39 GLASS 1").getCursor());
        assertFalse(click("cy click 39 STONE 1").isCancelled() || click("cy click 38 GLASS 1").isCancelled());
        assertTrue(out.toString().startsWith("[to al] You are now"));
    }

    @Test
    public void glassComesOffWithAWarning() {
        // The click is allowed, so the stub swaps the glass back onto the cursor.
        assertFalse(click("al click 39").isCancelled());
        assertTrue(out.toString().contains("[to al] You are not"));
    }

    @Test
    public void glassStopsDrowning() {
        // The click is allowed, so the stub puts stone into bo's slot 39.
        click("bo click 39 STONE 1");
        assertTrue(server.play("al drown").isCancelled());
        assertFalse(server.play("bo drown").isCancelled() || server.play("cy drown").isCancelled());
    }
}
