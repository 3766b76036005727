/*
 * Drives the installer window end to end against a stub client zip. It checks that two installs in
 * a row each leave the version JSON and libraries under versions, with no zip left behind. It then
 * checks that a missing download shows a failure dialog.
 */
package me.torlator.goofyinstaller.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class UserInterfaceTest {
	
	@Test(timeout = 60000)
	public void installsClientIntoVersionsAgainAndAgain() throws Exception {

		File home = Files.createTempDirectory("home").toFile();
		// Pointing user.home at a temp folder makes the Linux path resolve to a throwaway
		// .minecraft folder.
		System.setProperty("user.home", home.toString());
		System.setProperty("goofy.url", new File("stubs/goofy-client.zip").toURI().toString());
		UserInterface ui = new UserInterface();
		assertTrue(ui.frame.isShowing());
		assertTrue(ui.button.getWidth() > 0);
		File versions = new File(home, ".minecraft/versions");
		File json = new File(versions, "Goofy Client/Goofy Client.json");
		for(int i = 0; i < 2; i++) {
			// Disposing the dialog hides it, so the next click cannot pick up this one again.
			click(ui).dispose();
			assertTrue(new String(Files.readAllBytes(json.toPath())).contains("Goofy Client"));
			assertTrue(new File(versions, "Goofy Client/libraries/placeholder.txt").exists());
			assertFalse(new File(versions, "goofy-client.zip").exists());
			// Overwriting the JSON means the next round only passes if the install writes it
			// again.
			Files.write(json.toPath(), "old".getBytes());
		}
		System.setProperty("goofy.url", "file:missing.zip");
		assertEquals("Installation Failed", click(ui).getTitle());
		ui.frame.dispose();
	}
	
	private JDialog click(UserInterface ui) throws Exception {

		SwingUtilities.invokeLater(ui.button::doClick);
		// Polls every 100 ms until a dialog shows; the test timeout ends the wait if none ever
		// appears.
		while(true) {
			Thread.sleep(100);
			for(Window window : Window.getWindows()) {
				if(window instanceof JDialog && window.isShowing()) {
					return (JDialog) window;
				}
			}
		}
	}

}
