/*
 * Checks the JSON of the oil-anomaly, fuel-use, daily-distance and engine-off reports for vehicles
 * 9101 to 9103, parsed with json-lib. The class setup writes users, vehicles, a group and the
 * oil_vhc_dv, daily_report and acc_state rows in gserver_synth, plus three day tables of GPS
 * readings in gserver_200903. No test writes rows, so the tests can run in any order. Each test
 * sets a time window and a vehicle set, then checks counts, sums, two-decimal formatting, order
 * and paging against those rows.
 */
package cn.lantaria.test;

import static org.junit.Assert.assertEquals;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/** The phone report actions (PhoneVehicleAction) over vehicles 9101 and 9102 (with an icon) of user 9100; 9103 has no data. */
public class PhoneReportTest {

	/**
	 * Spans the first three days of the month up to midnight of the fourth, so 9102's daily_report
	 * row of the following month falls outside.
	 */
	private static final String MARCH = "btime=2009-03-01%2000:00:00&etime=2009-03-04%2000:00:00";

	@BeforeClass
	public static void rows() throws Exception {
		String day = " (id int identity(1,1) primary key, VehicleID int, recvtime datetime, totaldistance real, oil real, veo real, cstate nvarchar(200), posinfo nvarchar(200))";
		String gps = " (VehicleID, recvtime, totaldistance, oil, veo, cstate, posinfo) values ";
		// User 9100 created every vehicle, and group 9100 holds 9101 and 9102; 9105 reaches 9101
		// only through UserVehicle, and 9107 reaches the group through userGroup.
		WebApp.sql("gserver_synth",
				"insert into [User](ID, 监控员名称, user_type, serverId) values (9100, 'phone9', 0, 91), (9105, 'phone9b', 0, 91), (9107, 'phone9c', -1, 91)",
				"insert into UserVehicle(userId, vhcId) values (9105, 9101)", "insert into userGroup(userid, groupid) values (9107, 9100)",
				"insert into Vehicle(ID, 车牌号码, creater, serverId, del, icon) values (9101, '测A9101', 9100, 91, 0, null), (9102, '测A9102', 9100, 91, 0, 3), (9103, '测A9103', 9100, 91, 0, null)",
				"insert into [Group](id, 组名, creater, seeNext, del) values (9100, '九组', 9100, 0, 0)",
				"insert into VehicleGroup(GroupID, VehicleID) values (9100, 9101), (9100, 9102)",
				"insert into oil_vhc_dv(vhcid, createtime, oildv, cstate, posinfo, [type]) values (9101, '2009-03-01 08:00:00', 10.5, '行驶', 'p1', 1), "
						+ "(9102, '2009-03-02 10:00:00', 20.25, '停车', 'p4', 1), (9101, '2009-03-01 09:00:00', 4.5, '停车', 'p2', 1), (9101, '2009-03-01 10:00:00', 99, '行驶', 'p3', 0)",
				"insert into daily_report(vehicleid, distancecot, createtime) values (9101, 100, '2009-03-01 12:00:00'), (9101, 50, '2009-03-03 12:00:00'), "
						+ "(9102, 30, '2009-03-01 12:00:00'), (9102, 200, '2009-03-02 12:00:00'), (9102, 70, '2009-04-02 12:00:00')",
				"insert into acc_state(VehicleID, begin_time, end_time, [minutes], s_oil, distance, cstate, begin_posinfo, end_posinfo) values "
						+ "(9101, '2009-03-02 08:00:00', '2009-03-02 08:30:00', 30, 1, 0.25, '熄火', 'b2', 'e2'), (9101, '2009-03-01 10:00:00', '2009-03-01 11:00:00', 60, -3, 0.5, '熄火', 'b1', 'e1'), "
						+ "(9102, '2009-03-01 12:00:00', '2009-03-01 12:20:00', 20, 0, 0, '熄火', 'b3', 'e3'), (9102, '2009-03-01 13:00:00', '2009-03-01 13:00:00', 0, 0, 0, '熄火', 'b4', 'e4')");
		WebApp.sql("gserver_200903", "create table gps_20090301" + day, "create table gps_20090302" + day, "create table gps_20090303" + day,
				"insert into gps_20090301" + gps + "(9101, '2009-03-01 08:00:00', 1000, 80, 30, '行驶', 'a'), (9101, '2009-03-01 12:00:00', 1050, 70, 0, '停车,加油约20升', 'b'), "
						+ "(9102, '2009-03-01 07:00:00', 500, 50, 20, '行驶', 'c'), (9102, '2009-03-01 13:00:00', 550, 0, 20, '行驶', 'd'), (9102, '2009-03-01 19:00:00', 600, 42, 0, '停车', 'e')",
				"insert into gps_20090302" + gps + "(9101, '2009-03-02 10:00:00', 1200, 60, 40, '行驶', 'f')",
				"insert into gps_20090303" + gps + "(9101, '2009-03-03 18:00:00', 1400, 40, 0, '停车,漏油约5升', 'g'), (9101, '2009-03-03 23:30:00', 1500, 30, 0, '行驶', 'h')");
	}

	private static JSONObject json(String path) throws Exception {
		return JSONObject.fromObject(WebApp.get(path));
	}

	@Test
	public void oildvGivesTheAnomaliesOfTheTypePerVehicleWithCountsAndTotals() throws Exception {
		// otype=1 keeps only type-1 rows: 9101's 10.5 and 4.5 give count 2 and 15.00, and its
		// type-0 row of 99 is left out. 9103 is still listed, with 0 and 0 and no decimals.
		JSONArray all = json("/oildv.action?pids=9101,9102,9103&otype=1&" + MARCH).getJSONArray("odList");
		assertEquals(3, all.size());
		assertEquals("测A9101", all.getJSONObject(0).getString("vname"));
		assertEquals("2 15.00", all.getJSONObject(0).getString("count") + " " + all.getJSONObject(0).getString("alloildv"));
		// detailOil follows createtime, so the 09:00 row of 4.5 comes second.
		assertEquals("4.50", all.getJSONObject(0).getJSONArray("detailOil").getJSONObject(1).getString("oildv"));
		assertEquals("1 20.25", all.getJSONObject(1).getString("count") + " " + all.getJSONObject(1).getString("alloildv"));
		assertEquals("测A9103 0 0", all.getJSONObject(2).getString("vname") + " " + all.getJSONObject(2).getString("count") + " " + all.getJSONObject(2).getString("alloildv"));

		// With vid the list holds only that vehicle's rows, each carrying its plate in vname.
		JSONObject one = json("/oildv.action?vid=9101&otype=1&vname=true&" + MARCH);
		assertEquals(true, one.getBoolean("flag"));
		JSONObject first = one.getJSONArray("odList").getJSONObject(0);
		assertEquals("10.50 p1 测A9101 2009-03-01 08:00:00", first.getString("oildv") + " " + first.getString("posinfo") + " " + first.getString("vname") + " " + first.getString("createtime"));
		assertEquals(2, one.getJSONArray("odList").size());
	}

	@Test
	public void boilGivesFuelDistanceAndUsePer100KmOverOneDayPerVehicleAndOverThreeDays() throws Exception {
		// 9101's window holds a and b: distance 1050−1000 = 50, fuel 80−70 plus the 20 refuelled
		// at b = 30, and 30/50×100 = 60 per hundred. 9102 runs 500→600 = 100 with fuel 50−42 = 8,
		// giving 8 per hundred; the oil-0 reading at d does not enter.
		JSONArray day = json("/boil.action?pids=9101,9102&btime=2009-03-01%2006:00:00&etime=2009-03-01%2020:00:00").getJSONArray("drList");
		assertEquals("{\"vname\":\"测A9101\",\"alldistance\":\"50.00\",\"oil\":\"30.00\",\"boil\":\"60.00\",\"addoil\":\"20.00\",\"leakoil\":\"0.00\"}", day.getString(0));
		assertEquals("{\"vname\":\"测A9102\",\"alldistance\":\"100.00\",\"oil\":\"8.00\",\"boil\":\"8.00\",\"addoil\":\"0.00\",\"leakoil\":\"0.00\"}", day.getString(1));

		// the point of 2009-03-03 23:30, after etime, is left out
		String days = "btime=2009-03-01%2000:00:00&etime=2009-03-03%2023:00:00";
		// Over three days 9101 runs 1000→1400 = 400 and uses 80−40 plus 20 refuelled = 60, so
		// 15.00 per hundred; the 5 leaked at g is reported on its own and not added to oil. Given
		// vid, the answer is the bare object without vname.
		assertEquals("{\"alldistance\":\"400.00\",\"oil\":\"60.00\",\"boil\":\"15.00\",\"addoil\":\"20.00\",\"leakoil\":\"5.00\"}",
				WebApp.get("/boil.action?vid=9101&" + days));
		JSONObject each = json("/boil.action?pids=9101&" + days).getJSONArray("drList").getJSONObject(0);
		assertEquals("400.00 60.00", each.getString("alldistance") + " " + each.getString("oil"));
	}

	@Test
	public void dailyReportSumsTheDaysOfTheUsersGroupVehiclesOfPidsPagedAndOrderedAndListsTheDaysOfOneVehicle() throws Exception {
		// drList sums each vehicle's days in the window, 100+50 = 150 and 30+200 = 230, and
		// drCount counts the four daily rows behind them.
		JSONObject group = json("/dailyReport.action?userId=9100&serverId=91&" + MARCH);
		assertEquals("[{\"vid\":9101,\"vname\":\"测A9101\",\"daydis\":150},{\"vid\":9102,\"vname\":\"测A9102\",\"daydis\":230}]", group.getString("drList"));
		assertEquals(4, group.getInt("drCount"));
		// an ordinary user sees the vehicles of his userGroup groups; one vehicle comes to the query as "(id)"
		assertEquals(group.getString("drList"), json("/dailyReport.action?userId=9107&serverId=91&" + MARCH).getString("drList"));
		// 9105 sees only 9101, the one vehicle linked to it in UserVehicle.
		assertEquals("[{\"vid\":9101,\"vname\":\"测A9101\",\"daydis\":150}]", json("/dailyReport.action?userId=9105&serverId=91&" + MARCH).getString("drList"));

		// order=0 sorts by distance, largest first, so with one row per page 9102's 230 is on page
		// 1 and 9101's 150 on page 2.
		JSONObject byDistance = json("/dailyReport.action?pids=9101,9102&order=0&pageSize=1&pageIndex=1&" + MARCH);
		assertEquals("[{\"vid\":9102,\"vname\":\"测A9102\",\"daydis\":230}]", byDistance.getString("drList"));
		assertEquals("[{\"vid\":9101,\"vname\":\"测A9101\",\"daydis\":150}]",
				json("/dailyReport.action?pids=9101,9102&order=0&pageSize=1&pageIndex=2&" + MARCH).getString("drList"));

		// For one vehicle the days come latest first, drCount is the number of days and totaldis
		// is their sum.
		JSONObject one = json("/dailyReport.action?vid=9101&" + MARCH);
		assertEquals("[{\"daydis\":50,\"date\":\"2009-03-03\"},{\"daydis\":100,\"date\":\"2009-03-01\"}]", one.getString("drList"));
		assertEquals("9101 测A9101 2 150", one.getString("vid") + " " + one.getString("vname") + " " + one.getString("drCount") + " " + one.getString("totaldis"));

		JSONObject none = json("/dailyReport.action?vid=9103&" + MARCH);
		// A vehicle without rows still gets flag true, with vid, count and total all 0 and an
		// empty list.
		assertEquals("true 0 0 0 []", none.getString("flag") + " " + none.getString("vid") + " " + none.getString("drCount") + " " + none.getString("totaldis") + " " + none.getString("drList"));
	}

	@Test
	public void dailyReportTakesAnOrderOtherThan0Or1AsLatestFirst() throws Exception {
		assertEquals(json("/dailyReport.action?pids=9101,9102&order=1&" + MARCH).getString("drList"),
				json("/dailyReport.action?pids=9101,9102&order=2&" + MARCH).getString("drList"));
		assertEquals("[{\"daydis\":50,\"date\":\"2009-03-03\"},{\"daydis\":100,\"date\":\"2009-03-01\"}]",
				json("/dailyReport.action?vid=9101&order=2&" + MARCH).getString("drList"));
	}

	@Test
	public void dailyReportByIdsListsEachVehiclesDaysAndRefusesMissingParameters() throws Exception {
		JSONArray all = json("/dailyReportByIds.action?pids=9102,9103&" + MARCH).getJSONArray("drListAll");
		// Each vehicle gets its own days, latest first, with count and total; 9102's day in the
		// following month is not among them.
		assertEquals("{\"vid\":9102,\"vname\":\"测A9102\",\"drCount\":2,\"totaldis\":230,\"drList\":[{\"daydis\":200,\"date\":\"2009-03-02\"},{\"daydis\":30,\"date\":\"2009-03-01\"}]}", all.getString(0));
		assertEquals("测A9103 0", all.getJSONObject(1).getString("vname") + " " + all.getJSONObject(1).getString("drCount"));

		// Empty pids and times give flag false and the parameter message.
		JSONObject refused = json("/dailyReportByIds.action?pids=&btime=&etime=");
		assertEquals("false 参数不正确", refused.getString("flag") + " " + refused.getString("msg"));
	}

	@Test
	public void accReportGivesTheEngineOffPeriodsInAllAndPerVehicle() throws Exception {
		// 9102's period is listed first, although one of 9101's starts earlier; 9102's zero-minute
		// period at 13:00 is left out, so three remain.
		JSONArray all = json("/accReport.action?pids=9102,9101&" + MARCH).getJSONArray("data");
		assertEquals(3, all.size());
		assertEquals("{\"vhcid\":9102,\"vhcCode\":\"测A9102\",\"beginTime\":\"2009-03-01 12:00:00\",\"endTime\":\"2009-03-01 12:20:00\",\"times\":20,\"hourOil\":\"0.00\",\"distance\":\"0.00\",\"cstate\":\"熄火\",\"beginPosition\":\"b3\",\"endPosition\":\"e3\"}", all.getString(0));
		// hourOil is the oil change per hour with the sign dropped: −3 over 60 minutes gives 3.00,
		// and 1 over 30 minutes gives 2.00.
		assertEquals("9101 2009-03-01 10:00:00 3.00 9101 2009-03-02 08:00:00 2.00",
				all.getJSONObject(1).getString("vhcid") + " " + all.getJSONObject(1).getString("beginTime") + " " + all.getJSONObject(1).getString("hourOil") + " "
						+ all.getJSONObject(2).getString("vhcid") + " " + all.getJSONObject(2).getString("beginTime") + " " + all.getJSONObject(2).getString("hourOil"));

		JSONArray per = json("/accReportByIds.action?pids=9101,9102,9103&" + MARCH).getJSONArray("data");
		// count includes only listed periods, so 9102 has 1, without its zero-minute one.
		assertEquals("测A9101 2 2", per.getJSONObject(0).getString("vhcCode") + " " + per.getJSONObject(0).getString("count") + " " + per.getJSONObject(0).getJSONArray("accdata").size());
		assertEquals("测A9102 1 1", per.getJSONObject(1).getString("vhcCode") + " " + per.getJSONObject(1).getString("count") + " " + per.getJSONObject(1).getJSONArray("accdata").size());
		assertEquals("测A9103 0", per.getJSONObject(2).getString("vhcCode") + " " + per.getJSONObject(2).getString("count"));

		// With only 9103, both reports answer flag true, empty data and the no-data message; trim
		// drops surrounding whitespace.
		for (String job : new String[] { "accReport", "accReportByIds" })
			assertEquals("{\"flag\":true,\"data\":[],\"msg\":\"无数据\"}", WebApp.get("/" + job + ".action?pids=9103&" + MARCH).trim());
	}
}
