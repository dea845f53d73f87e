/*
 * Drives the plugin end to end: each test feeds text commands to Server.run and checks the
 * returned text, the command's outcome and then each online player's speeds, pick-up flag and
 * queued messages. A new Server enables the plugin in a temporary folder before every test, and
 * config rewrites its config.yml midway.
 */
package mc.authmefix.pro;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.Arrays;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * AuthMeApi is static, so logins outlive each per-test Server; every test uses its own player
     * names.
     */
    private final Server server = new Server();

    @Before
    public void enable() throws Exception {
        server.enable(folder.getRoot());
    }

    /**
     * Writes only these keys; the path assumes plugin.yml names the plugin AuthMeFixPro, which
     * enable uses as the data folder.
     */
    private void config(String... lines) throws Exception {
        Files.write(folder.getRoot().toPath().resolve("AuthMeFixPro/config.yml"), Arrays.asList(lines));
    }

    /**
     * Returns just the last command's output, or an empty string for no lines.
     */
    private String run(String... lines) throws Exception {
        String out = "";
        for (String line : lines) out = server.run(line);
        return out;
    }

    @Test
    public void secondConnectionUnderAnOnlineNameIsRefused() throws Exception {
        String out = run("join Anna 1.1.1.1 AuthMeFixPro.Join", "join Bela 2.2.2.2 AuthMeFixPro.Admin.Join", "join Anna 6.6.6.6");
        assertTrue(out.startsWith("join KICK_OTHER &8[&5&l!&8] &fJátszik") && out.contains("&fPróbált") && out.contains("IP-cím: &d6.6.6.6"));
    }

    @Test
    public void joinFreezesPlayersNotLoggedIn() throws Exception {
        assertTrue(run("join Cili 1.1.1.1").endsWith("Cili: walk 0.0, fly 0.0, pick-up false\n"));
        assertTrue(run("login Cili").endsWith("Cili: walk 0.2, fly 0.1, pick-up true\n"));
    }

    @Test
    public void staffJoinShowsTheAddressWhereOrszagIsHu() throws Exception {
        assertTrue(run("join Edit 4.4.4.4 AuthMeFixPro.StaffJoin").contains("§d4.4.4.4\n  sound BLAZE_HIT"));
        config("StaffJoinPerm: AuthMeFixPro.StaffJoin", "Ország: en");
        assertFalse(run("join Feri 5.5.5.5 AuthMeFixPro.StaffJoin").contains("5.5.5.5"));
    }

    @Test
    public void loggedInPlayerIsFreedAndGoesBackToHisLastLocation() throws Exception {
        // Gabi's offline login only stores 5 70 5, so his join should free him and teleport him
        // there.
        assertTrue(run("login Gabi 5 70 5", "join Gabi 1.1.1.1").endsWith("Gabi: walk 0.2, fly 0.1, pick-up true\n  teleport to 5.0 70.0 5.0\n"));
        config("GoLastLocation: false");
        assertFalse(run("login Hedi 5 70 5", "join Hedi 1.1.1.1").contains("teleport"));
    }

    @Test
    public void animationIsCancelledUntilLoginAndUncancelledWhenFlying() throws Exception {
        assertTrue(run("join Ivan 1.1.1.1", "fly Ivan", "swing Ivan").startsWith("swing cancelled"));
        assertTrue(run("login Ivan", "swing Ivan cancelled").startsWith("swing allowed"));
    }

    private void assertGuarded(String name, String action) throws Exception {
        String out = run("join " + name + " 1.1.1.1", action);
        // The sound is expected half a block in and one up from the block at 10 64 10.
        assertTrue(out.contains(" cancelled\n") && out.contains("CHEST_OPEN at 10.5 65.0 10.5\n  message §8[&5&l!&8] §eNem"));
        // After login the action passes; one arriving cancelled stays cancelled.
        assertTrue(run("login " + name, action).contains(" allowed\n") && run(action + " cancelled").contains(" cancelled\n"));
    }

    @Test
    public void breakingNeedsLogin() throws Exception {
        assertGuarded("Jani", "break Jani 10 64 10");
    }

    @Test
    public void placingNeedsLogin() throws Exception {
        assertGuarded("Kati", "place Kati 10 64 10");
    }
}
