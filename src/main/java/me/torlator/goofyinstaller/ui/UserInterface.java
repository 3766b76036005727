/*
 * Builds a small always-on-top window whose single button installs the client into the versions
 * folder of a directory supplied by OSHelper. On click, the handler creates that folder if absent
 * and downloads a zip from the URL in the goofy.url system property, or a default. It then unpacks
 * the zip with UnzipUtility into the same folder and deletes the archive. A failed download or
 * unpack is shown in an error dialog and ends the install; success ends in an information dialog.
 */
package me.torlator.goofyinstaller.ui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import me.torlator.goofyinstaller.util.OSHelper;
import me.torlator.goofyinstaller.util.UnzipUtility;

import org.apache.commons.io.FileUtils;

public class UserInterface {
	
	JFrame frame;
	JPanel panel;
	JLabel label;
	JButton button;
	JOptionPane warning;
	
	public UserInterface() {

		init();
	}
	
	private void init() {
		
		frame = new JFrame("Goofy Client Installer");
		panel = new JPanel();
		label = new JLabel();
		button = new JButton();
		// Closing the window ends the whole program.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(300, 90);
		frame.setAlwaysOnTop(true);
		frame.setResizable(false);
		// Passing null centers the window on the screen.
		frame.setLocationRelativeTo(null);
		
		panel.setVisible(true);
		panel.setBackground(new Color(63, 69, 79));
		panel.repaint();
		panel.setVisible(true);
		
		label.setText("Goofy Client 1.0.0 Installer");
		label.setForeground(Color.white);
		label.setVisible(true);
		
		button.setText("Install Goofy Client");
		button.setBackground(new Color(75, 85, 99));
		button.setForeground(Color.white);
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				URL client = null;
				File mcDir = new File(OSHelper.getOS().getMc());
				File versionDir = new File(mcDir.toString() + File.separator + "versions");
				File clientFile = new File(mcDir.toString() + File.separator + "versions" + File.separator + "goofy-client.zip");
				
				if(!versionDir.exists()) {
					// mkdir creates only the last folder, so this relies on mcDir already
					// existing; its result is not checked.
					versionDir.mkdir();
				}
					
				
				try {
					client = new URL(System.getProperty("goofy.url", "https://downloads.example/goofy-client.zip"));
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				
				// Download the archive into the versions folder, unpack it there and remove it
				try {
					FileUtils.copyURLToFile(client, clientFile);
				} catch (IOException e1) {
					e1.printStackTrace();
					JOptionPane.showMessageDialog(frame, e1, "Installation Failed", JOptionPane.ERROR_MESSAGE);
					// Returning here skips the unzip step and the success dialog.
					return;
				}
				
				UnzipUtility unzip = new UnzipUtility();
				
				try {
					unzip.unzip(clientFile.toString(), versionDir.toString());
					// The delete runs only after unzip returns normally, so a failed unpack leaves
					// the archive in place.
					clientFile.delete();
				} catch (Exception e1) {
					e1.printStackTrace();
					JOptionPane.showMessageDialog(frame, e1, "Installation Failed", JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				
				JOptionPane.showMessageDialog(frame, "Successfully installed Goofy Client",
					    "Installation Complete", JOptionPane.INFORMATION_MESSAGE);
				
				
			}});
		button.setVisible(true);
		
		panel.add(label);
		panel.add(button);
		
		frame.getContentPane().add(panel);
		frame.setVisible(true);
		
		
	}

}
