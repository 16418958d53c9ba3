/*
 * Drives ExampleHost with typed lines on standard input and compares what it prints, checking who
 * gets a /yq invite and which refusal each sender gets.
 */
package me.ellelor.BedWars;

import static org.junit.Assert.*;

import host.ExampleHost;
import java.io.*;
import java.nio.file.Files;
import org.junit.*;

public class YqCommandExecutorTest {
    private static final File CONFIG = new File("plugins/BedWarsYq/config.yml");

    private static String run(String input) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        ExampleHost.main(null);
        return printed.toString("UTF-8");
    }

    @Before
    @After
    public void removeConfig() {
        CONFIG.delete();
    }

    @Test
    public void waitingPlayerInvitesLobbyAndOwnWorld() throws Exception {
        String invite = ": §aAlice §e邀请你加入 §bSolo 1§7(Solo) [/bw join solo1] [§e点击加入 §bSolo 1]\n",
                sound = ": ♪ ENTITY_EXPERIENCE_ORB_PICKUP\n";
        // Alice and Bob share the waiting arena's world and Eve is in the lobby, so they alone get
        // the invite and the sound.
        assertEquals("Alice" + invite + "Bob" + invite + "Eve" + invite + "Alice" + sound + "Bob" + sound + "Eve" + sound, run("Alice yq"));
    }

    @Test
    public void refusals() throws Exception {
        String notWaiting = ": §c你不在任何等待或即将开始的游戏里！\n";
        // Alice's repeat hits the cooldown, Dave's arena is playing and Frank's world has no
        // arena.
        assertTrue(run("Alice yq\nAlice yq\nDave yq\nFrank yq\nconsole yq").endsWith(
                "Alice: §c你需要等待 §e30 §c秒才能再次使用这个命令！\nDave" + notWaiting + "Frank" + notWaiting + "§c该命令只能由玩家执行！\n"));
        // The first run copied the config, and overwriting it keeps saveDefaultConfig from
        // restoring the default.
        Files.write(CONFIG.toPath(), "enable-yq-invite: false".getBytes());
        assertEquals("Alice: §c手动邀请功能暂未开放！\n", run("Alice yq"));
    }
}
