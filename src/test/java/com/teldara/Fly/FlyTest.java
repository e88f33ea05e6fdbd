/*
 * Tests the Fly plugin end to end on the stub server. Each case writes config.yml, boots a server
 * with the worlds world, nether and end, feeds it console lines and checks the captured output.
 */
package com.teldara.Fly;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class FlyTest {

    /**
     * Captures standard output while the server boots and runs each line. The replace shortens the
     * plugin's prefix, so a message sent as "§b[Fly] §aFlight on." reads "|aFlight on.".
     */
    private String run(String config, String... lines) throws Exception {
        new File("plugins/Fly").mkdirs();
        Files.writeString(Path.of("plugins/Fly/config.yml"), config);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server server = new Server("world", "nether", "end");
        for (String line : lines)
            server.run(line);
        System.setOut(console);
        return out.toString("UTF-8").replace("\u00a7b[Fly] \u00a7", "|");
    }

    @Test
    public void enabling() throws Exception {
        assertTrue(run("").contains("\u00a7a\u00a7lEnabling Fly..."));
        // With an empty config.yml, enabling the plugin must write every world name into it.
        assertTrue(Files.readString(Path.of("plugins/Fly/config.yml")).contains("[world, nether, end]"));
    }

    @Test
    public void fly() throws Exception {
        // Bob lacks fly.use, Cy stands in nether, which is not enabled, and the console's reply
        // has no name prefix because its sender prints the bare message.
        assertTrue(run("EnabledWorlds: [world]", "join Ann world fly.use", "Ann /fly", "Ann /fly",
                "join Bob world", "Bob /fly", "join Cy nether fly.use", "Cy /fly", "console /fly")
                .endsWith("Ann: |aFlight on.\nAnn: |cFlight off.\nBob: |cYou may not fly.\nCy: |cNot in this world.\n|cYou may not fly.\n"));
    }

    @Test
    public void worldChange() throws Exception {
        // Flight stays on across the move to end, since the next /fly turns it off. The last /fly
        // turns it on again, so passing through nether must have switched it off.
        assertTrue(run("EnabledWorlds: [world, end]", "join Ann world fly.use", "Ann /fly",
                "Ann goto end", "Ann /fly", "Ann /fly", "Ann goto nether", "Ann goto world", "Ann /fly")
                .endsWith("Ann: |aFlight on.\nAnn: |cFlight off.\nAnn: |aFlight on.\nAnn: |aFlight on.\n"));
    }
}
