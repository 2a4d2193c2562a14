package cn.lantaria.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import cn.lantaria.util.Md5;

/** Login, command XML and position pages (cn.lantaria.weizhi), and the auto-login page. */
public class WeizhiTest {

	private static final String DB = "gserver_synth";

	@BeforeClass
	public static void rows() throws Exception {
		// Passwords are stored as MD5 hex of the plain text, so a login sending pw5 or vp5
		// succeeds only if the webapp hashes the same way.
		Md5 md5 = new Md5();
		// User 5501 may send only command 1 of W5TYPE, so command 2 (断油) must stay out of his XML.
		// Command 8 of W5TYPE2 has an empty meaning. 浙W5P001 gets a driver, a correction of lat
		// 0.5 and lng 0.25, and a last position. W5P002 gets no position row.
		WebApp.sql(DB, "insert into [User](监控员名称, upass) values ('w5user', '" + md5.md5String("pw5") + "')",
				"insert into Vehicle(车牌号码, loginpass) values ('W5L001', '" + md5.md5String("vp5") + "')",
				"insert into MobileType([type], name) values ('W5TYPE', 'w5'), ('W5TYPE2', 'w5b')",
				"insert into PredictCmd(MobileID, 掩码, 含义, params, description) select id, 1, '定位', '<param>p1</param>', 'd1' from MobileType where [type]='W5TYPE'",
				"insert into PredictCmd(MobileID, 掩码, 含义, params, description) select id, 2, '断油', '', 'd2' from MobileType where [type]='W5TYPE'",
				"insert into PredictCmd(MobileID, 掩码, 含义, params, description) select id, 7, '点名', '', 'd7' from MobileType where [type]='W5TYPE2'",
				"insert into PredictCmd(MobileID, 掩码, 含义, params, description) select id, 8, '', '', 'd8' from MobileType where [type]='W5TYPE2'",
				"insert into right_user_mobile_cmd(userid, mobileid, cmdid) select 5501, id, 1 from MobileType where [type]='W5TYPE'",
				"insert into Vehicle(车牌号码, mobileId) select 'W5X001', id from MobileType where [type]='W5TYPE2'",
				"insert into Driver(driverName, phone) values ('W5司机', '13900005555')",
				"insert into Vehicle(车牌号码, GPRS号码, driverId) select '浙W5P001', '1390005001', ID from Driver where phone='13900005555'",
				"insert into Vehicle(车牌号码) values ('W5P002')",
				"insert into VehicleLast(vhcid, latXz, lngXz) select ID, 0.5, 0.25 from Vehicle where 车牌号码='浙W5P001'",
				"insert into Position_Last(VehicleID, 接收时间, 纬度, 经度, 状态2, memo, 方向, 速度) select ID, '2024-05-01 10:20:30', 30.25, 120.5, 'ACC开', 'W5路口', 90, 45.5 from Vehicle where 车牌号码='浙W5P001'");
	}

	/** PositionAction and GetJsonVdata2 write their texts in GBK. %E6%B5%99 is 浙 in UTF-8, %D5%E3 in GBK. */
	private static String gbk(String path) throws Exception {
		// GBK is used only when the answer names no charset, since read prefers a charset in the
		// Content-Type.
		return WebApp.get(path, "GBK");
	}

	@Test
	public void loginChecksUsersAndVehiclesByMd5AndSendsWrongOrEmptyLoginsBack() throws Exception {
		assertTrue(WebApp.post("/Login", "username=w5user&password=pw5&type=0").contains("欢迎, w5user"));
		assertTrue(WebApp.post("/Login", "username=W5L001&password=vp5&type=1").contains("欢迎, W5L001"));
		// A right name with the other account's password fails, and the message follows type: 0
		// for users, 1 for vehicles.
		assertTrue(WebApp.post("/Login", "username=w5user&password=vp5&type=0").contains("用户名或密码错误！"));
		assertTrue(WebApp.post("/Login", "username=W5L001&password=pw5&type=1").contains("车牌号码或密码错误！"));
		assertTrue(WebApp.post("/Login", "username=w5user&password=&type=0").contains("用户名或密码不能为空！"));
	}

	@Test
	public void autoLoginPageIsAFormSubmittingToLogin() throws Exception {
		String page = WebApp.get("/checkDbUser");
		assertTrue(page, page.contains("action=\"/Login\"") && page.contains("name=\"password\""));
	}

	@Test
	public void createXmlListsTheUsersDeviceTypesWithTheCommandsHeMaySend() throws Exception {
		String xml = WebApp.get("/CreateXML?userId=5501");
		assertTrue(xml, xml.contains("<vehicle>\n<W5TYPE>\n<cmd>\n<id>1</id>\n<name>定位</name>\n<param>p1</param>\n<description>d1</description>\n</cmd>\n</W5TYPE>\n</vehicle>"));
		assertTrue(xml, !xml.contains("断油"));
	}

	@Test
	public void commandXmlIsEmptyForBadIdsAndSaysNoDataForAUserWithoutCommands() throws Exception {
		// A missing or non-numeric id gives an empty body. User 5599 has no rights rows, so the
		// answer is 没有数据. Vehicle 959595 does not exist.
		assertEquals("", WebApp.get("/CreateXML"));
		assertEquals("", WebApp.get("/CreateXML?userId=abc"));
		assertEquals("没有数据", WebApp.get("/CreateXML?userId=5599"));
		assertEquals("", WebApp.get("/VehicleXMLData?vehicleID=abc"));
		assertEquals("", WebApp.get("/VehicleXMLData?vehicleID=959595"));
	}

	@Test
	public void vehicleXmlListsTheNamedCommandsOfTheVehiclesTerminal() throws Exception {
		String id = gbk("/jsonPosition.action?carNum=W5X001").replaceAll("\\D", "");
		String xml = WebApp.get("/VehicleXMLData?vehicleID=" + id);
		assertTrue(xml, xml.contains("<vehicle id=\"" + id + "\" vhccode=\"W5X001\">\n<cmd>\n<id>7</id>\n<name>点名</name>"));
		// Command 8 is left out because its meaning is empty.
		assertTrue(xml, !xml.contains("<id>8</id>"));
	}

	@Test
	public void commandXmlEscapesAnAmpersandOrLessThanSignInACommandsNameAndDescription() throws Exception {
		// A new type, user 5502 and vehicle W5X003 keep these rows apart from the ones the other
		// tests look for.
		WebApp.sql(DB, "insert into MobileType([type], name) values ('W5TYPE3', 'w5c')",
				"insert into PredictCmd(MobileID, 掩码, 含义, params, description) select id, 3, '开&关', '', 'on & off <2s' from MobileType where [type]='W5TYPE3'",
				"insert into right_user_mobile_cmd(userid, mobileid, cmdid) select 5502, id, 3 from MobileType where [type]='W5TYPE3'",
				"insert into Vehicle(车牌号码, mobileId) select 'W5X003', id from MobileType where [type]='W5TYPE3'");
		String id = gbk("/jsonPosition.action?carNum=W5X003").replaceAll("\\D", "");
		for (String xml : new String[] { WebApp.get("/CreateXML?userId=5502"), WebApp.get("/VehicleXMLData?vehicleID=" + id) }) {
			// Parsing fails if a raw & or < is written out, so a parse that gives back the
			// original texts shows both were escaped.
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
			assertEquals(xml, "开&关", doc.getElementsByTagName("name").item(0).getTextContent());
			assertEquals(xml, "on & off <2s", doc.getElementsByTagName("description").item(0).getTextContent());
		}
	}

	@Test
	public void findPositionShowsTheVehiclesCorrectedPositionOnTheMapPage() throws Exception {
		// %E6%B5%99 is 浙 in UTF-8; the query reaches the action as ISO-8859-1, as the override
		// descriptor sets it.
		String page = WebApp.get("/findPosition.action?carNum=%E6%B5%99W5P001");
		// The map shows corrected coordinates: 120.5 + 0.25 gives 120.75 and 30.25 + 0.5 gives
		// 30.75.
		for (String s : new String[] { "浙W5P001", "2024-05-01 10:20:30", "120.75", "30.75", "45.5", "90", "ACC开", "W5路口", "W5司机", "13900005555" })
			assertTrue(s + " in " + page, page.contains(s));
	}

	@Test
	public void findPositionTakesAGprsNumberAndSaysWhenThereIsNoVehicleOrNoData() throws Exception {
		assertTrue(WebApp.get("/findPosition.action?gprsNum=1390005001").contains("W5路口"));
		// W5P002 exists but has no position row, which gives a different message than W5NONE,
		// which has no vehicle at all.
		assertEquals("没有此车辆的数据", gbk("/findPosition.action?carNum=W5P002"));
		assertEquals("没有您所查询的车辆数据。", gbk("/findPosition.action?carNum=W5NONE"));
	}

	@Test
	public void jsonPositionGivesTheVehicleIdOrZero() throws Exception {
		// Here 浙 is sent as GBK bytes, with u=GBK naming that charset.
		assertTrue(gbk("/jsonPosition.action?carNum=%D5%E3W5P001&u=GBK").matches("\\{id:[1-9]\\d*\\}"));
		assertEquals("{id:0}", gbk("/jsonPosition.action?carNum=W5NONE"));
	}

	@Test
	public void textPositionGivesPlaceAndSpeed() throws Exception {
		assertEquals("浙W5P001:W5路口 当前时速:45.5 公里/小时", gbk("/textPosition.action?carNum=%E6%B5%99W5P001"));
		assertEquals("没有您所查询的车辆数据。", gbk("/textPosition.action?carNum=W5NONE"));
	}

	@Test
	public void getJsonVdata2TakesItsFirstParameterNameAsTheCarNumber() throws Exception {
		// The query has no '=', so the whole decoded query is the first parameter's name and is
		// read as the car number.
		assertEquals("浙W5P001:W5路口 当前时速:45.5 公里/小时", gbk("/GetJsonVdata2?%E6%B5%99W5P001"));
	}
}
