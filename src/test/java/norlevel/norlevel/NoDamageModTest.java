/*
 * Drives the mod through the stub server: each run writes the config file, feeds console lines
 * such as tp, hurt and /norlevel on standard input, and returns everything printed to standard
 * output, which each test compares line by line with the replies it expects.
 */
package norlevel.norlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import net.minecraft.server.MinecraftServer;

public class NoDamageModTest {
    private static final Path CONFIG = Path.of("config/nodamagemod.cfg");

    /**
     * The config file is overwritten at every call, so each run starts from only the entries
     * passed in, never from what an earlier test's command saved.
     */
    private static String run(String config, String... console) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", console).getBytes()));
        System.setOut(new PrintStream(printed));
        try {
            // Returns only after the console input runs out, because main reads lines until the
            // end of the stream.
            MinecraftServer.main(new String[] {NoDamageMod.class.getName()});
        } finally {
            // Restoring the original stream lets assertion messages reach the real console again.
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void areasFromTheConfigFileProtectPlayers() throws Exception {
        // The first entry is centred at 100,64,100, where z 102 (2 away) is expected to be
        // protected and z 103 (3 away) is not; the malformed middle entry must not stop the far
        // entry at z -90000 from working.
        assertEquals("No damage taken.\nDamage taken.\nNo damage taken.\n", run(
                "general.noDamageAreas=100,64,100,2;bad;0,0,-90000,50000", "tp 100 64 102", "hurt", "tp 100 64 103",
                "hurt", "tp 0 0 -90000", "hurt"));
    }

    @Test
    public void commandMakesAndKeepsAnArea() throws Exception {
        String invalid = "Invalid command arguments.\n";
        // Both malformed commands must print the invalid message; /norlevel 3 then covers -197 (3
        // from the player's z of -200) but not -196, and the same spot with a fourth tp number of
        // -1 must not be covered either.
        assertEquals(invalid + invalid + "No damage area created.\nNo damage taken.\nDamage taken.\nDamage taken.\n",
                run("", "tp -200 64 -200", "/norlevel x", "/norlevel", "/norlevel 3", "tp -200 64 -197", "hurt",
                        "tp -200 64 -196", "hurt", "tp -200 64 -197 -1", "hurt"));
        // The saved entry uses the same four-number form as the entries in the config file.
        assertTrue(Files.readString(CONFIG).contains("-200,64,-200,3"));
    }
}
