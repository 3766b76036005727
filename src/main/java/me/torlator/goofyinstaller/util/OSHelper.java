/*
 * Picks the operating system from the os.name property and maps it to the Minecraft data folder:
 * under APPDATA on Windows, under Library/Application Support on macOS, and otherwise under
 * user.home.
 */
package me.torlator.goofyinstaller.util;

import java.io.File;

public enum OSHelper {
	
	WINDOWS, MAC, LINUX;
	
	public static OSHelper getOS() {

		String name = System.getProperty("os.name").toLowerCase();
		if(name.startsWith("win")) {
			return WINDOWS;
		}
		if(name.startsWith("mac")) {
			return MAC;
		}
		// Any name not starting with win or mac, after lowercasing, counts as Linux.
		return LINUX;
	}
	
	public String getMc() {

		String home = System.getProperty("user.home");
		switch(this) {
		case WINDOWS:
			return System.getenv("APPDATA") + File.separator + ".minecraft";
		case MAC:
			return home + File.separator + "Library" + File.separator + "Application Support" + File.separator + "minecraft";
		default:
			return home + File.separator + ".minecraft";
		}
	}

}
