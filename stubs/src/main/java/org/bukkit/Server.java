// Bukkit API stand-in, with a server.
package org.bukkit;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
public class Server {
	private List<JavaPlugin> plugins = new ArrayList<>();
	private Map<String, Player> players = new HashMap<>();
	private List<Listener> listeners = new ArrayList<>();
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.play(in.nextLine());
	}
	/**
	 * Finds plugins by each plugin.yml on the class path, not in Bukkit's plugins folder.
	 */
	public Server() throws Exception {
		for (URL yml : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
			String main = new String(yml.openStream().readAllBytes()).split("main: *")[1].split("\\s")[0];
			JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
			plugin.server = this;
			plugin.config = new FileConfiguration();
			try (InputStream in = new URL(yml, "config.yml").openStream()) {
				plugin.config.load(in);
			} catch (FileNotFoundException none) {
			}
			plugins.add(plugin);
			plugin.onEnable();
		}
	}
	public Server getPluginManager() { return this; }
	/**
	 * Ignores the plugin argument, which Bukkit ties handlers to.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void call(Event event) {
		for (EventPriority priority : EventPriority.values()) for (Listener l : listeners) for (Method m : l.getClass().getMethods()) {
			EventHandler h = m.getAnnotation(EventHandler.class);
			if (h != null && h.priority() == priority && m.getParameterTypes()[0].isInstance(event) && !(h.ignoreCancelled() && event.isCancelled())) try {
				m.invoke(l, event);
			} catch (ReflectiveOperationException x) {
				throw new RuntimeException(x);
			}
		}
	}
	public Event play(String line) {
		String[] w = line.trim().split("\\s+");
		Player p = players.computeIfAbsent(w[0], Player::new);
		World world = p.getLocation().getWorld();
		Event e;
		switch (w[1]) {
		case "at": p.teleport(at(w, w.length > 5 ? new World(w[5]) : world)); return null;
		case "level": p.setLevel(i(w[2])); return null;
		case "break": e = new BlockBreakEvent().with(new Block(at(w, world)), p); break;
		case "place": e = new BlockPlaceEvent().with(new Block(at(w, world)), p); break;
		case "use": e = new PlayerInteractEvent().with(new Block(at(w, world)), p); break;
		case "hit": e = new EntityDamageByEntityEvent(p, players.computeIfAbsent(w[2], Player::new)); break;
		case "drown": e = new EntityDamageEvent(p, EntityDamageEvent.DamageCause.DROWNING); break;
		case "click": e = new InventoryClickEvent(p, i(w[2]), w.length > 4 ? new ItemStack(Material.valueOf(w[3]), i(w[4])) : new ItemStack(Material.AIR)); break;
		default: // a command
			for (JavaPlugin plugin : plugins) if (w[1].startsWith("/") && plugin.onCommand(p, new Command(), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length))) return null;
			System.out.println(line + ": no plug-in took it");
			return null;
		}
		call(e);
		System.out.println(line + ": " + (e.isCancelled() ? "cancelled" : "allowed"));
		// Beyond Bukkit: an allowed click swaps the cursor and the slot.
		if (e instanceof InventoryClickEvent c && !c.isCancelled()) {
			ItemStack slot = p.getItem(c.getSlot());
			p.setItem(c.getSlot(), c.getCursor());
			c.setCursor(slot);
		}
		return e;
	}
	private static int i(String number) { return Integer.parseInt(number); }
	private static Location at(String[] w, World world) { return new Location(world, i(w[2]), i(w[3]), i(w[4])); }
}
