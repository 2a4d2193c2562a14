/*
 * Runs caller-supplied HQL or SQL through a DaoTool and packs the outcome into a DataResult, with
 * query rows serialized to a JSON string via configJson and the row count set. Every public
 * operation follows the same order: get the DAO (lazily from the Spring context under the id
 * daoTool if none was injected), check the key with checkKey, then query. A missing DAO or a
 * rejected key gives null rather than a DataResult. A DAO found by lookup stays cached in the
 * field for later calls.
 */
package cn.lantaria.webservice.extonbu;

import cn.lantaria.jiekou.dao.DaoTool;
import cn.lantaria.util.DateJsonValueProcessor;
import cn.lantaria.util.Md5;
import cn.lantaria.util.MyApplicationContextUtil;

import java.lang.reflect.Array;
import java.util.Date;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JsonConfig;
import net.sf.json.util.CycleDetectionStrategy;

public class extbDaoToolImpl implements IextbDaoTool{

	/**
	 * Set through setDaoTool or filled by the first call that needs it, then shared by every
	 * method of this instance.
	 */
	private DaoTool daoTool;
	/**
	 * Key that callers must present; while it is null, checkKey compares against a built-in value
	 * instead.
	 */
	private String key;
	
	
	public DaoTool getDaoTool() {
		return daoTool;
	}

	public void setDaoTool(DaoTool daoTool) {
		this.daoTool = daoTool;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * The key parameter shadows the field, so checkKey receives the caller's value and compares it
	 * with this.key internally. Success returns a DataResult holding only its defaults; an
	 * exception becomes a result with flag false and the exception message appended.
	 */
	@Override
	public DataResult doSql(String sql, int serverId, String key, int reserved) {
		
		if (daoTool==null) {
			// getBean throws NullPointerException while no Spring context is registered; here that
			// propagates to the caller, unlike in findSQL(sql, keys), which catches it.
			daoTool = (DaoTool) MyApplicationContextUtil.getBean("daoTool");
			if (daoTool==null)
			return null;
		}
		if (!checkKey(key)) {
			return null;
		}
		
		try {
			daoTool.doSql(sql);
		} catch (Exception e) {
			DataResult dr = new DataResult();
			dr.setFlag(false);
			dr.setMsg("发生异常"+e.getMessage());
			return dr;
		}
		
		DataResult dr = new DataResult();
		
		return dr;
	}

	/**
	 * One Md5 helper shared by all instances and used only by checkKey.
	 */
	public static Md5 md5 = new Md5();
	// Without a configured key, the MD5 of the built-in service secret is accepted.
	public boolean checkKey(String key) {
		// A null key is always rejected; otherwise the comparison is exact and case-sensitive, so
		// an upper-case hex digest fails against a lower-case one.
		if (key==null) {
			return false;
		}
		if (this.key==null)
			return key.equals(md5.md5String("SERVICE_SECRET_PLACEHOLDER"));
		return this.key.equals(key);
	}
	
	/**
	 * Unlike the SQL variants, HQL rows are serialized as the DAO returns them, without rebuilding
	 * Date values; the count is the size of the list.
	 */
	@Override
	public DataResult find(String hql,String keys) {
		
		if (daoTool==null) {
			
			daoTool = (DaoTool) MyApplicationContextUtil.getBean("daoTool");
			
			if (daoTool==null)
			return null;
		}
		if (!checkKey(keys)) {
			return null;
		}
		
		List list = daoTool.find(hql);
		
		DataResult dr = new DataResult();
		
		JSONArray json = JSONArray.fromObject(list,configJson("yyyy-MM-dd HH:mm:ss"));
		
		dr.setData(json.toString());
		dr.setData_count(list.size());
		
		return dr;
	}

	/**
	 * Same flow as find, except that a failing DAO lookup is caught and printed, and then yields a
	 * null result.
	 */
	@Override
	public DataResult findSQL(String sql,String keys) {
		if (daoTool==null) {
			
			try {
				daoTool = (DaoTool) MyApplicationContextUtil.getBean("daoTool");
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if (daoTool==null)
			return null;
		}
		
		if (!checkKey(keys)) {
			return null;
		}
		
		List list = daoTool.findSQL(sql);
		
		
		// A row is either an Object[] for a multi-column result or a single value; Date values are
		// normalised in both shapes.
		for(int i=0;i<list.size();i++)
		{
			
			Object row = list.get(i);
			// a single-column row whose value is null stays null
			if (row == null)
				continue;
			
			try
			{
				// throws IllegalArgumentException when the row is not an array
				Array.getLength(row);
				
				// Array elements are replaced in place, so the list already holds the change
				// without a set call.
				Object[] obj = (Object[]) row;
				for(int j=0;j<obj.length;j++)
				{
					// Rebuilds any Date, subclasses included, as a plain java.util.Date with the
					// same millisecond value, so its class is exactly the one configJson registers
					// a processor for.
					if (obj[j] instanceof java.util.Date) {
						java.util.Date date = (java.util.Date)obj[j];
						obj[j] = new java.util.Date(date.getTime());
					}
				}
			
			}catch(IllegalArgumentException e)
			{
				// Reassigning row alone would leave the list unchanged, so the new Date is written
				// back with list.set.
				if (row instanceof java.util.Date) {
					java.util.Date date = (java.util.Date)row;
					row = new java.util.Date(date.getTime());
					list.set(i, row);
				}
			}
		}
		
		DataResult dr = new DataResult();
		
		// Dates come out as yyyy-MM-dd HH:mm:ss strings through the processor registered in
		// configJson.
		JSONArray json = JSONArray.fromObject(list,configJson("yyyy-MM-dd HH:mm:ss"));
		
		dr.setData(json.toString());
		dr.setData_count(list.size());
		
		return dr;
	}

	/**
	 * Paged variant: offset and pagesize go straight to DaoTool.findSQL, and the count set on the
	 * result is the size of this page, not of the whole query.
	 */
	@Override
	public DataResult findSQL(String sql,String keys, int offset, int pagesize) {
		if (daoTool==null) {
			
			daoTool = (DaoTool) MyApplicationContextUtil.getBean("daoTool");
			
			if (daoTool==null)
			return null;
		}
		if (!checkKey(keys)) {
			return null;
		}
		
		List list = daoTool.findSQL(sql, offset, pagesize);
		
		// Same Date normalisation as in findSQL(sql, keys), applied to the rows of this page.
		for(int i=0;i<list.size();i++)
		{
			
			Object row = list.get(i);
			// a single-column row whose value is null stays null
			if (row == null)
				continue;
			
			try
			{
				// throws IllegalArgumentException when the row is not an array
				Array.getLength(row);
				
				Object[] obj = (Object[]) row;
				for(int j=0;j<obj.length;j++)
				{
					if (obj[j] instanceof java.util.Date) {
						java.util.Date date = (java.util.Date)obj[j];
						obj[j] = new java.util.Date(date.getTime());
					}
				}
			
			}catch(IllegalArgumentException e)
			{
				if (row instanceof java.util.Date) {
					java.util.Date date = (java.util.Date)row;
					row = new java.util.Date(date.getTime());
					list.set(i, row);
				}
			}
		}
		
		DataResult dr = new DataResult();
		
		JSONArray json = JSONArray.fromObject(list,configJson("yyyy-MM-dd HH:mm:ss"));
		
		dr.setData(json.toString());
		dr.setData_count(list.size());
		
		return dr;
	}
	
	
	/**
	 * Builds a new JsonConfig on every call, with LENIENT cycle detection so a cyclic reference
	 * does not raise an exception, and a DateJsonValueProcessor so Date values render as strings
	 * in datePattern.
	 */
	public static JsonConfig configJson(String datePattern) {
		JsonConfig jsonConfig = new JsonConfig();
		jsonConfig.setExcludes(new String[] { "" });
		jsonConfig.setIgnoreDefaultExcludes(false);
		jsonConfig.setCycleDetectionStrategy(CycleDetectionStrategy.LENIENT);
		jsonConfig.registerJsonValueProcessor(java.util.Date.class,
				new DateJsonValueProcessor(datePattern));

		return jsonConfig;
	}
	
}
