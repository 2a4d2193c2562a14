/*
 * Drives the /gjhf actions, the GetJsonVdata servlet and photo.jsp over HTTP through WebApp, and
 * checks the text that comes back against rows written with WebApp.sql. The class setup writes one
 * day of GPS points for vehicles 6601 and 6603, plus the vehicle, itemize and driver rows keyed by
 * PLATE. The track helpers reduce a JSON track to the string of its one-letter posinfo values, so
 * each track test states exactly which points a filter keeps.
 */
package cn.lantaria.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import cn.lantaria.util.Md5;

/** GjhfAction (namespace /gjhf) and its servlets GetJsonVdata and vhcphoto. */
public class GjhfTest {

	/**
	 * Plate of vehicle 6601; the itemize and driver rows are keyed by it, and it is sent
	 * URL-encoded as UTF-8 wherever an action looks a vehicle up by plate.
	 */
	static final String PLATE = "浙A6601";

	/** Creates the day table gps_YYYYMMDD in database gserver_YYYYMM with the columns the track queries read. */
	public static void gpsTable(String day) throws Exception {
		WebApp.sql("gserver_" + day.substring(0, 6), "create table gps_" + day + " (id int identity(1,1) primary key, VehicleID int,"
				+ " gpstime datetime, recvtime datetime, lng real, lat real, veo real, direct smallint, cstate nvarchar(200),"
				+ " posinfo nvarchar(200), distance real, temperature real, oil real, lng2 real, lat2 real, totaldistance real,"
				+ " av varchar(50), lastruntime datetime, param1 int, param2 int, photo varchar(200))");
	}

	@BeforeClass
	public static void data() throws Exception {
		gpsTable("20161205");
		// Each entry reads posinfo|time|speed|distance|cstate with an optional vehicle id, listed
		// in time order; posinfo is a single letter so track can read the points back.
		String[] points = { "a|08:01|30|0.5|行驶", "b|08:02|0|0|ACC开", "e|08:05|5|0.005|行驶", "c|08:07|25|0.4|行驶", "d|08:09|0|0|门开启",
				// vehicle 6603: moving at 01:12, standing with its door opened, closed and opened again, moving at 11:02
				"m|01:12|5|0.1|行驶|6603", "x|10:01|0|0|门开启|6603", "y|10:02|0|0|门关闭|6603", "z|10:03|0|0|门开启|6603", "n|11:02|5|0.1|行驶|6603" };
		for (String p : points) {
			// Appending the default id before splitting puts 6601 in f[5] when the entry names
			// none; an entry naming 6603 keeps its own id there and the extra field is ignored.
			String[] f = (p + "|6601").split("\\|");
			// recvtime trails gpstime by ten seconds, and every point gets param1 7 and photo
			// 'ph', the values track looks for when it adds "+p".
			WebApp.sql("gserver_201612", "insert into gps_20161205 (VehicleID, gpstime, recvtime, lng, lat, veo, direct, cstate, posinfo,"
					+ " distance, temperature, oil, lng2, lat2, totaldistance, av, lastruntime, param1, param2, photo) values (" + f[5] + ","
					+ " '2016-12-05 " + f[1] + ":00', '2016-12-05 " + f[1] + ":10', 120.1, 30.2, " + f[2] + ", 90, '" + f[4] + "', '" + f[0]
					+ "', " + f[3] + ", 0, 50, 0.001, 0.002, 100, 'A', '2016-12-05 08:00:00', 7, 8, 'ph')");
		}
		WebApp.sql("gserver_synth", "insert into Vehicle (ID, 车牌号码) values (6601, '" + PLATE + "')",
				"insert into VehicleItemize (Vehcode, vehBrand, producer) values ('" + PLATE + "', 'BrandX', 'MakerY')",
				"insert into DriverItemize (veh, name, sex) values ('" + PLATE + "', 'DriverZ', 'M')");
	}

	/** The posinfo of each point of the json answer in order, then "+p" if the points carry param1 and photo (MnGpsData). */
	static String track(String params) throws Exception {
		return track("vhcid=6601&begin_time=2016-12-05%2008:00:00&end_time=2016-12-05%2009:00:00", params);
	}

	static String track(String vehicleAndTimes, String params) throws Exception {
		String json = WebApp.get("/gjhf/gjhfAction_json.action?vehicle=v&key=k&" + vehicleAndTimes + params);
		assertTrue(json, json.startsWith("{\"result\":true,\"topics\":["));
		StringBuilder s = new StringBuilder();
		Matcher m = Pattern.compile("\"posinfo\":\"(\\w)\"").matcher(json);
		while (m.find())
			s.append(m.group(1));
		assertTrue(json, json.contains("\"totalCount\":" + s.length() + ","));
		// All rows share param1 7 and photo 'ph', so "+p" tells whether the answer carries those
		// fields at all, not which points have them.
		return s + (json.contains("\"p1\":7") && json.contains("\"photo\":\"ph\"") ? "+p" : "");
	}

	@Test
	public void trackSkipsStandingPointsButKeepsTheLastOfARun() throws Exception {
		// b, a speed-0 point between moving ones, is dropped; d, also at speed 0 but the last
		// point of the window and carrying a door state, is kept.
		assertEquals("aecd", track(""));
	}

	@Test
	public void trackWithServerVersionReadsTheParams() throws Exception {
		assertEquals("aecd+p", track("&gserver=3.2"));
	}

	@Test
	public void trackByIntervalTakesTheFirstPointOfEachFiveMinutes() throws Exception {
		// Slots start at 08:00: a and b fall in 08:00–08:05, while e, c and d fall in 08:05–08:10,
		// so the first of each slot gives "ae".
		assertEquals("ae", track("&intermin=5"));
	}

	@Test
	public void trackByIntervalWithServerVersion() throws Exception {
		assertEquals("ae+p", track("&intermin=5&gserver=3.2"));
	}

	static final String DAY_6603 = "vhcid=6603&begin_time=2016-12-05%2000:00:00&end_time=2016-12-05%2012:00:00";

	@Test
	public void trackKeepsEachDoorChangeOfAStandingVehicle() throws Exception {
		// x, y and z are consecutive speed-0 points that differ only in door state, and all three
		// are kept with the moving m and n.
		assertEquals("mxyzn", track(DAY_6603, ""));
	}

	@Test
	public void trackByIntervalTellsHour1Minute12FromHour11Minute2() throws Exception {
		// Hour 1 minute 12 and hour 11 minute 2 both read 112 if joined unpadded; the expected
		// letters need m and n in different one-minute slots.
		assertEquals("mxyzn", track(DAY_6603, "&intermin=1"));
	}

	@Test
	public void allDataKeepsEveryPoint() throws Exception {
		assertEquals("abecd", track("&datatype=1"));
	}

	@Test
	public void allDataWithServerVersion() throws Exception {
		assertEquals("abecd+p", track("&datatype=1&gserver=3.2&timeorder=1"));
	}

	@Test
	public void stopsKeepMovedDoorAndLastPoints() throws Exception {
		// a and c move with distances 0.5 and 0.4, and d carries the door state; b at speed 0 and
		// e, at speed 5 but distance 0.005, are left out.
		assertEquals("acd", track("&ltype=0"));
	}

	@Test
	public void stopsWithServerVersion() throws Exception {
		assertEquals("acd+p", track("&ltype=0&gserver=3.2"));
	}

	@Test
	public void getJsonVdataFindsTheVehicleByPlateAndAMissingParameterGivesTheMessage() throws Exception {
		String q = "&begin_time=2016-12-05%2008:00:00&end_time=2016-12-05%2009:00:00&key=k";
		String json = WebApp.post("/GetJsonVdata", "vehicle=" + URLEncoder.encode(PLATE, "UTF-8") + q);
		assertTrue(json, json.contains("\"posinfo\":\"d\"") && json.contains("\"totalCount\":4,"));
		// An unknown plate is not an error: result stays true, with an empty list and an empty
		// message.
		assertEquals("{\"result\":true,\"topics\":[],\"totalCount\":0,\"message\":\"\"}", WebApp.get("/GetJsonVdata?vehicle=none" + q));
		// Without end_time and key the answer is result false with the parameter message, written
		// with a space after the comma.
		assertEquals("{\"result\":false, \"topics\":[],\"totalCount\":0,\"message\":\"提交参数名有误！\"}",
				WebApp.post("/GetJsonVdata", "vehicle=" + URLEncoder.encode(PLATE, "UTF-8") + "&begin_time=2016-12-05"));
	}

	@Test
	public void loadserverIdGivesTheHighestActiveServer() throws Exception {
		// 6602 has the highest id but state 0, so the expected 6601 is the largest id among rows
		// with state 1.
		WebApp.sql("gserver_synth", "insert into SynthServerList (id, state) values (6600, 1)",
				"insert into SynthServerList (id, state) values (6601, 1)", "insert into SynthServerList (id, state) values (6602, 0)");
		assertEquals(" var GjhfManagerImpl_serverId=6601;", WebApp.get("/gjhf/gjhfAction_loadserverId.action?ltype=1"));
	}

	@Test
	public void appregListsTheActiveAppsWhoseTimeHasRunOut() throws Exception {
		// appOld has state 1 and an activetime long past its overduetime of 60, and appNew,
		// activated now by getdate(), is still within it. appOff is past its time but has state 0,
		// so only appOld is listed.
		WebApp.sql("gserver_synth", "insert into appreg (appname, activetime, overduetime, state) values ('appOld', '2016-12-01 08:00:00', 60, 1)",
				"insert into appreg (appname, activetime, overduetime, state) values ('appNew', getdate(), 60, 1)",
				"insert into appreg (appname, activetime, overduetime, state) values ('appOff', '2016-12-01 08:00:00', 60, 0)");
		assertEquals("<?xml version='1.0' encoding='GBK'?><msg><apps><app><appname>appOld</appname>"
				+ "<activetime>2016-12-01 08:00:00.0</activetime></app></apps></msg>", WebApp.get("/gjhf/gjhfAction_appreg.action"));
	}

	static String photo(int pid, int rotation, String cret) throws Exception {
		return WebApp.get("/gjhf/photo.jsp?vid=6601&pid=" + pid + "&time=t1&rotation=" + rotation + "&cret=" + cret);
	}

	static String cret(int pid) {
		// The signature is the MD5 of vhcphoto:6601-<pid>-t1; rotation is not in it, so one cret
		// serves every rotation of a photo.
		return new Md5().md5String("vhcphoto:6601-" + pid + "-t1");
	}

	@Test
	public void vhcphotoShowsThePhotoWithSignedLinksAndNothingForABadSignature() throws Exception {
		for (int i = 1; i <= 4; i++)
			WebApp.sql("gserver_synth", "insert into vhcPhoto (id, vhcid, path, createtime, posinfo) values (660" + i + ", 6601, '"
					+ (i < 4 ? "p/" + i + ".jpg" : "") + "', '2016-12-05 08:0" + i + ":00', 'place" + i + "')");
		String page = photo(6602, 1, cret(6602));
		assertTrue(page, page.contains("<img src=\"p/2.jpg\" alt=\"place2\"") && page.contains("2016-12-05 08:02:00"));
		assertTrue(page, page.contains("<a href=\"photo.jsp?vid=6601&pid=6601&time=t1&rotation=1&cret=" + cret(6601) + "\">上一幅</a>"));
		assertTrue(page, page.contains("<a href=\"photo.jsp?vid=6601&pid=6603&time=t1&rotation=1&cret=" + cret(6603) + "\">下一幅</a>"));
		assertTrue(page, page.contains("rotation=0&cret=" + cret(6602) + "\">左旋转") && page.contains("rotation=2&cret=" + cret(6602) + "\">右旋转"));
		page = photo(6601, 1, cret(6601));
		// 6601 is the first photo, so the previous label follows a newline as plain text instead
		// of a link, while next still leads to 6602.
		assertTrue(page, page.contains("p/1.jpg") && page.contains("\n上一幅") && page.contains("pid=6602&"));
		page = photo(6604, 0, cret(6604));
		assertTrue(page, page.contains("当前车辆没有可显示的图像") && !page.contains("<img"));
		page = photo(6602, 1, cret(6603));
		// A signature made for 6603 but sent with pid 6602 yields a page body with no table and no
		// image.
		assertTrue(page, page.contains("<BODY") && !page.contains("TABLE") && !page.contains("<img"));
	}

	@Test
	public void clxxShowsTheVehicleByIdOrPlate() throws Exception {
		assertTrue(WebApp.get("/gjhf/gjhfAction_clxx.action?vhcid=6601").contains("<td>MakerY</td>"));
		assertTrue(WebApp.post("/gjhf/gjhfAction_clxx.action", "vehicle=" + URLEncoder.encode(PLATE, "UTF-8")).contains("<td>BrandX</td>"));
		String page = WebApp.get("/gjhf/gjhfAction_clxx.action?vehicle=none");
		// An unknown plate gives the not-found message, worded for driver details, and no table;
		// with no parameter at all the page asks for the vehicle id.
		assertTrue(page, page.contains("驾驶员详细信息不存在！") && !page.contains("<table"));
		assertTrue(WebApp.get("/gjhf/gjhfAction_clxx.action").contains("车辆ID不能为空!"));
	}

	@Test
	public void jsyxxShowsTheDriverByIdOrPlate() throws Exception {
		assertTrue(WebApp.get("/gjhf/gjhfAction_jsyxx.action?vhcid=6601").contains("<td>DriverZ</td>"));
		assertTrue(WebApp.post("/gjhf/gjhfAction_jsyxx.action", "vehicle=" + URLEncoder.encode(PLATE, "UTF-8")).contains("<td>DriverZ</td>"));
		assertTrue(WebApp.get("/gjhf/gjhfAction_jsyxx.action?vhcid=6699").contains("驾驶员详细信息不存在！"));
		assertFalse(WebApp.get("/gjhf/gjhfAction_jsyxx.action").contains("<table"));
	}
}
