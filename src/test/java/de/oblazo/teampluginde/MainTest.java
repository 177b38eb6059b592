/*
 * Runs the plug-in through Bukkit.main with scripted stdin commands and player permissions,
 * captures its output, and checks the enable and disable banners, that team chat reaches only
 * holders of teampluginde.teamchat, and the replies to an empty message, a missing permission and
 * a console sender.
 */
package de.oblazo.teampluginde;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	private static String run(String input, String... players) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Bukkit.main(players);
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	@Test
	public void bannerOnEnableAndDisable() throws Exception {
		assertTrue(run("").matches("(?s).* aktiviert!.*deaktiviert!.*"));
	}

	@Test
	public void teamChatReachesEveryPermittedPlayer() throws Exception {
		String message = "§7[§cTeamChat§7] §cAlice§7:§c hallo team\n";
		String printed = run("Alice /tc hallo team", "Alice=teampluginde.teamchat", "Bob", "Carl=teampluginde.teamchat");
		// The two lines must be adjacent, so Alice and Carl get the message in argument order with
		// nothing between them.
		assertTrue(printed.contains("[Alice] " + message + "[Carl] " + message));
		assertFalse(printed.contains("[Bob]"));
	}

	@Test
	public void refusesEmptyMessageAndMissingPermission() throws Exception {
		String printed = run("Alice /tc\nBob /teamchat hi\nconsole /tc hi", "Alice=teampluginde.teamchat", "Bob");
		assertTrue(printed.contains("[Alice] §7[§cSystem§7] Nutze"));
		assertTrue(printed.contains("[Bob] §7[§cSystem§7] Du hast dafuer keine Rechte!"));
		// Console replies print with no name prefix, so only the text is matched.
		assertTrue(printed.contains("Nur fuer Spieler!"));
	}
}
