/*
 * Extracts every entry of a zip file into a destination directory, recreating its folder tree and
 * overwriting files that already exist.
 */
package me.torlator.goofyinstaller.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipUtility {
	
	public void unzip(String zipFilePath, String destDirectory) throws IOException {

		try(ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFilePath))) {
			ZipEntry entry;
			while((entry = zip.getNextEntry()) != null) {
				File file = new File(destDirectory, entry.getName());
				if(entry.isDirectory()) {
					file.mkdirs();
				} else {
					file.getParentFile().mkdirs();
					// A ZipInputStream stops reading at the end of the current entry, so this
					// copies only this entry's bytes.
					Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

}
