/*
 * Checks the last-position interface exsitInterface.action, the findNetFind password check and the
 * VehicleServlet GPRS list and binding; each test inserts the rows it needs into gserver_synth.
 * The interface calls log in as acct4, whose interface 41 is opened, and ask for one vehicle's
 * last position in format J, X or S. The binding tests start a TalkBackServer on its configured
 * port before calling the servlet, read the messages it received, and then check VehicleGprs
 * directly over JDBC.
 */
package cn.lantaria.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import standin.SqlServerDriver;
import talkback.TalkBackServer;

public class VehicleAccountTest {

	private static final String USER = "insert into [User](监控员名称, upass) values ('acct4', 'pw4')";
	/**
	 * OPENED finds the user by name, so it must run after USER; only interface 41 is opened, which
	 * is why a request for 42 is refused.
	 */
	private static final String OPENED = "insert into InterfaceUser(userId, interId, state) values ((select ID from [User] where 监控员名称='acct4'), 41, 1)";

	private static String vehicle(String carNum, String gprs) {
		return "insert into Vehicle(车牌号码, 车机号码, GPRS号码, del) values ('" + carNum + "', 'C" + carNum + "', '" + gprs + "', 0)";
	}

	private static String position(String carNum, String lng) {
		// All positions share time, speed, state and memo and differ only in longitude, so each
		// answer can be told apart.
		return "insert into Position_Last(VehicleID, 接收时间, 速度, 状态2, memo, 经度, 纬度) values ((select ID from Vehicle where 车牌号码='"
				+ carNum + "'), '2016-12-01 08:30:00', 42.5, 'ACC on', 'Leiyang', " + lng + ", 26.4)";
	}

	/**
	 * carNum goes into the URL unchanged, so a plate with Chinese characters must be passed
	 * already percent-encoded in GBK.
	 */
	private static String query(String carNum, String type, int interfaceId, String upass) throws Exception {
		return WebApp.get("/exsitInterface.action?uname=acct4&upass=" + upass + "&interfaceId=" + interfaceId + "&vehCode=" + carNum + "&type=" + type);
	}

	@Test
	public void answersTheLastPositionAsJsonXmlOrTextAndRefusesARepeatWithinTwoMinutes() throws Exception {
		WebApp.sql("gserver_synth", USER, OPENED, vehicle("湘T4J", "4001"), vehicle("T4X", "4002"), vehicle("T4S", "4003"),
				position("湘T4J", "112.5"), position("T4X", "112.6"), position("T4S", "112.7"));
		String json = query("%CF%E6T4J", "J", 41, "pw4"); // 湘T4J in GBK
		assertTrue(json, json.startsWith("{'topics':{") && json.endsWith(",'totalCount':1}"));
		assertTrue(json, json.contains("\"vehCode\":\"湘T4J\"") && json.contains("\"veo\":42.5") && json.contains("\"lng\":112.5")
				&& json.contains("\"pos\":\"Leiyang\"") && json.contains("\"recvtime\":\"2016-12-01 08:30:00"));
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><item><vehCode>T4X</vehCode><time>2016-12-01 08:30:00</time>"
				+ "<veo>42.5</veo><state>ACC on</state><pos>Leiyang</pos><lat>26.4</lat><lng>112.6</lng></item>", query("T4X", "X", 41, "pw4"));
		assertEquals("T4S 2016-12-01 08:30:00 42.5 ACC on Leiyang  112.7 26.4", query("T4S", "S", 41, "pw4"));
		// The second request for 湘T4J right away is refused with the two-minute message, while T4X
		// and T4S were each asked only once.
		assertEquals("{error:\"车辆:\"湘T4J\"提交时间间隔必须大于2分钟\"}", query("%CF%E6T4J", "J", 41, "pw4"));
	}

	@Test
	public void answersAWrongUserAClosedInterfaceAnUnseenVehicleAndNoPositionInTheFormAskedFor() throws Exception {
		WebApp.sql("gserver_synth", vehicle("T4N", "4004"));
		assertEquals("{error:\"用户名或密码错误\"}", query("T4N", "J", 41, "wrong"));
		// Each error comes in the form type asks for: J as an {error:...} text, X as XML and S as
		// bare text.
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><error>该用户没有开通此接口</error>", query("T4N", "X", 42, "pw4"));
		assertEquals("您没有权限查看", query("NOSUCH4", "S", 41, "pw4"));
		assertEquals("{error:\"位置信息不存在\"}", query("T4N", "J", 41, "pw4"));
	}

	@Test
	public void netFindShowsTheRightPageForTheRightPasswordAndTheWrongPageOtherwise() throws Exception {
		WebApp.sql("gserver_synth", "insert into [User](监控员名称, upass) values ('find4', 'pf4')");
		assertTrue(WebApp.get("/findNetFind.action?uname=find4&upass=pf4").contains("用户名和密码正确"));
		assertTrue(WebApp.get("/findNetFind.action?uname=find4&upass=nope").contains("用户名或密码错误"));
	}

	@Test
	public void listsTheOtherLiveVehiclesOfTheGprsNumbersGroup() throws Exception {
		WebApp.sql("gserver_synth", vehicle("T4G1", "4101"), vehicle("T4G2", "4102"), vehicle("T4G3", "4103"), vehicle("T4G4", "4104"),
				"update Vehicle set del=1 where 车牌号码='T4G3'");
		for (String[] g : new String[][] { { "T4G1", "41" }, { "T4G2", "41" }, { "T4G3", "41" }, { "T4G4", "42" } })
			WebApp.sql("gserver_synth", "insert into vehicleGroup(GroupID, VehicleID) values (" + g[1] + ", (select ID from Vehicle where 车牌号码='" + g[0] + "'))");
		// For the group of 4101 only T4G2 is listed; the vehicle itself, the deleted one and the
		// other group's vehicle are not.
		String page = WebApp.get("/VehicleServlet?gprs=4101");
		assertTrue(page, page.contains("4101") && page.contains("T4G2"));
		assertTrue(page, !page.contains("T4G1") && !page.contains("T4G3") && !page.contains("T4G4"));
	}

	@Test
	public void bindsAGprsNumberFirstByInsertThenByUpdateSendingTheTalkBackMessageEachTime() throws Exception {
		TalkBackServer talkBack = new TalkBackServer(TalkBackServer.configuredPort()).start();
		try {
			assertEquals("yes", WebApp.get("/VehicleServlet?gprsNum=13900000041&vehicleNum=T4B"));
			assertEquals("yes", WebApp.get("/VehicleServlet?gprsNum=13900000042&vehicleNum=T4B"));
			for (String gprs : new String[] { "13900000041", "13900000042" }) {
				// Messages are polled in the order of the two calls, waiting up to five seconds
				// each.
				String msg = talkBack.messages.poll(5, TimeUnit.SECONDS);
				assertTrue(msg, msg.contains("\"name\":\"TalkBack\"") && msg.contains("\"TagIMEI\":\"T4B\"") && msg.contains("\"SelfIMEI\":\"" + gprs + "\""));
			}
		} finally {
			talkBack.close();
		}
		// The table is read directly to show that the second binding replaced the number instead
		// of adding a row.
		Connection c = new SqlServerDriver().connect("jdbc:sqlserver://127.0.0.1;databaseName=gserver_synth", new Properties());
		try {
			ResultSet rs = c.createStatement().executeQuery("select GprsNum from VehicleGprs where VehicleNum='T4B'");
			assertTrue(rs.next());
			assertEquals("13900000042", rs.getString(1));
			assertTrue(!rs.next());
		} finally {
			c.close();
		}
	}

	@Test
	public void bindsAGprsNumberWhenVehicleNumIsNotTheLastParameter() throws Exception {
		TalkBackServer talkBack = new TalkBackServer(TalkBackServer.configuredPort()).start();
		try {
			assertEquals("yes", WebApp.get("/VehicleServlet?vehicleNum=T4C&gprsNum=13900000043"));
		} finally {
			talkBack.close();
		}
	}
}
