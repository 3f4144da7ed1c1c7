/*
 * Runs the plugin end to end on the Bukkit stubs. Before each test, config.yml is deleted,
 * System.out is captured, and a fresh plugin is loaded and enabled. The tests then check commands,
 * config saving and reload, the network replies and the update notice. The static block answers
 * every https URL with the static respuesta as the body, or with a ConnectException while it is
 * null, so the update check never uses the network.
 */
package social.socialinfo;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Before;
import org.junit.Test;

public class SocialInfoTest {
	static String respuesta;
	static {
		// A JVM accepts this factory only once, hence the static block; returning null keeps the
		// default handler for other protocols.
		URL.setURLStreamHandlerFactory(protocolo -> protocolo.equals("https") ? new URLStreamHandler() {
			protected URLConnection openConnection(URL url) {
				return new HttpURLConnection(url) {
					public InputStream getInputStream() throws IOException {
						if (respuesta == null) {
							throw new ConnectException();
						}
						return new ByteArrayInputStream(respuesta.getBytes());
					}

					public void connect() {
					}

					public void disconnect() {
					}

					public boolean usingProxy() {
						return false;
					}
				};
			}
		} : null);
	}

	private final ByteArrayOutputStream salida = new ByteArrayOutputStream();
	private final Path config = Paths.get("plugins/SocialInfo/config.yml");
	private final Player op = new Player("Op", true);
	private SocialInfo plugin;

	@Before
	public void iniciar() throws Exception {
		Files.deleteIfExists(config);
		// Autoflush makes each message a stub sender prints reach salida at once.
		System.setOut(new PrintStream(salida, true));
		plugin = (SocialInfo) Bukkit.loadPlugin();
		plugin.onEnable();
	}

	/**
	 * Clearing the buffer first means only this command's output is returned.
	 */
	private String ejecutar(CommandSender quien, String linea) {
		salida.reset();
		Bukkit.dispatchCommand(quien, linea);
		return salida.toString();
	}

	private String unirse(Player jugador) throws Exception {
		salida.reset();
		Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(jugador));
		return salida.toString();
	}

	@Test
	public void configuracion() throws Exception {
		// With no file on disk, enabling wrote the jar's defaults; a later load must then leave an
		// existing file unchanged.
		assertTrue(new String(Files.readAllBytes(config)).contains("sonido-reload: true"));
		Files.write(config, "Config: {foro: propio}".getBytes());
		Bukkit.loadPlugin().onEnable();
		assertEquals("Config: {foro: propio}", new String(Files.readAllBytes(config)));
	}

	@Test
	public void comandos() {
		assertTrue(ejecutar(op, "si version").contains("La version del plugin es: \u00a7b1.0."));
		assertTrue(ejecutar(new Player("Jugador", false), "si version").contains("No tienes permisos"));
		assertTrue(ejecutar(op, "si help").contains("/tienda"));
		assertTrue(ejecutar(op, "si nada").contains("Ese comando no existe."));
		assertTrue(ejecutar(Bukkit.getConsoleSender(), "si").endsWith("CONSOLE: /si <help|version|reload>\n"));
	}

	@Test
	public void recargaYRedes() throws Exception {
		Files.write(config, "Config: {sonido-reload: false, discord: '&9d', youtube: y, twitter: t, facebook: f, foro: o, tienda: i}".getBytes());
		String texto = ejecutar(op, "si reload");
		assertTrue(texto.contains("recargado correctamente"));
		// The stub Player prints the sounds it plays, so FIREWORK_LAUNCH in the output would mean
		// the reload played one.
		assertFalse(texto.contains("FIREWORK_LAUNCH"));
		texto = "";
		for (String red : "discord youtube twitter facebook foro tienda".split(" ")) {
			texto += ejecutar(op, red);
		}
		// Each reply is "Op: " plus the configured text, with '&9' turned into the section-sign
		// colour code.
		assertEquals("Op: \u00a79d\nOp: y\nOp: t\nOp: f\nOp: o\nOp: i\n", texto);
		Files.write(config, "Config: {sonido-reload: true}".getBytes());
		assertTrue(ejecutar(op, "si reload").contains("FIREWORK_LAUNCH"));
	}

	@Test
	public void actualizacion() throws Exception {
		assertNull(plugin.LatestVersion());
		assertEquals("", unirse(op));
		respuesta = "9.9";
		plugin = (SocialInfo) Bukkit.loadPlugin();
		plugin.onEnable();
		// Cleared before the result is read, so 9.9 must have been fetched during onEnable, and
		// later tests stay offline.
		respuesta = null;
		assertEquals("9.9", plugin.LatestVersion());
		assertTrue(unirse(op).contains("Hay una nueva version disponible. \u00a7b(\u00a7f9.9"));
		assertEquals("", unirse(new Player("Jugador", false)));
	}
}
