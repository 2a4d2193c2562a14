/*
 * json-lib value processor that turns Date values into strings using one SimpleDateFormat fixed at
 * construction. Array elements and object properties both go through process, so they format the
 * same way. extbDaoToolImpl.configJson registers it for java.util.Date. The static helper uses its
 * own second-resolution pattern and ignores the instance format.
 */
package cn.lantaria.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JsonConfig;
import net.sf.json.processors.JsonValueProcessor;

public class DateJsonValueProcessor implements JsonValueProcessor
{

	public static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd";
	private DateFormat dateFormat;
	
	/**
	 * A null pattern falls back to DEFAULT_DATE_PATTERN; any other string goes to
	 * SimpleDateFormat, which throws IllegalArgumentException for an invalid pattern.
	 */
	public DateJsonValueProcessor(String datePattern)
	{
		if (null == datePattern)
			dateFormat = new SimpleDateFormat(DEFAULT_DATE_PATTERN);
		else
		dateFormat = new SimpleDateFormat(datePattern);
	}
	
	@Override
	public Object processArrayValue(Object value, JsonConfig jsonConfig) {
        System.out.println("---------------------------------------------1");
        return process(value);
	}

	@Override
	public Object processObjectValue(String key, Object value,
			JsonConfig jsonConfig) {
		System.out.println("-------------------- 2-------------------------2");
        return process(value);
	}

	
	/** 按 yyyy-MM-dd HH:mm:ss 格式化日期 */
	public static String fomatyyyy_MM_dd_HH_mm_ss(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	/**
	 * Null becomes the empty string rather than a JSON null; a value that is not a Date fails the
	 * cast with ClassCastException.
	 */
	private Object process(Object value) {
		System.out.println("---------------------3------------------------3");
        if(value == null) {  
            return "";  
        }  
        return dateFormat.format((Date)value);  
    }  

}
