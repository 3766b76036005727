/*
 * Fakes os.name and user.home to check the macOS and Windows Minecraft paths, then restores
 * os.name.
 */
package me.torlator.goofyinstaller.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OSHelperTest {
	
	@Test
	public void minecraftFolderFollowsTheSystem() {

		String os = System.getProperty("os.name");
		System.setProperty("user.home", "/home/u");
		try {
			System.setProperty("os.name", "Mac OS X");
			assertEquals("/home/u/Library/Application Support/minecraft", OSHelper.getOS().getMc());
			System.setProperty("os.name", "Windows 10");
			assertEquals(System.getenv("APPDATA") + "/.minecraft", OSHelper.getOS().getMc());
		} finally {
			// getOS reads os.name on each call, so restoring it keeps later tests on the real
			// system.
			System.setProperty("os.name", os);
		}
	}

}
