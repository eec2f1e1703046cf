/*
 * Checks the plug-in's help command and chat mentions through the stub Server, comparing
 * everything printed to standard output for one input line.
 */
package me.DradeVik.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest{
	/**
	 * Expected print-out of pinging Alex: two sounds, each with a volume and a pitch.
	 */
	private static final String ALEX_PINGED = "[Alex] NOTE_PIANO 50.0 5.0\n[Alex] NOTE_STICKS 50.0 15.0\n";

	// Starts the plug-in with Alex, Steve and Notch online and returns what the line prints.
	private String run(String line) throws Exception{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try{
			new Server(new File("target/classes"), "Alex", "Steve", "Notch").handle(line);
		}finally{
			// Restored in finally so that a throwing plug-in does not leave later tests writing
			// into the buffer.
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}
	@Test
	public void helpShowsTheExampleOnlyToPlayers() throws Exception{
		String console = run("/chat@");
		assertTrue(console.startsWith("[console] §aChatAt V1.0 By Quiet_Lantern\n"));
		assertFalse(console.contains("Example"));
		assertTrue(run("Steve: /chat@").contains("[Steve] §cType Steve\n"));
	}
	@Test
	public void namedPlayersAreColouredAndPinged() throws Exception{
		// Pings come first because the chat listener runs before the stub prints the final
		// message.
		assertEquals(ALEX_PINGED + ALEX_PINGED.replace("Alex", "Notch") + "<Steve> hi §a@Alex§f and §a@Notch§f\n", run("Steve: hi Alex and Notch"));
		// Alexa, which only begins with a name, stays plain.
		assertEquals(ALEX_PINGED + "<Steve> §a@Alex§f Alexa\n", run("Steve: Alex Alexa"));
	}
	@Test
	public void otherWordsAndCasesAreNoMention() throws Exception{
		assertEquals("<Steve> Alexa alex Alex, look\n", run("Steve: Alexa alex Alex, look"));
	}
}
