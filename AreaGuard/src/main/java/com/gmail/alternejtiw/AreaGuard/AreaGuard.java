/*
 * Lets players turn experience levels into tokens, spend them to claim the box between two corners
 * they set, and stops others from breaking, placing, clicking or fighting there. onCommand runs
 * the /area subcommands and creates a player's selection and token entries on first use. The event
 * handlers share at() to find the area holding a location. A claim needs both corners and enough
 * tokens, so the corner and buy commands come first.
 */
package com.gmail.alternejtiw.AreaGuard;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

// Claims and guards areas while the server runs.
public class AreaGuard extends JavaPlugin implements Listener {
	/**
	 * at() searches these in order, and claim refuses a box that overlaps any of them.
	 */
	private ArrayList<area> areas = new ArrayList<area>();
	/**
	 * Grows in step with tokens: a player gets one entry in each at the same time, matched by name
	 * ignoring case, so t is set whenever s is.
	 */
	private ArrayList<points> selections = new ArrayList<points>();
	private ArrayList<token> tokens = new ArrayList<token>();

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
	}

	private area at(Location l) {
		for (area a : areas) if (a.contains(l.getBlockX(), l.getBlockY(), l.getBlockZ(), l.getWorld().getName())) return a;
		return null;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only a Player sender works; any other sender makes this cast throw.
		Player p = (Player) sender;
		String me = p.getName(), op = args.length > 0 ? args[0] : "", arg = args.length > 1 ? args[1] : null, say = null;
		Location l = p.getLocation();
		area a = at(l);
		points s = null;
		token t = null;
		for (points i : selections) if (i.getowner().equalsIgnoreCase(me)) s = i;
		for (token i : tokens) if (i.getplayer().equalsIgnoreCase(me)) t = i;
		if (s == null) {
			selections.add(s = new points());
			s.setowner(me);
			tokens.add(t = new token());
			t.setplayer(me);
		}
		// a, b, claim and buy work anywhere. Unknown words, or guest and unguest without a name,
		// return false. info, pvp, use, guest and unguest need the player inside an area, and all
		// of them but info need its owner.
		if (op.matches("a|b")) {
			if (op.equals("a")) s.defa(l.getBlockX(), l.getBlockY(), l.getBlockZ());
			else s.defb(l.getBlockX(), l.getBlockY(), l.getBlockZ());
			// The world kept is the one where the latest corner was set.
			s.setworld(l.getWorld().getName());
			say = "Corner " + op + " set" + (s.geta() && s.getb() ? ", cost " + s.cost() : "");
		} else if (op.equals("claim") && arg != null) {
			// Each check runs only while say is null, so the first failure wins: missing corners,
			// then the first overlapping area, then too few tokens.
			if (!s.geta() || !s.getb()) say = "Set a and b first";
			for (area o : areas) if (say == null && o.overlaps(s.getxa(), s.getya(), s.getza(), s.getxb(), s.getyb(), s.getzb(), s.getworld())) say = "Overlaps " + o.getname();
			if (say == null && t.gettokens() < s.cost()) say = "You have " + t.gettokens() + " tokens";
			if (say == null) {
				t.settokens(t.gettokens() - s.cost());
				areas.add(a = new area());
				a.defa(s.getxa(), s.getya(), s.getza());
				a.defb(s.getxb(), s.getyb(), s.getzb());
				a.claim(arg, me, s.getworld(), new ArrayList<String>());
				a.setpvp(false);
				a.setusable(false);
				say = "Claimed " + arg;
			}
		} else if (op.equals("buy") && arg != null) {
			// Nine digits at most keeps parseInt in range; any other text becomes 0 and is
			// refused.
			int n = arg.matches("\\d{1,9}") ? Integer.parseInt(arg) : 0;
			if (n < 1 || n > p.getLevel()) say = "Buy 1 to " + p.getLevel() + " levels";
			else {
				p.setLevel(p.getLevel() - n);
				// Each level is worth the config value val in tokens, e.g. with val 10, 2 levels
				// give 20 tokens.
				t.settokens(t.gettokens() + n * getConfig().getInt("val"));
				say = "You have " + t.gettokens() + " tokens";
			}
		} else if (!op.matches("info|pvp|use") && (arg == null || !op.matches("guest|unguest"))) return false;
		else if (a == null) say = "Not in an area";
		else if (op.equals("info")) say = a.info(getConfig().getInt("val"), getConfig().getString("currency"), getConfig().getString("currency_plural"), getConfig().getInt("eco_ex"), getConfig().getDouble("eco_val"));
		else if (!a.isowner(me)) say = "Only " + a.getowner() + " may";
		else if (op.equals("guest")) say = arg + (a.addguest(arg) ? " added" : " already a guest");
		else if (op.equals("unguest")) say = arg + (a.delguest(arg) ? " removed" : " not a guest");
		else {
			if (op.equals("pvp")) a.setpvp(!a.ispvp());
			else a.setusable(!a.isusable());
			say = "PVP " + a.ispvp() + ", use " + a.isusable();
		}
		p.sendMessage(say);
		return true;
	}

	// Whether p may not build at l, in another's area; tells whose.
	private boolean guard(Player p, Location l) {
		area a = at(l);
		if (a == null || a.isowner(p.getName()) || a.isguest(p.getName())) return false;
		p.sendMessage("This is " + a.getowner() + "'s area");
		return true;
	}

	/**
	 * ignoreCancelled keeps these setCancelled calls, which can write false, from reopening events
	 * that other listeners cancelled.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onBreak(BlockBreakEvent e) {
		e.setCancelled(guard(e.getPlayer(), e.getBlock().getLocation()));
	}

	@EventHandler(ignoreCancelled = true)
	public void onPlace(BlockPlaceEvent e) {
		e.setCancelled(guard(e.getPlayer(), e.getBlock().getLocation()));
	}

	@EventHandler(ignoreCancelled = true)
	public void onUse(PlayerInteractEvent e) {
		// A click on no block is allowed; unlike guard, a refusal here sends no message.
		area a = e.getClickedBlock() == null ? null : at(e.getClickedBlock().getLocation());
		e.setCancelled(a != null && !a.isusable() && !a.isowner(e.getPlayer().getName()) && !a.isguest(e.getPlayer().getName()));
	}

	@EventHandler(ignoreCancelled = true)
	public void onHit(EntityDamageByEntityEvent e) {
		area a = at(e.getEntity().getLocation());
		// Only player-on-player hits are cancelled, judged by the area holding the hurt player;
		// where the attacker stands does not count.
		e.setCancelled(e.getEntity() instanceof Player && e.getDamager() instanceof Player && a != null && !a.ispvp());
	}
}
