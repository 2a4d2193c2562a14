/*
 * Unpacks every entry of a zip file under a target folder, keeping the paths stored in the archive
 * and overwriting files that already exist.
 */
package cn.lantaria.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.IOUtils;

/**
 * 解压 zip 文件
 */
public class ZipManager {

	/** 把 zipPath 中的全部文件解压到 destDir 下, 覆盖同名文件 */
	public void releaseZipToFile(String zipPath, String destDir) throws IOException {
		ZipFile zip = new ZipFile(zipPath);
		try {
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File f = new File(destDir, entry.getName());
				if (entry.isDirectory()) {
					f.mkdirs();
					continue;
				}
				// Parent folders are made first because an archive may list a file before its
				// folder entry, or without one.
				f.getParentFile().mkdirs();
				InputStream in = zip.getInputStream(entry);
				OutputStream out = new FileOutputStream(f);
				IOUtils.copy(in, out);
				out.close();
				in.close();
			}
		} finally {
			// Closing in finally releases the archive even when a copy fails.
			zip.close();
		}
	}
}
