/*
 * Checks the mixing-station JSON servlets end to end. Each test inserts rows through WebApp.sql,
 * using the string builders below, then fetches a servlet through get, which decodes the body as
 * GBK, and compares parsed fields with json-lib. byKey and values make the checks independent of
 * the order in which the servlets write elements, and byKey also fails on a repeated key. Rows
 * dated TODAY should pass the servlets' today filters, while an old date checks that rows are left
 * out. Each test uses its own contract and sheet codes, so rows from the other tests do not match
 * its queries.
 */
package cn.albeto.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

import cn.lantaria.test.WebApp;

/** The mixing-station servlets (cn.albeto), which answer in GBK. */
public class MixingStationJsonTest {

	/**
	 * TODAY is formatted once when the class loads, so it matches the servlets' today only while
	 * the run stays within that day.
	 */
	static final String DB = "gserver_synth", TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

	static String get(String path) throws Exception {
		return WebApp.get(path, "GBK");
	}

	/**
	 * Builds one task-sheet insert with fixed tbh C30, ksdj P6, wgfl 3 and qtyq none, and with
	 * times 07:00 and 09:00 on the due date zgrq; arguments are pasted into quotes unescaped, so
	 * they must not contain a quote.
	 */
	static String rwdzx(String rwdbh, String htbh, String gcmc, String scbm, int jhyl, int cs, int sjfh, String zgrq) {
		return "insert into rwdzx(rwdbh, htbh, gcmc, scbm, tbh, ksdj, jhyl, cs, sjfh, wgfl, qtyq, qfdate, ytdate, zgrq) values ('" + rwdbh + "', '"
				+ htbh + "', '" + gcmc + "', '" + scbm + "', 'C30', 'P6', " + jhyl + ", " + cs + ", " + sjfh + ", 3, 'none', '"
				+ zgrq + " 07:00', '" + zgrq + " 09:00', '" + zgrq + "')";
	}

	/**
	 * Builds one transport record with zt fixed at 1; the servlets report its sj value as a
	 * vehicle's vhccode.
	 */
	static String ysd(String rwdbh, String scbm, String ysch, String sj) {
		return "insert into tb_ysd(rwdbh, scbm, ysch, sj, zt) values ('" + rwdbh + "', '" + scbm + "', '" + ysch + "', '" + sj + "', 1)";
	}

	/**
	 * The fifth and sixth arguments fill the shipped and actual amounts, which TaskJson sums as
	 * sendNum and realNum.
	 */
	static String task(String rwdh, String htdh, String gcmc, String sgdw, int yyszl, int sjzl) {
		return "insert into [生产任务单](任务单号, 合同单号, 工程名称, 施工单位, 已运送数量, 工程量实际) values ('" + rwdh + "', '" + htdh + "', '" + gcmc + "', '" + sgdw + "', " + yyszl + ", " + sjzl + ")";
	}

	/**
	 * wtdw, the second argument, is what TaskJson groups by as requester and what TaskZhanDianJson
	 * groups by as sitename.
	 */
	static String delivery(String htbh, String wtdw, String gcmc, String ysch, String sj) {
		return "insert into 商品混凝土运送单(合同编号, 委托单位, 工程名称, 运输车号, 司机) values ('" + htbh + "', '" + wtdw + "', '" + gcmc + "', '" + ysch + "', '" + sj + "')";
	}

	/** Each element's field key (inside sub when given) mapped to the element; keys must not repeat. */
	static Map<String, JSONObject> byKey(JSONArray a, String sub, String key) {
		Map<String, JSONObject> m = new HashMap<String, JSONObject>();
		for (int i = 0; i < a.size(); i++) {
			JSONObject o = sub == null ? a.getJSONObject(i) : a.getJSONObject(i).getJSONObject(sub);
			// Without this check, a repeated station or sheet would silently overwrite the earlier
			// one in the map.
			assertFalse("repeated " + o, m.containsKey(o.getString(key)));
			m.put(o.getString(key), o);
		}
		return m;
	}

	/** The sorted values of the fields keys (joined by /) of each element of a. */
	static List<String> values(JSONArray a, String... keys) {
		List<String> l = new ArrayList<String>();
		for (int i = 0; i < a.size(); i++) {
			String s = "";
			for (String k : keys)
				s += (s.isEmpty() ? "" : "/") + a.getJSONObject(i).getString(k);
			l.add(s);
		}
		Collections.sort(l);
		return l;
	}

	static List<String> list(String... s) {
		return java.util.Arrays.asList(s);
	}

	@Test
	public void hntJsonWritesTodaysSheetsOfTheContractWithTheirRoutesAndVehicles() throws Exception {
		// Two sheets of H3-A are due today and R3A3 is old. The route has two vehicles: 501 on
		// R3A1, which has a transport record, and 502 on R3AX, a sheet that is never inserted.
		WebApp.sql(DB, rwdzx("R3A1", "H3-A", "GcA", "ZA", 12, 2, 0, TODAY), rwdzx("R3A2", "H3-A", "GcA", "ZA", 8, 1, 0, TODAY),
				rwdzx("R3A3", "H3-A", "GcA", "ZA", 5, 1, 0, "2001-01-01"),
				"insert into HntRoute(htbh, name, fromMarkId, toMarkId, toAddr) values ('H3-A', 'RouteA', 11, 12, 'SiteA')",
				"insert into HntRouteVehicle(routeId, htbh, rwdbh, vhcId) values ((select id from HntRoute where name='RouteA'), 'H3-A', 'R3A1', 501)",
				"insert into HntRouteVehicle(routeId, htbh, rwdbh, vhcId) values ((select id from HntRoute where name='RouteA'), 'H3-A', 'R3AX', 502)",
				ysd("R3A1", "ZA", "A-car1", "SJ-1"));
		JSONArray all = JSONObject.fromObject(get("/HntJson?htbh=H3-A")).getJSONArray("alltask");
		// R3A3 is left out because of its old due date, which leaves two sheets.
		assertEquals(2, all.size());
		Map<String, JSONObject> sheets = byKey(all, "profile", "rwdh");
		JSONObject p = sheets.get("R3A1");
		// The fields trace back to rwdzx: jhyl 12 gives jhl 12.0, cs 2 gives sjfc 2, the fixed
		// wgfl 3 gives wgyl 3.0, and qfdate and ytdate give fcsj and ytrq.
		assertEquals(list("R3A1", "GcA", "H3-A", "ZA", "C30", "P6", "12.0", "2", "3.0", TODAY + " 07:00", TODAY + " 09:00"),
				list(p.getString("id"), p.getString("name"), p.getString("htbh"), p.getString("sgdw"), p.getString("tdj"), p.getString("ksdj"),
						p.getString("jhl"), p.getString("sjfc"), p.getString("wgyl"), p.getString("fcsj"), p.getString("ytrq")));
		assertEquals("8.0", sheets.get("R3A2").getString("jhl"));
		// Each of the two sheets carries RouteA with both vehicles, so the route and its vehicles
		// follow the contract H3-A rather than the sheet number.
		for (int i = 0; i < 2; i++) {
			JSONObject route = all.getJSONObject(i).getJSONArray("routes").getJSONObject(0);
			// markers is JSON text inside a string and is compared as exact text: from is from:
			// plus the mark id 11, and to is to: plus the toAddr SiteA.
			assertEquals("{\"from\":\"from:11\",\"fromid\":\"11\",\"to\":\"to:SiteA\",\"toid\":\"12\"}", route.getString("markers"));
			assertEquals("RouteA", route.getString("name"));
			// the vehicle with no transport record keeps its place with an empty vhccode
			assertEquals(list("501/SJ-1", "502/"), values(route.getJSONArray("vehicle"), "id", "vhccode"));
		}
		// An unknown contract still gives an object, with an empty alltask array.
		assertEquals("{\"alltask\":[]}", get("/HntJson?htbh=H3-none"));
	}

	@Test
	public void hntJsonEscapesQuotesBackslashesAndLineBreaksOfStoredText() throws Exception {
		// The stored text holds a double quote, a backslash and a newline from char(10); the
		// parsed value must come back equal to it.
		WebApp.sql(DB, rwdzx("R3I1", "H3-I", "GcI", "ZI", 1, 1, 1, TODAY),
				"update rwdzx set qtyq = 'pump \"B\" \\ east' || char(10) || 'slump 180' where rwdbh = 'R3I1'");
		JSONObject p = JSONObject.fromObject(get("/HntJson?htbh=H3-I")).getJSONArray("alltask").getJSONObject(0).getJSONObject("profile");
		assertEquals("pump \"B\" \\ east\nslump 180", p.getString("qtyq"));
	}

	@Test
	public void hntTaskJsonSumsTheContractAndListsTodaysCarsByStation() throws Exception {
		WebApp.sql(DB, rwdzx("R3B1", "H3-B", "GcB", "ZB1", 10, 2, 8, TODAY), rwdzx("R3B2", "H3-B", "GcB", "ZB2", 5, 1, 4, TODAY),
				// the same station, amounts and cars as R3B1: counted once in the sums
				rwdzx("R3B3", "H3-B", "GcB", "ZB1", 10, 2, 8, TODAY),
				ysd("R3B1", "ZB1", "B-car1", "x"), ysd("R3B3", "ZB1", "B-car2", "x"), ysd("R3B2", "ZB2", "B-car3", "x"));
		JSONObject o = JSONObject.fromObject(get("/HntTaskJson?htbh=H3-B"));
		// jhyl is 10 + 5 = 15.0 and sjfh is 8 + 4 = 12.0; adding R3B3 as well would give 25.0 and
		// 20.0.
		assertEquals("{\"gcmc\":\"GcB\",\"htbh\":\"H3-B\",\"jhyl\":\"15.0\",\"sjfh\":\"12.0\"}", o.getString("gcmc"));
		Map<String, JSONObject> st = byKey(o.getJSONArray("allstation"), null, "scbm");
		assertEquals(2, st.size());
		// Station ZB1 lists the cars of both its sheets, R3B1 and R3B3, even though R3B3 adds
		// nothing to the sums.
		assertEquals(list("B-car1", "B-car2"), values(st.get("ZB1").getJSONArray("yscl"), "carNum"));
		assertEquals(list("B-car3"), values(st.get("ZB2").getJSONArray("yscl"), "carNum"));
		// an unknown contract gives an empty body
		assertEquals("", get("/HntTaskJson?htbh=H3-none"));
	}

	@Test
	public void hntZhanDianJsonGroupsTodaysTasksByStation() throws Exception {
		WebApp.sql(DB, rwdzx("R3C1", "H3-C1", "GcC1", "ZC1", 1, 1, 1, TODAY), rwdzx("R3C2", "H3-C2", "GcC2", "ZC2", 1, 1, 1, TODAY),
				rwdzx("R3C3", "H3-C3", "GcC3", "ZC1", 1, 1, 1, TODAY), rwdzx("R3C4", "H3-C4", "GcC4", "ZC1", 1, 1, 1, "2001-01-01"));
		Map<String, JSONObject> st = byKey(JSONObject.fromObject(get("/HntZhanDianJson")).getJSONArray("alltask"), "profile", "scbm");
		// A task's id here is its contract code, not its sheet number.
		assertEquals(list("H3-C1/GcC1", "H3-C3/GcC3"), values(st.get("ZC1").getJSONArray("task"), "id", "gcmc"));
		assertEquals(list("H3-C2/GcC2"), values(st.get("ZC2").getJSONArray("task"), "id", "gcmc"));
	}

	@Test
	public void hntZhanDianRenWuListsEveryStationWithItsTasksOfToday() throws Exception {
		WebApp.sql(DB, rwdzx("R3D1", "H3-D1", "GcD1", "ZD1", 1, 1, 1, TODAY), rwdzx("R3D2", "H3-D2", "GcD2", "ZD1", 1, 1, 1, TODAY),
				rwdzx("R3D3", "H3-D3", "GcD3", "ZD2", 1, 1, 1, "2001-01-01"));
		// ZD2 is listed even though its only sheet is old: stations come from sheets of any date,
		// and tasks only from today's sheets.
		Map<String, JSONObject> st = byKey(JSONObject.fromObject(get("/HntZhanDianRenWu")).getJSONArray("alltask"), "profile", "scbm");
		assertEquals(list("H3-D1/GcD1", "H3-D2/GcD2"), values(st.get("ZD1").getJSONArray("task"), "id", "gcmc"));
		// a station with no task today has no task key
		assertEquals("{\"scbm\":\"ZD2\"}", st.get("ZD2").toString());
	}

	@Test
	public void taskJsonWritesTheContractWithItsDeliveryUnitsAndVehiclesOrTheNoDataText() throws Exception {
		// HT3-E has three deliveries, two for requester WtE1 and one for WtE2; HT3-F has a task
		// but no delivery.
		WebApp.sql(DB, task("T3E", "HT3-E", "GcE", "UnitE", 20, 18),
				task("T3F", "HT3-F", "GcF", "UnitF", 20, 18),
				delivery("HT3-E", "WtE1", "GcE", "E-car1", "DrE1"), delivery("HT3-E", "WtE1", "GcE", "E-car2", "DrE2"),
				delivery("HT3-E", "WtE2", "GcE", "E-car3", "DrE3"));
		JSONObject o = JSONObject.fromObject(get("/TaskJson?htdh=HT3-E"));
		JSONObject g = o.getJSONObject("gcmc");
		// One task gives shigongNum 1, and the three deliveries give carCount 3.
		assertEquals(list("GcE", "HT3-E", "1", "3"), list(g.getString("gcmc"), g.getString("htdh"), g.getString("shigongNum"), g.getString("carCount")));
		Map<String, JSONObject> st = byKey(o.getJSONArray("allstation"), null, "requester");
		// carNum counts each requester's own deliveries: WtE1 has 2 and WtE2 has 1.
		assertEquals(list("2", "1"), list(st.get("WtE1").getString("carNum"), st.get("WtE2").getString("carNum")));
		// The car list under WtE2 still holds all three trucks of the contract, each with its
		// driver.
		assertEquals(list("E-car1/DrE1", "E-car2/DrE2", "E-car3/DrE3"), values(st.get("WtE2").getJSONArray("car"), "carNum", "driver"));
		// no contract, and a contract with no delivery
		assertEquals("没有您需要的数据！", get("/TaskJson?htdh=HT3-none"));
		assertEquals("没有您需要的数据！", get("/TaskJson?htdh=HT3-F"));
	}

	@Test
	public void taskJsonSumsEachTaskOnceCountsItsUnitsAndKeepsEveryTruckOfADriver() throws Exception {
		WebApp.sql(DB, task("T3K1", "HT3-K", "GcK", "UnitK1", 20, 18),
				task("T3K2", "HT3-K", "GcK", "UnitK2", 10, 9),
				delivery("HT3-K", "WtK", "GcK", "K-car1", "DrK"), delivery("HT3-K", "WtK", "GcK", "K-car2", "DrK"),
				delivery("HT3-K", "WtK", "GcK", "K-car3", "DrK2"));
		JSONObject o = JSONObject.fromObject(get("/TaskJson?htdh=HT3-K"));
		JSONObject g = o.getJSONObject("gcmc");
		// sendNum is 20 + 10 = 30.0 and realNum is 18 + 9 = 27.0 over the two tasks; shigongNum
		// counts UnitK1 and UnitK2, and carCount counts the three deliveries.
		assertEquals(list("30.0", "27.0", "2", "3"), list(g.getString("sendNum"), g.getString("realNum"), g.getString("shigongNum"), g.getString("carCount")));
		assertEquals(list("K-car1/DrK", "K-car2/DrK", "K-car3/DrK2"), values(o.getJSONArray("allstation").getJSONObject(0).getJSONArray("car"), "carNum", "driver"));
	}

	@Test
	public void taskZhanDianJsonListsSitesWithTheirProjectsAndVehicles() throws Exception {
		// A site is the delivery's wtdw and a project is its gcmc: SiteG has ProG1 with two trucks
		// and ProG2 with one, and SiteH has ProH.
		WebApp.sql(DB, delivery("HT3-G1", "SiteG", "ProG1", "G-car1", "d"), delivery("HT3-G1", "SiteG", "ProG1", "G-car2", "d"),
				delivery("HT3-G2", "SiteG", "ProG2", "G-car3", "d"), delivery("HT3-G3", "SiteH", "ProH", "H-car1", "d"));
		JSONArray sites = JSONObject.fromObject(get("/TaskZhanDianJson")).getJSONArray("sites");
		Map<String, JSONObject> st = byKey(sites, null, "sitename");
		Map<String, JSONObject> pro = byKey(st.get("SiteG").getJSONArray("projects"), null, "proname");
		// vhcid and proid are positions counted from 1 within their parent, not database ids:
		// ProG1 numbers G-car1 and G-car2 as 1 and 2, and ProG2 starts again at 1.
		assertEquals(list("1/G-car1", "2/G-car2"), values(pro.get("ProG1").getJSONArray("vehicles"), "vhcid", "vhccode"));
		assertEquals(list("1/G-car3"), values(pro.get("ProG2").getJSONArray("vehicles"), "vhcid", "vhccode"));
		assertEquals(list("1", "2"), values(st.get("SiteG").getJSONArray("projects"), "proid"));
		assertEquals(list("1/ProH"), values(st.get("SiteH").getJSONArray("projects"), "proid", "proname"));
	}

	@Test
	public void testJsonSumsTheContractAndCountsTheCarsOfEachStation() throws Exception {
		// R3H1 is old but still counted, so TestJson does not filter by date: jhyl is 10 + 6 =
		// 16.0 and sjfh is 9 + 5 = 14.0.
		WebApp.sql(DB, rwdzx("R3H1", "H3-H", "GcH", "ZH1", 10, 2, 9, "2001-01-01"), rwdzx("R3H2", "H3-H", "GcH", "ZH2", 6, 1, 5, TODAY),
				ysd("R3H1", "ZH1", "H-car1", "x"), ysd("R3H1", "ZH1", "H-car2", "x"), ysd("R3H1", "ZH1", "H-car1", "x"),
				ysd("R3H2", "ZH2", "H-car1", "x"), "insert into tb_ysd(rwdbh, scbm, ysch) values ('R3H2', 'ZH2', null)");
		JSONObject o = JSONObject.fromObject(get("/TestJson?htbh=H3-H"));
		// a car that served two stations counts twice; null car numbers not at all
		assertEquals("{\"gcmc\":\"GcH\",\"htbh\":\"H3-H\",\"countScbm\":\"2\",\"countCar\":\"3\",\"jhyl\":\"16.0\",\"sjfh\":\"14.0\"}", o.getString("gcmc"));
		Map<String, JSONObject> st = byKey(o.getJSONArray("allstation"), null, "scbm");
		JSONObject z1 = st.get("ZH1"), z2 = st.get("ZH2");
		// ZH1 has 2 cars because the repeated H-car1 counts once there; ZH2 has 1, since its null
		// car is dropped.
		assertEquals(list("2", "10.0", "9.0", "1", "6.0", "5.0"),
				list(z1.getString("car"), z1.getString("jhyl"), z1.getString("sjfh"), z2.getString("car"), z2.getString("jhyl"), z2.getString("sjfh")));
		assertEquals(list("H-car1", "H-car2"), values(z1.getJSONArray("yscl"), "carNum"));
		assertEquals(list("H-car1"), values(z2.getJSONArray("yscl"), "carNum"));
	}

	@Test
	public void testJsonAnswersAStationWithNoAmountsAndAContractWithNoSheets() throws Exception {
		// R3J2 is inserted without jhyl and sjfh, so both are null, and they are reported as 0.0.
		WebApp.sql(DB, rwdzx("R3J1", "H3-J", "GcJ", "ZJ1", 10, 1, 9, TODAY),
				"insert into rwdzx(rwdbh, htbh, gcmc, scbm, cs, zgrq) values ('R3J2', 'H3-J', 'GcJ', 'ZJ2', 1, '" + TODAY + "')");
		JSONObject z2 = byKey(JSONObject.fromObject(get("/TestJson?htbh=H3-J")).getJSONArray("allstation"), null, "scbm").get("ZJ2");
		assertEquals(list("0.0", "0.0"), list(z2.getString("jhyl"), z2.getString("sjfh")));
		// An unknown contract gives an empty allstation array, unlike HntTaskJson, which gives an
		// empty body.
		assertEquals(0, JSONObject.fromObject(get("/TestJson?htbh=H3-none")).getJSONArray("allstation").size());
	}
}
