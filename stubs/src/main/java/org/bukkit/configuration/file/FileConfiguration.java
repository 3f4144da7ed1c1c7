// Stand-in for Bukkit's FileConfiguration: config.yml over the jar's defaults.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> valores;
	private final Map<String, Object> defaults;

	public FileConfiguration(Map<String, Object> valores, Map<String, Object> defaults) {
		this.valores = valores;
		this.defaults = defaults;
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Copies only missing top-level keys, and does so at once; Bukkit fills in defaults path by
	 * path, nested ones too.
	 */
	public FileConfiguration copyDefaults(boolean copiar) {
		if (copiar) {
			defaults.forEach(valores::putIfAbsent);
		}
		return this;
	}

	public String getString(String ruta) {
		Object valor = buscar(valores, ruta);
		return Objects.toString(valor != null ? valor : buscar(defaults, ruta), null);
	}

	private static Object buscar(Object nodo, String ruta) {
		for (String clave : ruta.split("\\.")) {
			nodo = nodo instanceof Map ? ((Map<?, ?>) nodo).get(clave) : null;
		}
		return nodo;
	}

	public String saveToString() {
		return new Yaml().dumpAsMap(valores);
	}
}
