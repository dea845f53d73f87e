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
    private final Server server = new Server();

    @Before
    public void enable() throws Exception {
        server.enable(folder.getRoot());
    }

    private void config(String... lines) throws Exception {
        Files.write(folder.getRoot().toPath().resolve("AuthMeFixPro/config.yml"), Arrays.asList(lines));
    }

    private String run(String... lines) throws Exception {
        String out = "";
        for (String line : lines) out = server.run(line);
        return out;
    }

    @Test
    public void secondConnectionUnderAnOnlineNameIsRefused() throws Exception {
        String out = run("join Anna 1.1.1.1 AuthMeFixPro.Join", "join Bela 2.2.2.2 AuthMeFixPro.Admin.Join", "join Anna 6.6.6.6");
        assertTrue(out.startsWith("join KICK_OTHER &8[&5&l!&8] &fJátszik most"));
        assertTrue(out.contains("Anna: walk 0.0, fly 0.0, pick-up false\n  message &8[&5&l!&8] &fPróbált") && out.contains("IP-cím: &d6.6.6.6"));
    }

    @Test
    public void joinFreezesPlayersNotLoggedIn() throws Exception {
        assertTrue(run("join Cili 1.1.1.1").endsWith("Cili: walk 0.0, fly 0.0, pick-up false\n"));
    }

    @Test
    public void staffJoinShowsTheAddressWhereOrszagIsHu() throws Exception {
        assertTrue(run("join Edit 4.4.4.4 AuthMeFixPro.StaffJoin").endsWith(
                "§d4.4.4.4\n  sound BLAZE_HIT at 0.0 64.0 0.0\n  effect MOBSPAWNER_FLAMES at 0.5 65.0 0.5\n"));
        config("StaffJoinPerm: AuthMeFixPro.StaffJoin", "Ország: en");
        assertFalse(run("join Feri 5.5.5.5 AuthMeFixPro.StaffJoin").contains("5.5.5.5"));
    }

    @Test
    public void loggedInPlayerIsFreedAndGoesBackToHisLastLocation() throws Exception {
        assertTrue(run("login Gabi 5 70 5", "join Gabi 1.1.1.1").endsWith("Gabi: walk 1.0, fly 1.0, pick-up true\n  teleport to 5.0 70.0 5.0\n"));
        config("GoLastLocation: false");
        assertFalse(run("login Hedi 5 70 5", "join Hedi 1.1.1.1").contains("teleport"));
    }

    @Test
    public void animationIsCancelledWhenLoggedInAndUncancelledWhenFlying() throws Exception {
        assertTrue(run("join Ivan 1.1.1.1", "swing Ivan cancelled").startsWith("swing cancelled"));
        assertTrue(run("fly Ivan", "swing Ivan cancelled").startsWith("swing allowed"));
        assertTrue(run("login Ivan", "swing Ivan").startsWith("swing cancelled"));
    }

    private void assertGuarded(String action, String name) throws Exception {
        String out = run("join " + name + " 1.1.1.1", action + " " + name + " 10 64 10");
        assertTrue(out.startsWith(action + " cancelled") && out.contains(
                "FLAMES at 10.5 65.0 10.5\n  sound CHEST_OPEN at 10.5 65.0 10.5\n  message §8[&5&l!&8] §eNem teheted"));
        assertTrue(run("login " + name, action + " " + name + " 10 64 10 cancelled").startsWith(action + " allowed"));
    }

    @Test
    public void breakingNeedsLogin() throws Exception {
        assertGuarded("break", "Jani");
    }

    @Test
    public void placingNeedsLogin() throws Exception {
        assertGuarded("place", "Kati");
    }
}
