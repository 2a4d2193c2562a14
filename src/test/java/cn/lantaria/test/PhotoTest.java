/*
 * Checks the photo actions of vehicle 8801. find shows the latest successful photo with the
 * vehicle's photo settings, list shows the successful photos of a period, and next and previous
 * answer path|time for one position. The class setup writes the rows, and one test adds a photo of
 * 8802.
 */
package cn.lantaria.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class PhotoTest {

	/** 车辆 8801 (浙PH8801, %D5%E3PH8801 in GBK): 三张图片, 中间一张拍照失败; 车辆设置 30/3/7 */
	@BeforeClass
	public static void rows() throws Exception {
		WebApp.sql("gserver_synth", "insert into Vehicle(ID, 车牌号码, loginenable) values (8801, '浙PH8801', 1)",
				"insert into VhcSettings(vhcid, photoTimer, photoCnt, photoMask) values (8801, 30, 3, 7)",
				"insert into vhcPhoto(vhcid, createtime, path, states) values (8801, '2017-03-05 10:00:00', 'p\\8801\\new.jpg', '拍照成功')",
				"insert into vhcPhoto(vhcid, createtime, path, states) values (8801, '2017-03-04 10:00:00', 'p\\8801\\bad.jpg', '拍照失败')",
				"insert into vhcPhoto(vhcid, createtime, path, states) values (8801, '2017-03-01 09:30:00', 'p\\8801\\old.jpg', '拍照成功')");
	}

	@Test
	public void findShowsTheLatestPhotosAndNextPreviousStepThroughThem() throws Exception {
		// Only the two successful photos count, so the failed one at the middle time is skipped
		// and total is 2. Backslashes in the stored path come out as slashes, and date and time
		// are joined by two spaces.
		String page = WebApp.get("/photoAction_find.action?w=0&carNum=%D5%E3PH8801&id=8801");
		assertTrue(page, page.contains("src=\"http://127.0.0.1:8080/p/8801/new.jpg\""));
		assertTrue(page, page.contains("2017-03-05  10:00:00") && page.contains("var cur = 1, total = 2;"));
		assertTrue(page, page.contains("拍照定时: 30 拍照次数: 3 拍照屏蔽字: 7") && page.contains("浙PH8801"));
		assertFalse(page, page.contains("bad.jpg") || page.contains("不是系统车辆"));
		// After find, next=2 gives the older photo and previous=0 gives the newest.
		assertEquals("p/8801/old.jpg|2017-03-01  09:30:00", WebApp.get("/photoAction_next.action?vhcID=8801&next=2"));
		assertEquals("p/8801/new.jpg|2017-03-05  10:00:00", WebApp.get("/photoAction_previous.action?vhcID=8801&previous=0"));
	}

	@Test
	public void listShowsThePhotosOfThePeriodAndNextReadsThatListWithCx() throws Exception {
		String page = WebApp.get("/photoAction_list.action?vhcID=8801&start=2017-03-01&end=2017-03-03");
		assertTrue(page, page.contains("src=\"http://127.0.0.1:8080/p/8801/old.jpg\"") && page.contains("total = 1;"));
		assertFalse(page, page.contains("new.jpg") || page.contains("没有要查询的图片"));
		// With cx=1, next reads the list built by the preceding list call, which here holds only
		// the old photo.
		assertEquals("p/8801/old.jpg|2017-03-01  09:30:00", WebApp.get("/photoAction_next.action?vhcID=8801&next=1&cx=1"));
		// The end day counts whole: the photo at 10:00 on it is listed, and the failed one in
		// between is not.
		page = WebApp.get("/photoAction_list.action?vhcID=8801&start=2017-03-02&end=2017-03-05");
		assertTrue(page, page.contains("new.jpg") && !page.contains("bad.jpg") && page.contains("total = 1;"));
	}

	@Test
	public void listKeepsAPhotoWithoutAStateAsFindDoes() throws Exception {
		WebApp.sql("gserver_synth", "insert into vhcPhoto(vhcid, createtime, path, states) values (8802, '2017-03-02 08:00:00', 'p\\8802\\nostate.jpg', null)");
		String page = WebApp.get("/photoAction_list.action?vhcID=8802&start=2017-03-01&end=2017-03-03");
		assertTrue(page, page.contains("src=\"http://127.0.0.1:8080/p/8802/nostate.jpg\"") && page.contains("total = 1;"));
	}

	@Test
	public void anEmptyPeriodAndAnUnknownVehicleSayNoPhotosAndANonNumericIdAnswersNothing() throws Exception {
		String page = WebApp.get("/photoAction_list.action?vhcID=8801&start=2016-01-01&end=2016-01-31");
		assertTrue(page, page.contains(" * 没有要查询的图片") && page.contains("total = 0;"));
		// After an empty list, the same cx=1 request has nothing to read and answers null|null.
		assertEquals("null|null", WebApp.get("/photoAction_next.action?vhcID=8801&next=1&cx=1"));
		page = WebApp.get("/photoAction_find.action?w=0&carNum=X&id=8899");
		assertTrue(page, page.contains("不是系统车辆") && page.contains(" * 没有要查询的图片"));
		// A non-numeric w answers an empty body.
		assertEquals("", WebApp.get("/photoAction_find.action?w=x&carNum=X&id=8801"));
	}
}
