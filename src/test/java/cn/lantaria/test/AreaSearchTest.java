/*
 * Puts one fix each for three vehicles into a GPS day table, then checks the area search JSON
 * action, the tool list and download pages, and the self-update routine against a local HTTP
 * server from UpdateServer. DAY and BOX build the query strings: DAY covers the whole day, and BOX
 * is a box from latitude 30 to 31 and longitude 120 to 121.
 */
package cn.lantaria.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.jetty.util.IO;
import org.junit.BeforeClass;
import org.junit.Test;

import cn.lantaria.jiekou.gjhf.jdbcmanager.impl.JdbcGjhfManagerImpl;
import cn.lantaria.jiekou.gjhf.manager.impl.GjhfManagerImpl;
import cn.lantaria.util.Md5;

import com.sun.net.httpserver.HttpServer;

import standin.UpdateServer;

/** Area search (QuyuChache, ToolAction) over the day table gps_20170707, and the self-update. */
public class AreaSearchTest {

	static final String DAY = "startDay=2017-07-07&startHour=00:00:00&endDay=2017-07-07&endHour=23:59:59";
	static final String BOX = "&left_angle_lat=30&left_angle_lng=120&right_angle_lat=31&right_angle_lng=121";

	@BeforeClass
	public static void data() throws Exception {
		GjhfTest.gpsTable("20170707");
		// 7701 (user 7700's) inside the box, 7702 (user 7700's) outside, 7703 (another user's) inside
		WebApp.sql("gserver_synth", "insert into [User] (ID, 监控员名称, user_type) values (7700, 'qy7', 1)",
				"insert into Vehicle (ID, 车牌号码, creater) values (7701, 'QY-7701', 7700), (7702, 'QY-7702', 7700), (7703, 'QY-7703', 7799)");
		// 7701 is at 30.4, 120.4 and stays inside the box whether or not its lat2 and lng2 of 0.1
		// are added; 7702 lies outside at latitude 31.5.
		WebApp.sql("gserver_201707", "insert into gps_20170707 (VehicleID, gpstime, lat, lng, lat2, lng2) values"
				+ " (7701, '2017-07-07 08:00:00', 30.4, 120.4, 0.1, 0.1), (7702, '2017-07-07 08:00:00', 31.5, 120.5, 0, 0),"
				+ " (7703, '2017-07-07 08:00:00', 30.5, 120.5, 0, 0)");
	}

	@Test
	public void qyccGivesTheUsersVehiclesInTheBoxAndChecksKeyAndFields() throws Exception {
		String start = "2017-07-07 00:00:00", end = "2017-07-07 23:59:59";
		String q = "/qyccVehicleJson.action?userId=7700&startDate=2017-07-07%2000:00:00&endDate=2017-07-07%2023:59:59" + BOX;
		// The key is the MD5 of the user id followed by the plain, unencoded start and end times.
		assertEquals("{\"result\":true,\"topics\":[{\"id\":7701}],\"totalCount\":1,\"message\":\"\"}",
				WebApp.get(q + "&stekeyString=" + new Md5().md5String("7700" + start + end)));
		// A wrong key and a missing key give different messages, both with result false, no topics
		// and a count of 0.
		assertEquals("{\"result\":false,\"topics\":[],\"totalCount\":0,\"message\":\"用户验证失败！\"}", WebApp.get(q + "&stekeyString=bad"));
		assertEquals("{\"result\":false,\"topics\":[],\"totalCount\":0,\"message\":\"提交参数有误！\"}", WebApp.get(q));
	}

	@Test
	public void toolListShowsTheFoundVehiclesAndDownloadGivesThemAsAFile() throws Exception {
		String page = WebApp.get("/toolAction_list.action?userId=7700&" + DAY + BOX);
		// 7702 is outside the box and 7703 belongs to another creator, so only 7701 is shown.
		assertTrue(page, page.contains("QY-7701") && !page.contains("QY-7702") && !page.contains("QY-7703"));
		// Download gives the vehicles from the list call just before it; each txt line is the id,
		// a tab, the plate and a CRLF.
		assertEquals("7701\tQY-7701\r\n", WebApp.get("/toolAction_download.action?fileType=txt"));
		assertTrue(WebApp.get("/toolAction_download.action").contains("fileType=xls"));
	}

	@Test
	public void toolListbbSearchesTheGivenVehiclesInTheBoxOfTheGivenCorners() throws Exception {
		// The corners come as two lat and two lng values in either order, here 31 then 30. Only
		// the listed vehicles are searched, so 7701 is absent even though it is inside the box.
		String page = WebApp.get("/toolAction_listbb.action?vhcId=7702&vhcId=7703&lat=31&lat=30&lng=120&lng=121&" + DAY);
		assertTrue(page, page.contains("QY-7703") && !page.contains("QY-7702") && !page.contains("QY-7701"));
		assertEquals("7703\tQY-7703\r\n", WebApp.get("/toolAction_download.action?fileType=xls"));
	}

	@Test
	public void updateFetchesOnlyANewerVersionAndUnpacksItOverTheWebapp() throws Exception {
		File root = new File("target/update-test").getAbsoluteFile();
		IO.delete(root);
		// A fake webapp folder with WEB-INF/classes and an old jar that the update is expected to
		// remove.
		File webapp = new File(root, "webapps/Interface"), classes = new File(webapp, "WEB-INF/classes"), oldJar = new File(webapp, "WEB-INF/lib/xwork-2.1.2.jar");
		classes.mkdirs();
		oldJar.getParentFile().mkdirs();
		oldJar.createNewFile();
		File zip = new File(root, "made.zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		out.putNextEntry(new ZipEntry("WEB-INF/classes/update7.txt"));
		out.write("v5".getBytes("UTF-8"));
		out.close();
		String path = classes.getPath() + "/", yuming = GjhfManagerImpl.yuming;
		Integer cversion = JdbcGjhfManagerImpl.cversion;
		// Port 0 lets the system pick a free port; the server offers a version one above the
		// current cversion, together with the zip made above.
		HttpServer server = UpdateServer.start(0, GjhfManagerImpl.projectName, String.valueOf(cversion + 1), zip);
		// the webapp's own timer, if it fires now, updates this folder too, never the project's
		GjhfManagerImpl.interfacePath = path;
		GjhfManagerImpl.yuming = "127.0.0.1:" + server.getAddress().getPort();
		try {
			JdbcGjhfManagerImpl.cversion = cversion + 1; // the server's version is not newer: nothing is fetched
			GjhfManagerImpl.updateFwq(path);
			assertFalse(new File(root, "Interface.zip").exists());
			JdbcGjhfManagerImpl.cversion = cversion;
			GjhfManagerImpl.updateFwq(path);
			// After a real update, the zip's entry is unpacked under the webapp, the download is
			// kept as Interface.zip in root, the old jar is gone, and cversion equals the server's
			// version.
			assertEquals("v5", new String(Files.readAllBytes(new File(classes, "update7.txt").toPath()), "UTF-8"));
			assertTrue(new File(root, "Interface.zip").isFile());
			assertFalse(oldJar.exists());
			assertEquals(cversion + 1, (int) JdbcGjhfManagerImpl.cversion);
		} finally {
			// The finally block stops the server and puts back yuming and cversion even when an
			// assertion fails.
			server.stop(0);
			GjhfManagerImpl.yuming = yuming;
			JdbcGjhfManagerImpl.cversion = cversion;
		}
	}
}
