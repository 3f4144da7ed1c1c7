// Stand-in for Bukkit's PluginManager: calls the @EventHandler methods that take the event.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Bukkit orders handlers by priority and logs their exceptions; here handlers run unsorted and
	 * failures propagate.
	 */
	public void callEvent(Object evento) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method metodo : listener.getClass().getMethods()) {
				if (metodo.isAnnotationPresent(EventHandler.class) && metodo.getParameterTypes()[0].isInstance(evento)) {
					metodo.invoke(listener, evento);
				}
			}
		}
	}
}
