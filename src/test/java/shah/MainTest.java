/*
 * Runs the plugin end to end through the stub server: each test passes console-style script lines
 * to run, which starts a fresh Server on the temporary folder and returns everything printed, and
 * config() reads back the config.yml the plugin saved under Collar.
 */
package shah;
import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.Files;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
public class MainTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Joined lines become System.in; the temporary root becomes the parent of the plugin data
	 * folder.
	 */
	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[] {tmp.getRoot().getPath()});
		return out.toString();
	}
	File file() { return new File(tmp.getRoot(), "Collar/config.yml"); }
	YamlConfiguration config() { return YamlConfiguration.loadConfiguration(file()); }
	@Test
	public void enableWritesDefaults() throws Exception {
		run();
		assertEquals(280, config().getInt("CollarItem"));
		assertEquals(20, config().getInt("MaxAnimals"));
	}
	@Test
	public void collarAndHelp() throws Exception {
		String out = run("S /collar", "S /collar_help", "- /collar_help");
		assertTrue(out.startsWith("[S] Type /collar_help for help!\n[S] /collar: "));
		assertTrue(out.endsWith("animal\n[S] world\nOnly players can use this!\n"));
	}
	@Test
	public void collarFindWhileAliveThenDead() throws Exception {
		// Pig 1 becomes S's pet 1; after kill 1 the lookup reports the death, and the bare command
		// ends on the usage line.
		String out = run("S spawn PIG", "S hold 280", "S click 1", "S /collar_find 2", "S /collar_find 1", "S kill 1", "S /collar_find 1", "S /collar_find");
		String id = config().getString("Players.S.Tamed.1.id");
		assertTrue(out.contains("[S] null\n[S] " + id + "\n[S] ---------------\n[S] Your pet Pig is alive!"));
		assertTrue(out.endsWith("Pig!\n[S] " + id + "\n[S] /collar_find <ID>\n"));
	}
	@Test
	public void collaring() throws Exception {
		// S clicking its own pig again gets ID 1, A is refused, and S clicking the cow with item 3
		// prints nothing.
		String out = run("S spawn PIG", "S spawn COW", "S hold 280", "S click 1", "S click 1", "A hold 280", "A click 1", "S hold 3", "S click 2");
		String id = config().getString("Players.S.Tamed.1.id");
		assertTrue(out.contains("Pig 1 spawned: " + id));
		assertTrue(out.endsWith("[S] Put a collar on the Pig!\n[S] This is your animal! Its ID is 1\n[A] This animal belongs to S! You can't tame it!\n"));
	}
	@Test
	public void deathTellsTheKillerOnly() throws Exception {
		// The console kill leaves the killer null, so only the wolf is reported.
		assertTrue(run("S spawn WOLF", "S spawn PIG", "S kill 1", "- kill 2").endsWith("\n[S] You killed a Wolf!\n"));
	}
	@Test
	public void maxAnimalsSetBeforeStartBoundsThePets() throws Exception {
		file().getParentFile().mkdirs();
		// Written before run, so the plugin loads MaxAnimals 1 and refuses the pig.
		Files.writeString(file().toPath(), "MaxAnimals: 1\n");
		String out = run("S hold 280", "S spawn COW", "S spawn PIG", "S click 1", "S click 2");
		assertTrue(out.endsWith("Cow!\n[S] You have the max amount of tamed animals you can get! You can't tame this!\n"));
		assertEquals(1, config().getConfigurationSection("Tamed").getKeys(false).size());
	}
}
