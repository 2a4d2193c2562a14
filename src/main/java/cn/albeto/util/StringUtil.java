/*
 * Produces date strings in the yyyy-MM-dd text form that the date columns use.
 */
package cn.albeto.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期字符串：zgrq、qfrq、ytdate 列以 yyyy-MM-dd 文本保存日期
 */
public class StringUtil {

	// 今天
	public static String getDate() {
		// A new SimpleDateFormat is made per call because instances are not safe to share between
		// threads.
		return new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
	}

	// 三天前
	public static String getThreeBeforDate() {
		Calendar c = Calendar.getInstance();
		// Calendar.add rolls over month and year ends, so three days back from the 2nd of a month
		// lands in the previous month.
		c.add(Calendar.DATE, -3);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}
}
