package me.torlator.goofyinstaller.ui;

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
		System.setProperty("user.home", home.toString());
		System.setProperty("goofy.url", new File("stubs/goofy-client.zip").toURI().toString());
		UserInterface ui = new UserInterface();
		assertTrue(ui.frame.isShowing());
		assertTrue(ui.button.getWidth() > 0);
		File versions = new File(home, ".minecraft/versions");
		File json = new File(versions, "Goofy Client/Goofy Client.json");
		for(int i = 0; i < 2; i++) {
			SwingUtilities.invokeLater(ui.button::doClick);
			JDialog dialog = null;
			while(dialog == null) {
				Thread.sleep(100);
				for(Window window : Window.getWindows()) {
					if(window instanceof JDialog && window.isShowing()) {
						dialog = (JDialog) window;
					}
				}
			}
			assertTrue(new String(Files.readAllBytes(json.toPath())).contains("Goofy Client"));
			assertTrue(new File(versions, "Goofy Client/libraries/placeholder.txt").exists());
			assertFalse(new File(versions, "goofy-client.zip").exists());
			dialog.dispose();
			Files.write(json.toPath(), "old".getBytes());
		}
		ui.frame.dispose();
	}

}
