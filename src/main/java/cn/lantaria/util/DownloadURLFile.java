/*
 * Standalone update check. main reads a version number from the update.jsp endpoint on the host
 * stored in GjhfManagerImpl. When that number exceeds JdbcGjhfManagerImpl.cversion, it downloads
 * Interface.zip into a fixed directory and unpacks it with ZipManager. The static helpers report
 * failure through return values (0, or the string Fault!) instead of exceptions.
 */
package cn.lantaria.util;

import cn.lantaria.jiekou.gjhf.jdbcmanager.impl.JdbcGjhfManagerImpl;
import cn.lantaria.jiekou.gjhf.manager.impl.GjhfManagerImpl;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class DownloadURLFile {
	
	
	public static void main(String[] args) {
		
		// These are shared static fields, so any code in the same JVM that reads them afterwards
		// sees the values main assigns here.
		GjhfManagerImpl.yuming = "vip4.update.example";
		GjhfManagerImpl.projectName = "synthReports";
		
		String yuming = GjhfManagerImpl.yuming;
		String projectName = GjhfManagerImpl.projectName;
		
		System.out.println("http://"+yuming+"/"+projectName+"/Download/update.jsp?interface=1");
		
		Integer ZuiXininterfaceVersion = updateToVersion("http://"+yuming+"/"+projectName+"/Download/update.jsp?Interface=1");
		
		// updateToVersion never returns null, so unboxing cannot fail; a failed lookup yields 0,
		// which starts the download only when cversion is below 0.
		if ((ZuiXininterfaceVersion-JdbcGjhfManagerImpl.cversion)>0) {
			String res = downloadFromUrl("http://"+yuming+"/"+projectName+"/Download/Interface.zip", "E:/apache-tomcat-6.0.18/webapps/Interface/WEB-INF/classes/../../../../");
			System.out.println("--------------------------------------------    INTERFACE  "+res);
			// downloadFromUrl signals success only through this exact string, so extraction runs
			// only after the copy has finished without an exception.
			if (res.equals("Successful!")) {
				ZipManager zm = new ZipManager();
				try {
					zm.releaseZipToFile("E:/apache-tomcat-6.0.18/webapps/Interface/WEB-INF/classes/../../../../Interface.zip", "d:/updatetest/");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
						
		System.out.println("--------------------------------------------    INTERFACE  更新完成");
	
	}

	/**
	 * Reads the whole response and joins its lines with no separator before parsing: a body of
	 * "12\n" gives 12, and "1\n2" also gives 12. Any I/O error, or a body that is not a bare
	 * integer (surrounding spaces included), gives 0.
	 */
	public static Integer updateToVersion(String urlstr) {
		URL url = null;
		String serverId = null;
		DataInputStream dis = null;

		try {
			url = new URL(urlstr);
			dis = new DataInputStream(url.openStream());

			String str;
			while ((str = dis.readLine()) != null) {
				// serverId stays null for an empty body, which skips parsing and leaves the result
				// at 0.
				if (serverId == null) {
					serverId = "";
				}
				serverId += str;
			}
			dis.close();

		} catch (Exception e) {
			System.err.println("MalformedURLException:" + e);
			serverId = null;

		} finally {
			IOUtils.closeQuietly(dis);
		}
		Integer getned = 0;
		if (serverId != null) {
			try {
				getned = Integer.parseInt(serverId);
			} catch (Exception e) {
				System.err.println("字符串转化为Integer 时出错:" + e);
			}
		}
		return getned;
	}

	/**
	 * The target is dir + name with no separator added, so dir must end with a slash;
	 * FileUtils.copyURLToFile creates missing parent directories and overwrites an existing file.
	 */
	public static String downloadFromUrl(String url, String dir) {
		try {
			URL httpurl = new URL(url);
			String fileName = getFileNameFromUrl(url);
			System.out.println(fileName);
			File f = new File(dir + fileName);
			FileUtils.copyURLToFile(httpurl, f);
		} catch (Exception e) {
			e.printStackTrace();
			return "Fault!";
		}
		return "Successful!";
	}

	public static String getFileNameFromUrl(String url) {
		String name = new Long(System.currentTimeMillis()).toString();
		name += ".X";
		int index = url.lastIndexOf("/");
		if (index > 0) {
			name = url.substring(index + 1);
			if (name.trim().length() > 0) {
				return name;
			}
		}
		return name;
	}
	
	
}
