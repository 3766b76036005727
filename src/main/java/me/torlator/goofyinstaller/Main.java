/*
 * Entry point that builds the installer window; the constructor shows it and returns.
 */
package me.torlator.goofyinstaller;

import me.torlator.goofyinstaller.ui.UserInterface;

public class Main {
 
	public static void main(String[] args) {

		new UserInterface();
	}

}
