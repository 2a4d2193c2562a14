/*
 * Reads a vehicle's GPS points for a time window from a per-day table named gps_ plus the yyyyMMdd
 * digits of the start time, in a per-month database named gserver_ plus yyyyMM, and maps each row
 * into GpsData or MnGpsData. The JsonVehicles overloads without a min argument return a thinned
 * track: SQL keeps moving points, keyword-tagged state rows and one max-id row per lastruntime
 * group, then a Java pass drops repeated stationary door, rotation, mixing and area events. The
 * overloads with min keep the earliest point in each minute bucket; JsonVehiclesAll keeps every
 * point; JsonVehiclesStopInfo filters on both time columns. The MnGpsData variants first probe
 * syscolumns for optional columns, which shifts later row indexes. The area searches find vehicles
 * with a point inside a lat/lng box, then load their plates from Vehicle and store that SQL in the
 * HTTP session.
 */
package cn.lantaria.jiekou.gjhf.jdbcmanager.impl;

import cn.lantaria.jdbc.dao.JdbcDaoTool;
import cn.lantaria.jiekou.dao.DaoTool;
import cn.lantaria.jiekou.gjhf.jdbcmanager.JdbcGjhfManager;
import cn.lantaria.jiekou.model.GpsData;
import cn.lantaria.jiekou.model.MnGpsData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Resource;

import org.apache.struts2.ServletActionContext;
import org.springframework.beans.factory.InitializingBean;

/**
 * Spring bean whose GPS queries go through jdbcDaoTool with an explicit database name, while User
 * and Vehicle lookups go through daoTool; afterPropertiesSet does no work, so the bean needs
 * nothing beyond field injection.
 */
public class JdbcGjhfManagerImpl implements JdbcGjhfManager, InitializingBean {

	/**
	 * Every call on this DAO passes a database name built as gserver_ plus the six yyyyMM digits
	 * of the query's start date, so each month's GPS tables live in their own database.
	 */
	@Resource
	private JdbcDaoTool jdbcDaoTool;

	/**
	 * Used for queries against User, Vehicle and the permission tables; unlike jdbcDaoTool, no
	 * database name is passed.
	 */
	@Resource
	private DaoTool daoTool;
	private static Float gserver1 = 3.134034f;
	/**
	 * Static and public, so the value is shared by every instance and by any code that reads the
	 * field directly.
	 */
	public static Integer cversion = 4;
	
	
	 public Integer getCversion()
	  {
	    return cversion;
	  }
	  /**
	   * The setter is an instance method but writes the static field, so calling it on one bean
	   * changes the value that every other instance reads back.
	   */
	  public void setCversion(Integer cversion)
	  {
	    JdbcGjhfManagerImpl.cversion = cversion;
	  }

	// 查询两点间的轨迹点
	public List<GpsData> JsonVehicles(String start_time, String end_time,
			String vehicleid, String orderCom) {

		// Returns a thinned track for one vehicle. The table name comes from the digits of the
		// date part of start_time; for input shaped yyyy-MM-dd HH:mm:ss this gives yyyyMMdd, and
		// substring(0, 6) gives yyyyMM for the database. start_time needs at least six digits
		// before its first space, or substring throws. Only that single day's table is read, so
		// points from later days in the window are not returned.
		String date = start_time.split(" ")[0].replaceAll("\\D", "");
		// Any value other than exactly recvtime, including null, becomes gpstime, so only one of
		// two known column names is ever spliced into the SQL below.
		orderCom = "recvtime".equals(orderCom) ? "recvtime" : "gpstime";

		// Selects the largest id in each lastruntime group inside the window; the same subquery
		// appears again inside the main query so those rows are fetched as well.
		String sqlCount = "select max(id) from gps_"+date+" with(nolock) where VehicleID=?"
			+" and "+orderCom+" >? and "+" "+orderCom+" <? group by lastruntime";
		System.out.println("date.substring(0, 6) "+date.substring(0, 6));
		// The row whose id equals maxId skips the whole state-filtering block below and is always
		// added to the result.
		int maxId = jdbcDaoTool.getSQLCount(sqlCount, "gserver_"+date.substring(0, 6), vehicleid, start_time, end_time);

		// Filter state carried from one kept row to the next, where -1 means not yet seen:
		// door_flag 0 open and 1 closed, rotate_flag 0 stopped, 1 forward and 2 reverse, jiaoban 1
		// mixing and 2 unloading, tingche 0 when the previous kept row had speed under 0.5 and 1
		// otherwise, jqy and cqy 0 after an area entry or exit was kept.
		int door_flag = -1;
		int rotate_flag = -1;
		int jiaoban = -1;
		int tingche = -1;
		int jqy = -1;
		int cqy = -1;
		float veo = 0f;
		// Rows pass in SQL if the speed is above 0, the distance is above 0.003, cstate contains
		// any listed keyword (oil, alarm, in, out, rotate, door, mixing, unloading, refuel, oil
		// leak), or the id is a lastruntime-group maximum. The six placeholders are vehicle, start
		// and end for the outer window, then the same three for the subquery.
		String sql = " select  id , gpstime as gpst, recvtime as recvt , lng, lat, veo, direct as dir, cstate as state, posinfo, distance as dis, temperature as temp, oil, lng2 as lng_xz, lat2 as lat_xz, "
				+ "totaldistance,  av  from gps_"
				+ date
				+ " with(nolock) where VehicleID=? and "
				+ orderCom
				+ " >? and "
				+ " "
				+ orderCom
				+ " <?  "
				+ " and  "
				+ " ("
				+ "veo>0 or "
				+ "distance>0.003 or cstate like '%油%' or cstate like '%报警%'"
				+ " or cstate like '%进%' or cstate like '%出%' or cstate like '%转%' or cstate like '%门%'  "
				+ " or cstate like '%搅拌%' or cstate like '%卸料%' or cstate like '%加油%'  or cstate like '%漏油%' "
				+ " or id in(select max(id) from gps_"
				+ date
				+ " with(nolock) where VehicleID=? and "
				+ orderCom
				+ " >? and "
				+ " "
				+ orderCom
				+ " <? group by lastruntime)) "
				+ " order by "
				+ orderCom
				+ " ";
		// With gpstime ordering, recvtime is appended as a second sort key so rows sharing a
		// gpstime come back in arrival order; orderCom is already normalised, so the trim and
		// lower-casing make no difference.
		if (orderCom.trim().toLowerCase().equals("gpstime".toLowerCase())) {
			sql += " ,recvtime ";
		}
System.out.println(" 轨迹回放  "+sql);
		// The argument order must match the placeholder order in sql: vehicleid, start_time,
		// end_time for the outer filter, then the same three for the group-maximum subquery.
		List<Object[]> list = jdbcDaoTool.findSQL(sql, "gserver_"+date.substring(0, 6), vehicleid, start_time, end_time, vehicleid, start_time, end_time);
		List<GpsData> listgps = new ArrayList<GpsData>();
		// A null result from findSQL gives an empty list; both branches return the same listgps.
		if (list != null) {
			for (Object[] rs : list) {
				// Index 7 is cstate; null is turned into an empty string so the indexOf checks
				// below run and match none of the keywords.
				String str = (String) rs[7];
				if (str == null) {
					str = "";
				}
				// Numeric columns can arrive as Double or Float depending on the column type; any
				// other type throws ClassCastException, and a null speed fails with
				// NullPointerException when floatValue is called.
				veo = rs[5] instanceof Double ? ((Double) rs[5]).floatValue()
						: ((Float) rs[5]).floatValue();
				int rowId = (Integer) rs[0];
				// Rows are visited in the SQL sort order, so every flag describes the previous
				// kept row; a row dropped by continue changes no flag, tingche included.
				if (rowId != maxId) {
					int istate = -1;
					// Rows mentioning refuelling (加油) or an oil leak (漏油) are always kept and
					// clear both area flags, but tingche is left as it was.
					if ((str.indexOf("加油") >= 0) || (str.indexOf("漏油") >= 0)) {
						cqy = -1;
						jqy = -1;
					} else {
						// Repeat suppression runs only when the row has no area-entry (进区域) or
						// area-exit (出区域) text, is stationary (speed below 0.5) and the previous
						// kept row was also stationary. Because tingche starts at -1, the first
						// row never enters here, and that row is always kept.
						if ((str.indexOf("进区域") < 0)
								&& (str.indexOf("出区域") < 0)
								&& (veo < 0.5F) && (tingche == 0)) {
							// Door text maps to 0 for open (门开启) and 1 for closed (门关闭); a row
							// with the same door state as the last kept door row is dropped.
							// Example: three stationary rows open, open, closed keep the first and
							// third.
							if ((str.indexOf("门开启") >= 0)
									|| (str.indexOf("门关闭") >= 0)) {
								if (str.indexOf("门开启") >= 0) {
									istate = 0;
								} else if (str.indexOf("门关闭") >= 0) {
									istate = 1;
								}

								// continue leaves the row out of the result and also skips the
								// tingche update at the bottom of the loop.
								if ((door_flag != -1)
										&& (istate == door_flag)) {
									continue;
								}
								door_flag = istate;
							}
							int istate2 = -1;

							// Rotation text maps to 0 for stopped (停转), 1 for forward (正转) and 2
							// for reverse (反转), checked in that order, so a row containing several
							// of them counts as the first one found.
							if ((str.indexOf("停转") >= 0)
									|| (str.indexOf("正转") >= 0)
									|| (str.indexOf("反转") >= 0)) {
								if (str.indexOf("停转") >= 0) {
									istate2 = 0;
								} else if (str.indexOf("正转") >= 0) {
									istate2 = 1;
								} else if (str.indexOf("反转") >= 0) {
									istate2 = 2;
								}

								// Drops a stationary row whose rotation state equals the last kept
								// rotation state; rows with no rotation text never touch
								// rotate_flag.
								if ((rotate_flag != -1)
										&& (istate2 == rotate_flag)) {
									continue;
								}
								rotate_flag = istate2;
							}

							int istate3 = -1;

							// Mixing (搅拌) maps to 1 and unloading (卸料) to 2; as with door and
							// rotation, one row can be dropped by whichever of the three checks
							// matches first.
							if ((str.indexOf("搅拌") >= 0)
									|| (str.indexOf("卸料") >= 0)) {
								if (str.indexOf("搅拌") >= 0) {
									istate3 = 1;
								} else if (str.indexOf("卸料") >= 0) {
									istate3 = 2;
								} else {
									istate3 = 0;
								}
								if ((jiaoban != -1) && (istate3 == jiaoban)) {
									continue;
								}
								jiaoban = istate3;
							}

							// A stationary, non-area row that survives all three checks clears
							// both area flags, so the next entry or exit event is kept again.
							cqy = -1;
							jqy = -1;
						} else {
							// This branch is reached when the row has area text, is moving, or the
							// previous kept row was not stationary. A stationary entry is dropped
							// if an entry was already kept since the last reset, otherwise it is
							// kept and marks jqy. Example: entry, entry, exit gives jqy 0 after
							// the first, drops the second, and the exit is kept, setting cqy 0 and
							// jqy -1.
							if ((str.indexOf("进区域") >= 0) && (veo < 0.5F)) {
								if (jqy - 0 == 0) {
									continue;
								}
								if (-1 - jqy == 0) {
									cqy = -1;
									jqy = 0;
								}
							}

							// Mirror of the entry rule: a stationary exit is dropped when cqy is
							// already 0, otherwise it sets cqy to 0 and clears jqy so a following
							// entry is kept.
							if ((str.indexOf("出区域") >= 0) && (veo < 0.5F)) {
								if (cqy - 0 == 0) {
									continue;
								}
								if (-1 - cqy == 0) {
									jqy = -1;
									cqy = 0;
								}
							}
						}

						// Only rows that reach this point update tingche, using the same 0.5 speed
						// threshold as the checks above.
						if (veo < 0.5F)
							tingche = 0;
						else
							tingche = 1;
					}
				}
				// Indexes follow the select list: 0 id, 1 gpstime, 2 recvtime, 3 lng, 4 lat, 5
				// veo, 6 direct, 7 cstate, 8 posinfo, 9 distance, 10 temperature, 11 oil, 12 lng2,
				// 13 lat2, 14 totaldistance, 15 av. direct can arrive as Integer or Short and is
				// stored as a short.
				GpsData gd = new GpsData();
				gd.setDir(rs[6] instanceof Integer ? ((Integer) rs[6])
						.shortValue() : ((Short) rs[6]).shortValue());
				gd.setDis(rs[9] instanceof Double ? ((Double) rs[9])
						.floatValue() : ((Float) rs[9]).floatValue());
				gd.setGpst((Date) rs[1]);
				gd.setId((Integer) rs[0]);
				gd.setLat(rs[4] instanceof Double ? ((Double) rs[4])
						.floatValue() : ((Float) rs[4]).floatValue());
				gd.setLat_xz(rs[13] instanceof Double ? ((Double) rs[13])
						.floatValue() : ((Float) rs[13]).floatValue());
				gd.setLng(rs[3] instanceof Double ? ((Double) rs[3])
						.floatValue() : ((Float) rs[3]).floatValue());
				gd.setLng_xz(rs[12] instanceof Double ? ((Double) rs[12])
						.floatValue() : ((Float) rs[12]).floatValue());
				gd.setOil(rs[11] instanceof Double ? ((Double) rs[11])
						.floatValue() : ((Float) rs[11]).floatValue());
				gd.setPosinfo((String) rs[8]);
				gd.setRecvt((Date) rs[2]);
				gd.setState((String) rs[7]);
				gd.setTemp(rs[10] instanceof Double ? ((Double) rs[10])
						.floatValue() : ((Float) rs[10]).floatValue());
				gd.setTotaldistance(rs[14] instanceof Double ? ((Double) rs[14])
						.floatValue() : ((Float) rs[14]).floatValue());
				gd.setVeo(rs[5] instanceof Double ? ((Double) rs[5])
						.floatValue() : ((Float) rs[5]).floatValue());
				gd.setAv((String) rs[15]);
				listgps.add(gd);
			}
			return listgps;
		} else {
			return listgps;
		}

	}
	
	
	// 查询两点间的轨迹点
	public List<MnGpsData> JsonVehicles(String start_time, String end_time,
			String vehicleid, String orderCom,Float gserver) {

		// Same window handling, SQL filter and state filtering as the four-argument GpsData
		// overload; the difference is the optional columns and the MnGpsData mapping. The gserver
		// argument is not read in the shown body.
		String date = start_time.split(" ")[0].replaceAll("\\D", "");
		orderCom = "recvtime".equals(orderCom) ? "recvtime" : "gpstime";

		String sqlCount = "select max(id) from gps_"+date+" with(nolock) where VehicleID=?"
			+" and "+orderCom+" >? and "+" "+orderCom+" <? group by lastruntime";
		System.out.println("date.substring(0, 6) "+date.substring(0, 6));
		int maxId = jdbcDaoTool.getSQLCount(sqlCount, "gserver_"+date.substring(0, 6), vehicleid, start_time, end_time);

		int door_flag = -1;
		int rotate_flag = -1;
		int jiaoban = -1;
		int tingche = -1;
		int jqy = -1;
		int cqy = -1;
		float veo = 0f;
		
		// Counts syscolumns entries named photo on the day's table; a count above 0 means the
		// column exists and is appended to the select list, which moves every later index up by
		// one.
		String sql_col = "select count(id) as ct from syscolumns where id=object_id('gps_"+date+"') and name='photo'";
		int count = jdbcDaoTool.getSQLCount(sql_col, "gserver_"+date.substring(0, 6));
		
		// Checks for temp4 and takes its presence to mean that temp1 through temp4 all exist,
		// adding four columns to the select list.
		String sql_col_temp = "select count(id) as ct from syscolumns where id=object_id('gps_"+date+"') and name='temp4'";
		int count_temp = jdbcDaoTool.getSQLCount(sql_col_temp, "gserver_"+date.substring(0, 6));
		
		// Checks for lat3; if present, lat3 and lng3 are selected last.
		String sql_col_baidu = "select count(id) as ct from syscolumns where id=object_id('gps_"+date+"') and name='lat3'";
		int sql_col_count_baidu = jdbcDaoTool.getSQLCount(sql_col_baidu, "gserver_"+date.substring(0, 6));
		
		// Optional columns follow param2 (index 17) in fixed order: photo, then temp1 to temp4,
		// then lat3 and lng3. The mapping below must keep this order.
		String sql = " select  id , gpstime as gpst, recvtime as recvt , lng, lat, veo, direct as dir, cstate as state, posinfo, distance as dis, temperature as temp, oil, lng2 as lng_xz, lat2 as lat_xz, "
				+ "totaldistance,  av,  param1,  param2 "+(count>0?" , photo ":"")+(count_temp>0?" , temp1,temp2,temp3,temp4 ":"")+(sql_col_count_baidu>0?" , lat3,lng3":"")+" from gps_" + date + " with(nolock) "
				+ "where VehicleID=? and "+ orderCom+ " >? and "+ " "+ orderCom+ " <?   and  "
				+" ("
				+"veo>0 or "
				+"distance>0.003 or cstate like '%油%' or cstate like '%报警%'"
				+" or cstate like '%进%' or cstate like '%出%' or cstate like '%转%' or cstate like '%门%'  "
				+" or cstate like '%搅拌%' or cstate like '%卸料%' or cstate like '%加油%'  or cstate like '%漏油%' "
				+" or id in(select max(id) from gps_"
				+ date
				+ " with(nolock) where VehicleID=? and "
				+ orderCom
				+ " >? and "
				+ " "
				+ orderCom
				+ " <? group by lastruntime)) "
				+ " order by "
				+ orderCom
				+ " ";
		if (orderCom.trim().toLowerCase().equals("gpstime".toLowerCase())) {
			sql += " ,recvtime ";
		}
System.out.println(" 轨迹回放  "+sql);
		List<Object[]> list = jdbcDaoTool.findSQL(sql, "gserver_"+date.substring(0, 6), vehicleid, start_time, end_time, vehicleid, start_time, end_time);
		List<MnGpsData> listgps = new ArrayList<MnGpsData>();
		if (list != null) {
			for (Object[] rs : list) {
				String str = (String) rs[7];
				if (str == null) {
					str = "";
				}
				veo = rs[5] instanceof Double ? ((Double) rs[5]).floatValue()
						: ((Float) rs[5]).floatValue();
				int rowId = (Integer) rs[0];
				if (rowId != maxId) {
					int istate = -1;
					if ((str.indexOf("加油") >= 0) || (str.indexOf("漏油") >= 0)) {
						cqy = -1;
						jqy = -1;
					} else {
						if ((str.indexOf("进区域") < 0)
								&& (str.indexOf("出区域") < 0)
								&& (veo < 0.5F) && (tingche == 0)) {
							if ((str.indexOf("门开启") >= 0)
									|| (str.indexOf("门关闭") >= 0)) {
								if (str.indexOf("门开启") >= 0) {
									istate = 0;
								} else if (str.indexOf("门关闭") >= 0) {
									istate = 1;
								}

								if ((door_flag != -1)
										&& (istate == door_flag)) {
									continue;
								}
								door_flag = istate;
							}
							int istate2 = -1;

							if ((str.indexOf("停转") >= 0)
									|| (str.indexOf("正转") >= 0)
									|| (str.indexOf("反转") >= 0)) {
								if (str.indexOf("停转") >= 0) {
									istate2 = 0;
								} else if (str.indexOf("正转") >= 0) {
									istate2 = 1;
								} else if (str.indexOf("反转") >= 0) {
									istate2 = 2;
								}

								if ((rotate_flag != -1)
										&& (istate2 == rotate_flag)) {
									continue;
								}
								rotate_flag = istate2;
							}

							int istate3 = -1;

							if ((str.indexOf("搅拌") >= 0)
									|| (str.indexOf("卸料") >= 0)) {
								if (str.indexOf("搅拌") >= 0) {
									istate3 = 1;
								} else if (str.indexOf("卸料") >= 0) {
									istate3 = 2;
								} else {
									istate3 = 0;
								}
								if ((jiaoban != -1) && (istate3 == jiaoban)) {
									continue;
								}
								jiaoban = istate3;
							}

							cqy = -1;
							jqy = -1;
						} else {
							if ((str.indexOf("进区域") >= 0) && (veo < 0.5F)) {
								if (jqy - 0 == 0) {
									continue;
								}
								if (-1 - jqy == 0) {
									cqy = -1;
									jqy = 0;
								}
							}

							if ((str.indexOf("出区域") >= 0) && (veo < 0.5F)) {
								if (cqy - 0 == 0) {
									continue;
								}
								if (-1 - cqy == 0) {
									jqy = -1;
									cqy = 0;
								}
							}
						}

						if (veo < 0.5F)
							tingche = 0;
						else
							tingche = 1;
					}
				}
				MnGpsData gd = new MnGpsData();
				gd.setDir(rs[6] instanceof Integer ? ((Integer) rs[6])
						.shortValue() : ((Short) rs[6]).shortValue());
				gd.setDis(rs[9] instanceof Double ? ((Double) rs[9])
						.floatValue() : ((Float) rs[9]).floatValue());
				gd.setGpst((Date) rs[1]);
				gd.setId((Integer) rs[0]);
				gd.setLat(rs[4] instanceof Double ? ((Double) rs[4])
						.floatValue() : ((Float) rs[4]).floatValue());
				gd.setLat_xz(rs[13] instanceof Double ? ((Double) rs[13])
						.floatValue() : ((Float) rs[13]).floatValue());
				gd.setLng(rs[3] instanceof Double ? ((Double) rs[3])
						.floatValue() : ((Float) rs[3]).floatValue());
				gd.setLng_xz(rs[12] instanceof Double ? ((Double) rs[12])
						.floatValue() : ((Float) rs[12]).floatValue());
				gd.setOil(rs[11] instanceof Double ? ((Double) rs[11])
						.floatValue() : ((Float) rs[11]).floatValue());
				gd.setPosinfo((String) rs[8]);
				gd.setRecvt((Date) rs[2]);
				gd.setState((String) rs[7]);
				gd.setTemp(rs[10] instanceof Double ? ((Double) rs[10])
						.floatValue() : ((Float) rs[10]).floatValue());
				gd.setTotaldistance(rs[14] instanceof Double ? ((Double) rs[14])
						.floatValue() : ((Float) rs[14]).floatValue());
				gd.setVeo(rs[5] instanceof Double ? ((Double) rs[5])
						.floatValue() : ((Float) rs[5]).floatValue());
				gd.setAv((String) rs[15]);
				// param1 and param2 are read as Integer; another numeric type would throw
				// ClassCastException.
				gd.setP1( (Integer) rs[16]);
				gd.setP2( (Integer) rs[17]);
				// photo sits at index 18 when present; a null photo or a missing column both give
				// an empty string.
				if(count>0){
					gd.setPhoto(rs[18]!=null?(String)rs[18]:"");
				}else{
					gd.setPhoto("");
				}
				// With photo present, temps are at 19 to 22 and lat3/lng3 at 23 and 24; without
				// photo, every index moves down one (temps 18 to 21, lat3/lng3 22 and 23). Temps
				// must be Double and become their toString text, with null as an empty string; a
				// null lat3 or lng3 becomes 0.
				if(count_temp>0&&count>0){
					gd.setTemp1(rs[19]!=null?((Double) rs[19]).toString():"");
					gd.setTemp2(rs[20]!=null?((Double) rs[20]).toString():"");
					gd.setTemp3(rs[21]!=null?((Double) rs[21]).toString():"");
					gd.setTemp4(rs[22]!=null?((Double) rs[22]).toString():"");
					if(sql_col_count_baidu>0){
						gd.setLat3(rs[23]!=null?((Double) rs[23]).floatValue():0);
						gd.setLng3(rs[24]!=null?((Double) rs[24]).floatValue():0);
					}
				}else{
					if(count_temp>0&&count<1){
						gd.setTemp1(rs[18]!=null?((Double) rs[18]).toString():"");
						gd.setTemp2(rs[19]!=null?((Double) rs[19]).toString():"");
						gd.setTemp3(rs[20]!=null?((Double) rs[20]).toString():"");
						gd.setTemp4(rs[21]!=null?((Double) rs[21]).toString():"");
						if(sql_col_count_baidu>0){
							gd.setLat3(rs[22]!=null?((Double) rs[22]).floatValue():0);
							gd.setLng3(rs[23]!=null?((Double) rs[23]).floatValue():0);
						}
					}else{
						// When temp4 is missing, all four temps are empty strings and lat3/lng3
						// are not set at all, even if the lat3 column was selected.
						gd.setTemp1("");
						gd.setTemp2("");
						gd.setTemp3("");
						gd.setTemp4("");
					}
				}
				listgps.add(gd);
			}
			return listgps;
		} else {
			return listgps;
		}

	}

	// 查询两点间的轨迹点
	public List<GpsData> JsonVehicles(String start_time, String end_time,
			String vehicleid,Integer min, String orderCom) {

		// Returns a sampled track: for each minute bucket of width min, the rows whose time equals
		// the earliest time in that bucket. No Java-side state filtering is applied, and every
		// returned row is mapped.
		String date = start_time.split(" ")[0].replaceAll("\\D", "");
		orderCom = "recvtime".equals(orderCom) ? "recvtime" : "gpstime";
		
		// The group key is year-month-day hour:(minute / min). DATEPART returns an int, so SQL
		// Server divides as integers. Example: min 15 puts minutes 30 to 44 in bucket 2, and the
		// earliest row among them is kept. min must be positive, since 0 divides by zero. Rows
		// that tie on the minimum time are all returned. Each range check appears twice with the
		// same bounds.
		String sql = " select  id , gpstime as gpst, recvtime as recvt , lng, lat, veo, direct as dir, cstate as state, posinfo, distance as dis, temperature as temp, oil, lng2 as lng_xz, lat2 as lat_xz, "
				+ "totaldistance,  av  from gps_"
				+ date
				+ " with(nolock) where VehicleID=? "
				+ " and "
				+ orderCom
				+ " >? and  "
				+ orderCom
				+ " <? and "
				+ orderCom
				+ ">? and "
				+ orderCom
				+ "<? "
				+ " and  "
				+ orderCom
				+ ""
				+ " IN ("
				+ " SELECT MIN("
				+ orderCom
				+ ") AS 时间 FROM gps_"
				+ date
				+ " WHERE  (VehicleID = ?)"
				+ " and "
				+ orderCom
				+ " >? and  "
				+ orderCom
				+ " <? and "
				+ orderCom
				+ ">? and "
				+ orderCom
				+ "<? "
				+ " GROUP BY LTRIM(STR(DATEPART([year], " + orderCom + ")))"
				+ "+'-'+LTRIM(STR(DATEPART([month], " + orderCom
				+ "))) +'-'+LTRIM(STR(DATEPART([day]," + orderCom
				+ ")))"
				+ "+' '+LTRIM(STR(DATEPART(hh, " + orderCom 
				+ ")))+':'+LTRIM(STR(DATEPART(mi, " + orderCom + ")/"+min+")) "
				+ "" // 根据需求自己增加
				+ ") " + "ORDER BY " + orderCom;
		
		// Ten placeholders, in order: vehicle, start, end, start, end for the outer query, then
		// the same five for the MIN subquery.
		List list = jdbcDaoTool.findSQL(sql, "gserver_"+date.substring(0, 6), vehicleid, start_time, end_time, start_time, end_time, vehicleid, start_time, end_time, start_time, end_time);
		System.out.println(" 轨迹回放  "+sql);
		List<GpsData> listgps = new ArrayList<GpsData>();
		// Rows use the same index layout as the first overload, with no null checks, so a null
		// numeric column fails when it is cast.
		for (int i = 0; i < list.size(); i++) {
			Object[] rs = (Object[]) list.get(i);
			GpsData gd = new GpsData();
			gd.setDir(rs[6] instanceof Integer ? ((Integer) rs[6])
					.shortValue() : ((Short) rs[6]).shortValue());
			gd.setDis(rs[9] instanceof Double ? ((Double) rs[9]).floatValue()
					: ((Float) rs[9]).floatValue());
			gd.setGpst((Date) rs[1]);
			gd.setId((Integer) rs[0]);
			gd.setLat(rs[4] instanceof Double ? ((Double) rs[4]).floatValue()
					: ((Float) rs[4]).floatValue());
			gd.setLat_xz(rs[13] instanceof Double ? ((Double) rs[13])
					.floatValue() : ((Float) rs[13]).floatValue());
			gd.setLng(rs[3] instanceof Double ? ((Double) rs[3]).floatValue()
					: ((Float) rs[3]).floatValue());
			gd.setLng_xz(rs[12] instanceof Double ? ((Double) rs[12])
					.floatValue() : ((Float) rs[12]).floatValue());
			gd.setOil(rs[11] instanceof Double ? ((Double) rs[11])
					.floatValue() : ((Float) rs[11]).floatValue());
			gd.setPosinfo((String) rs[8]);
			gd.setRecvt((Date) rs[2]);
			gd.setState((String) rs[7]);
			gd.setTemp(rs[10] instanceof Double ? ((Double) rs[10])
					.floatValue() : ((Float) rs[10]).floatValue());
			gd.setTotaldistance(rs[14] instanceof Double ? ((Double) rs[14])
					.floatValue() : ((Float) rs[14]).floatValue());
			gd.setVeo(rs[5] instanceof Double ? ((Double) rs[5]).floatValue()
					: ((Float) rs[5]).floatValue());
			gd.setAv((String) rs[15]);
			listgps.add(gd);
		}
		return listgps;
	}
	
	// 查询两点间的轨迹点
		public List<MnGpsData> JsonVehicles(String start_time, String end_time,
				String vehicleid,Integer min, String orderCom,Float gserver) {

			// Sampled track as in the GpsData version with min, but widened by the syscolumns
			// probes so photo, temps and lat3/lng3 can be filled; gserver is not read.
			String date = start_time.split(" ")[0].replaceAll("\\D", "");
			orderCom = "recvtime".equals(orderCom) ? "recvtime" : "gpstime";
			
			// Each probe is one extra query against the month database before the main query runs,
			// and its result decides both the SQL text and the row indexes used below.
			String sql_col = "select count(id) as ct from syscolumns where id=object_id('gps_"+date+"') and name='photo'";
			int count = jdbcDaoTool.getSQLCount(sql_col, "gserver_"+date.substring(0, 6));
			
			String sql_col_temp = "select count(id) as ct from syscolumns where id=object_id('gps_"+date+"') and name='temp4'";
			int count_temp = jdbcDaoTool.getSQLCount(sql_col_temp, "gserver_"+date.substring(0, 6));
			
			String sql_col_baidu = "select count(id) as ct from syscolumns where id=object_id('gps_"+date+"') and name='lat3'";
			int sql_col_count_baidu = jdbcDaoTool.getSQLCount(sql_col_baidu, "gserver_"+date.substring(0, 6));
			
			// Only the select list differs from the GpsData sampling query; the time buckets and
			// the placeholder order are the same.
			String sql = " select  id , gpstime as gpst, recvtime as recvt , lng, lat, veo, direct as dir, cstate as state, posinfo, distance as dis, temperature as temp, oil, lng2 as lng_xz, lat2 as lat_xz, "
					+ "totaldistance,  av,  param1,  param2 "+(count>0?" , photo ":"")+(count_temp>0?" , temp1,temp2,temp3,temp4 ":"")+(sql_col_count_baidu>0?" , lat3,lng3":"")+" from gps_"
					+ date
					+ " with(nolock) where VehicleID=? "
					+ " and "
					+ orderCom
					+ " >? and  "
					+ orderCom
					+ " <? and "
					+ orderCom
					+ ">? and "
					+ orderCom
					+ "<? "
					+ " and  "
					+ orderCom
					+ ""
					+ " IN ("
					+ " SELECT MIN("
					+ orderCom
					+ ") AS 时间 FROM gps_"
					+ date
					+ " WHERE  (VehicleID = ?)"
					+ " and "
					+ orderCom
					+ " >? and  "
					+ orderCom
					+ " <? and "
					+ orderCom
					+ ">? and "
					+ orderCom
					+ "<? "
					+ " GROUP BY LTRIM(STR(DATEPART([year], " + orderCom + ")))"
					+ "+'-'+LTRIM(STR(DATEPART([month], " + orderCom
					+ "))) +'-'+LTRIM(STR(DATEPART([day]," + orderCom
					+ ")))"
					+ "+' '+LTRIM(STR(DATEPART(hh, " + orderCom 
					+ ")))+':'+LTRIM(STR(DATEPART(mi, " + orderCom + ")/"+min+")) "
					+ "" // 根据需求自己增加
					+ ") " + "ORDER BY " + orderCom;
			
			// Same ten arguments, in the same order, as the GpsData sampling overload.
			List list = jdbcDaoTool.findSQL(sql, "gserver_"+date.substring(0, 6), vehicleid, start_time, end_time, start_time, end_time, vehicleid, start_time, end_time, start_time, end_time);
			System.out.println(" 轨迹回放  "+sql);
			List<MnGpsData> listgps = new ArrayList<MnGpsData>();
			for (int i = 0; i < list.size(); i++) {
				Object[] rs = (Object[]) list.get(i);
				MnGpsData gd = new MnGpsData();
				gd.setDir(rs[6] instanceof Integer ? ((Integer) rs[6])
						.shortValue() : ((Short) rs[6]).shortValue());
				gd.setDis(rs[9] instanceof Double ? ((Double) rs[9]).floatValue()
						: ((Float) rs[9]).floatValue());
				gd.setGpst((Date) rs[1]);
				gd.setId((Integer) rs[0]);
				gd.setLat(rs[4] instanceof Double ? ((Double) rs[4]).floatValue()
						: ((Float) rs[4]).floatValue());
				gd.setLat_xz(rs[13] instanceof Double ? ((Double) rs[13])
						.floatValue() : ((Float) rs[13]).floatValue());
				gd.setLng(rs[3] instanceof Double ? ((Double) rs[3]).floatValue()
						: ((Float) rs[3]).floatValue());
				gd.setLng_xz(rs[12] instanceof Double ? ((Double) rs[12])
						.floatValue() : ((Float) rs[12]).floatValue());
				gd.setOil(rs[11] instanceof Double ? ((Double) rs[11])
						.floatValue() : ((Float) rs[11]).floatValue());
				gd.setPosinfo((String) rs[8]);
				gd.setRecvt((Date) rs[2]);
				gd.setState((String) rs[7]);
				gd.setTemp(rs[10] instanceof Double ? ((Double) rs[10])
						.floatValue() : ((Float) rs[10]).floatValue());
				gd.setTotaldistance(rs[14] instanceof Double ? ((Double) rs[14])
						.floatValue() : ((Float) rs[14]).floatValue());
				gd.setVeo(rs[5] instanceof Double ? ((Double) rs[5]).floatValue()
						: ((Float) rs[5]).floatValue());
				gd.setAv((String) rs[15]);
				gd.setP1( (Integer) rs[16]);
				gd.setP2( (Integer) rs[17]);
				// Index layout matches the thinned MnGpsData overload: photo at 18 if present,
				// then temps, then lat3/lng3.
				if(count>0){
					gd.setPhoto(rs[18]!=null?(String)rs[18]:"");
				}else{
					gd.setPhoto("");
				}
			if(count_temp>0&&count>0){
				gd.setTemp1(rs[19]!=null?((Double) rs[19]).toString():"");
				gd.setTemp2(rs[20]!=null?((Double) rs[20]).toString():"");
				gd.setTemp3(rs[21]!=null?((Double) rs[21]).toString():"");
				gd.setTemp4(rs[22]!=null?((Double) rs[22]).toString():"");
				if(sql_col_count_baidu>0){
					gd.setLat3(rs[23]!=null?((Double) rs[23]).floatValue():0);
					gd.setLng3(rs[24]!=null?((Double) rs[24]).floatValue():0);
				}
			}else{
				// Without photo, temp1 is read from index 18, the slot photo would otherwise have
				// used.
				if(count_temp>0&&count<1){
					gd.setTemp1(rs[18]!=null?((Double) rs[18]).toString():"");
					gd.setTemp2(rs[19]!=null?((Double) rs[19]).toString():"");
					gd.setTemp3(rs[20]!=null?((Double) rs[20]).toString():"");
					gd.setTemp4(rs[21]!=null?((Double) rs[21]).toString():"");
					if(sql_col_count_baidu>0){
						gd.setLat3(rs[22]!=null?((Double) rs[22]).floatValue():0);
						gd.setLng3(rs[23]!=null?((Double) rs[23]).floatValue():0);
					}
				}else{
					gd.setTemp1("");
					gd.setTemp2("");
					gd.setTemp3("");
					gd.setTemp4("");
				}
			}
				
				listgps.add(gd);
			}
			return listgps;
		}

	// 轨迹回放
	public List<GpsData> JsonVehiclesAll(String start_time, String end_time,
			String vehicleid, String orderCom) {

		// Returns every point of the vehicle strictly between start_time and end_time in the start
		// day's table, with no thinning.
		String date = start_time.split(" ")[0].replaceAll("\\D", "");
		orderCom = "recvtime".equals(orderCom) ? "recvtime" : "gpstime";

		// Three placeholders: vehicle, start, end. The bounds are exclusive, so a point stamped
		// exactly at either end is not returned.
		String sql = " select  id , gpstime as gpst, recvtime as recvt , lng, lat, veo, direct as dir, cstate as state, posinfo, distance as dis, temperature as temp, oil, lng2 as lng_xz, lat2 as lat_xz, "
				+ "totaldistance,  av  from gps_"
				+ date
				+ " with(nolock)   where VehicleID=? "
				+ " and "
				+ orderCom
				+ " >? and  "
				+ orderCom
				+ " <? "
				+ " order by "
				+ orderCom;
		if (orderCom.trim().toLowerCase().equals("gpstime".toLowerCase())) {
			sql += " ,recvtime ";
		}
		System.out.println(" 轨迹回放  "+sql);
		// The list is used without a null check, so this relies on findSQL returning a list.
		List list = jdbcDaoTool.findSQL(sql, "gserver_"+date.substring(0, 6), vehicleid, start_time, end_time);
		List<GpsData> listgps = new ArrayList<GpsData>();
		for (int i = 0; i < list.size(); i++) {
			Object[] rs = (Object[]) list.get(i);
			GpsData gd = new GpsData();
			gd.setDir(rs[6] instanceof Integer ? ((Integer) rs[6])
					.shortValue() : ((Short) rs[6]).shortValue());
			gd.setDis(rs[9] instanceof Double ? ((Double) rs[9]).floatValue()
					: ((Float) rs[9]).floatValue());
			gd.setGpst((Date) rs[1]);
			gd.setId((Integer) rs[0]);
			gd.setLat(rs[4] instanceof Double ? ((Double) rs[4]).floatValue()
					: ((Float) rs[4]).floatValue());
			gd.setLat_xz(rs[13] instanceof Double ? ((Double) rs[13])
					.floatValue() : ((Float) rs[13]).floatValue());
			gd.setLng(rs[3] instanceof Double ? ((Double) rs[3]).floatValue()
					: ((Float) rs[3]).floatValue());
			gd.setLng_xz(rs[12] instanceof Double ? ((Double) rs[12])
					.floatValue() : ((Float) rs[12]).floatValue());
			gd.setOil(rs[11] instanceof Double ? ((Double) rs[11])
					.floatValue() : ((Float) rs[11]).floatValue());
			gd.setPosinfo((String) rs[8]);
			gd.setRecvt((Date) rs[2]);
			gd.setState((String) rs[7]);
			gd.setTemp(rs[10] instanceof Double ? ((Double) rs[10])
					.floatValue() : ((Float) rs[10]).floatValue());
			gd.setTotaldistance(rs[14] instanceof Double ? ((Double) rs[14])
					.floatValue() : ((Float) rs[14]).floatValue());
			gd.setVeo(rs[5] instanceof Double ? ((Double) rs[5]).floatValue()
					: ((Float) rs[5]).floatValue());
			gd.setAv((String) rs[15]);
			listgps.add(gd);
		}
		return listgps;
	}
	
	// 轨迹回放
		public List<MnGpsData> JsonVehiclesAll(String start_time, String end_time,
				String vehicleid, String orderCom,Float gserver) {

			String date = start_time.split(" ")[0].replaceAll("\\D", "");
			orderCom = "recvtime".equals(orderCom) ? "recvtime" : "gpstime";

			// The same three syscolumns probes as the other MnGpsData overloads decide which
			// optional columns the full-track query selects.
			String sql_col = "select count(id) as ct from syscolumns where id=object_id('gps_"+date+"') and name='photo'";
			int count = jdbcDaoTool.getSQLCount(sql_col, "gserver_"+date.substring(0, 6));
			
			String sql_col_temp = "select count(id) as ct from syscolumns where id=object_id('gps_"+date+"') and name='temp4'";
			int count_temp = jdbcDaoTool.getSQLCount(sql_col_temp, "gserver_"+date.substring(0, 6));
			
			String sql_col_baidu = "select count(id) as ct from syscolumns where id=object_id('gps_"+date+"') and name='lat3'";
			int sql_col_count_baidu = jdbcDaoTool.getSQLCount(sql_col_baidu, "gserver_"+date.substring(0, 6));
			
			// Unfiltered full track with the optional columns; ordering and placeholders are the
			// same as the GpsData full-track query.
			String sql = " select  id , gpstime as gpst, recvtime as recvt , lng, lat, veo, direct as dir, cstate as state, posinfo, distance as dis, temperature as temp, oil, lng2 as lng_xz, lat2 as lat_xz, "
					+ "totaldistance,  av,  param1,  param2 "+(count>0?" , photo ":"")+(count_temp>0?" , temp1,temp2,temp3,temp4 ":"")+(sql_col_count_baidu>0?" , lat3,lng3":"")+" from gps_"
					+ date
					+ " with(nolock)   where VehicleID=? "
					+ " and "
					+ orderCom
					+ " >? and  "
					+ orderCom
					+ " <? "
					+ " order by "
					+ orderCom;
			if (orderCom.trim().toLowerCase().equals("gpstime".toLowerCase())) {
				sql += " ,recvtime ";
			}
			System.out.println(" 轨迹回放  "+sql);
			List list = jdbcDaoTool.findSQL(sql, "gserver_"+date.substring(0, 6), vehicleid, start_time, end_time);
			List<MnGpsData> listgps = new ArrayList<MnGpsData>();
			for (int i = 0; i < list.size(); i++) {
				Object[] rs = (Object[]) list.get(i);
				MnGpsData gd = new MnGpsData();
				gd.setDir(rs[6] instanceof Integer ? ((Integer) rs[6])
						.shortValue() : ((Short) rs[6]).shortValue());
				gd.setDis(rs[9] instanceof Double ? ((Double) rs[9]).floatValue()
						: ((Float) rs[9]).floatValue());
				gd.setGpst((Date) rs[1]);
				gd.setId((Integer) rs[0]);
				gd.setLat(rs[4] instanceof Double ? ((Double) rs[4]).floatValue()
						: ((Float) rs[4]).floatValue());
				gd.setLat_xz(rs[13] instanceof Double ? ((Double) rs[13])
						.floatValue() : ((Float) rs[13]).floatValue());
				gd.setLng(rs[3] instanceof Double ? ((Double) rs[3]).floatValue()
						: ((Float) rs[3]).floatValue());
				gd.setLng_xz(rs[12] instanceof Double ? ((Double) rs[12])
						.floatValue() : ((Float) rs[12]).floatValue());
				gd.setOil(rs[11] instanceof Double ? ((Double) rs[11])
						.floatValue() : ((Float) rs[11]).floatValue());
				gd.setPosinfo((String) rs[8]);
				gd.setRecvt((Date) rs[2]);
				gd.setState((String) rs[7]);
				gd.setTemp(rs[10] instanceof Double ? ((Double) rs[10])
						.floatValue() : ((Float) rs[10]).floatValue());
				gd.setTotaldistance(rs[14] instanceof Double ? ((Double) rs[14])
						.floatValue() : ((Float) rs[14]).floatValue());
				gd.setVeo(rs[5] instanceof Double ? ((Double) rs[5]).floatValue()
						: ((Float) rs[5]).floatValue());
				gd.setAv((String) rs[15]);
				gd.setP1((Integer) rs[16]);
				gd.setP2((Integer) rs[17]);
				
				// Mapping is identical to the other MnGpsData overloads, so any change to the
				// select order must be mirrored in all of them.
				if(count>0){
					gd.setPhoto(rs[18]!=null?(String)rs[18]:"");
				}else{
					gd.setPhoto("");
				}
				if(count_temp>0&&count>0){
					gd.setTemp1(rs[19]!=null?((Double) rs[19]).toString():"");
					gd.setTemp2(rs[20]!=null?((Double) rs[20]).toString():"");
					gd.setTemp3(rs[21]!=null?((Double) rs[21]).toString():"");
					gd.setTemp4(rs[22]!=null?((Double) rs[22]).toString():"");
					if(sql_col_count_baidu>0){
						gd.setLat3(rs[23]!=null?((Double) rs[23]).floatValue():0);
						gd.setLng3(rs[24]!=null?((Double) rs[24]).floatValue():0);
					}
				}else{
					if(count_temp>0&&count<1){
						gd.setTemp1(rs[18]!=null?((Double) rs[18]).toString():"");
						gd.setTemp2(rs[19]!=null?((Double) rs[19]).toString():"");
						gd.setTemp3(rs[20]!=null?((Double) rs[20]).toString():"");
						gd.setTemp4(rs[21]!=null?((Double) rs[21]).toString():"");
						if(sql_col_count_baidu>0){
							gd.setLat3(rs[22]!=null?((Double) rs[22]).floatValue():0);
							gd.setLng3(rs[23]!=null?((Double) rs[23]).floatValue():0);
						}
					}else{
						gd.setTemp1("");
						gd.setTemp2("");
						gd.setTemp3("");
						gd.setTemp4("");
					}
				}
				listgps.add(gd);
			}
			return listgps;
		}
	
	// 查询两点间的轨迹点
	public List<GpsData> JsonVehiclesStopInfo(String start_time,
			String end_time, String vehicleid, String orderCom) {

		// Unlike the other overloads, the window is applied to both recvtime and gpstime with the
		// same bounds, whatever orderCom is; orderCom only chooses the sort column.
		String date = start_time.split(" ")[0].replaceAll("\\D", "");
		orderCom = "recvtime".equals(orderCom) ? "recvtime" : "gpstime";

		// Keeps rows with distance above 0.01 or cstate containing oil, alarm, rotate or door
		// text, plus the max-id row per lastruntime group, whose subquery filters on recvtime
		// only. Placeholders: vehicle, then start and end twice, then vehicle, start and end.
		String sql = " select  id , gpstime as gpst, recvtime as recvt , lng, lat, veo, direct as dir, cstate as state, posinfo, distance as dis, temperature as temp, oil, lng2 as lng_xz, lat2 as lat_xz, "
				+ "totaldistance,  av  from gps_"
				+ date
				+ " with(nolock) where VehicleID=? and recvtime >? and "
				+ " recvtime <? and  gpstime>? and gpstime<?"
				+ " and  (distance>0.01 or cstate like '%油%' or cstate like '%报警%'"
				+ "  or  cstate like '%转%' or cstate like '%门%' or id in(select max(id) from gps_"
				+ date
				+ " with(nolock) where VehicleID=? and recvtime >? and "
				+ " recvtime <? group by lastruntime)) order by " + orderCom;
		if (orderCom.trim().toLowerCase().equals("gpstime".toLowerCase())) {
			sql += " ,recvtime ";
		}
		System.out.println(" 轨迹回放  "+sql);
		// Eight arguments in placeholder order; there is no Java-side state filtering after the
		// query.
		List list = jdbcDaoTool.findSQL(sql, "gserver_"+date.substring(0, 6), vehicleid, start_time, end_time, start_time, end_time, vehicleid, start_time, end_time);
		List<GpsData> listgps = new ArrayList<GpsData>();
		for (int i = 0; i < list.size(); i++) {
			Object[] rs = (Object[]) list.get(i);
			GpsData gd = new GpsData();
			gd.setDir(rs[6] instanceof Integer ? ((Integer) rs[6])
					.shortValue() : ((Short) rs[6]).shortValue());
			gd.setDis(rs[9] instanceof Double ? ((Double) rs[9]).floatValue()
					: ((Float) rs[9]).floatValue());
			gd.setGpst((Date) rs[1]);
			gd.setId((Integer) rs[0]);
			gd.setLat(rs[4] instanceof Double ? ((Double) rs[4]).floatValue()
					: ((Float) rs[4]).floatValue());
			gd.setLat_xz(rs[13] instanceof Double ? ((Double) rs[13])
					.floatValue() : ((Float) rs[13]).floatValue());
			gd.setLng(rs[3] instanceof Double ? ((Double) rs[3]).floatValue()
					: ((Float) rs[3]).floatValue());
			gd.setLng_xz(rs[12] instanceof Double ? ((Double) rs[12])
					.floatValue() : ((Float) rs[12]).floatValue());
			gd.setOil(rs[11] instanceof Double ? ((Double) rs[11])
					.floatValue() : ((Float) rs[11]).floatValue());
			gd.setPosinfo((String) rs[8]);
			gd.setRecvt((Date) rs[2]);
			gd.setState((String) rs[7]);
			gd.setTemp(rs[10] instanceof Double ? ((Double) rs[10])
					.floatValue() : ((Float) rs[10]).floatValue());
			gd.setTotaldistance(rs[14] instanceof Double ? ((Double) rs[14])
					.floatValue() : ((Float) rs[14]).floatValue());
			gd.setVeo(rs[5] instanceof Double ? ((Double) rs[5]).floatValue()
					: ((Float) rs[5]).floatValue());
			gd.setAv((String) rs[15]);
			listgps.add(gd);
		}
		return listgps;
	}
	
	// 查询两点间的轨迹点
			public List<MnGpsData> JsonVehiclesStopInfo(String start_time,
					String end_time, String vehicleid, Float gserver,String orderCom) {

				// The argument order differs from the GpsData version, with gserver before
				// orderCom. Here the second range check uses the orderCom column, so with recvtime
				// ordering recvtime is bounded twice and gpstime is not bounded.
				String date = start_time.split(" ")[0].replaceAll("\\D", "");
				orderCom = "recvtime".equals(orderCom) ? "recvtime" : "gpstime";
				
				String sql_col = "select count(id) as ct from syscolumns where id=object_id('gps_"+date+"') and name='photo'";
				int count = jdbcDaoTool.getSQLCount(sql_col, "gserver_"+date.substring(0, 6));
				
				String sql_col_temp = "select count(id) as ct from syscolumns where id=object_id('gps_"+date+"') and name='temp4'";
				int count_temp = jdbcDaoTool.getSQLCount(sql_col_temp, "gserver_"+date.substring(0, 6));
				
				String sql_col_baidu = "select count(id) as ct from syscolumns where id=object_id('gps_"+date+"') and name='lat3'";
				int sql_col_count_baidu = jdbcDaoTool.getSQLCount(sql_col_baidu, "gserver_"+date.substring(0, 6));
				
				String sql = " select  id , gpstime as gpst, recvtime as recvt , lng, lat, veo, direct as dir, cstate as state, posinfo, distance as dis, temperature as temp, oil, lng2 as lng_xz, lat2 as lat_xz, "
						+ "totaldistance,  av,  param1,  param2 "+(count>0?" , photo ":"")+(count_temp>0?" , temp1,temp2,temp3,temp4 ":"")+(sql_col_count_baidu>0?" , lat3,lng3":"")+" from gps_"
						+ date
						+ " with(nolock) where VehicleID=? and recvtime >? and "
						+ " recvtime <? and  "+orderCom+">? and "+orderCom+"<?"
						+ " and  (distance>0.01 or cstate like '%油%' or cstate like '%报警%'"
						+ "  or  cstate like '%转%' or cstate like '%门%' or id in(select max(id) from gps_"
						+ date
						+ " with(nolock) where VehicleID=? and recvtime >? and "
						+ " recvtime <? group by lastruntime)) order by " + orderCom;
				if (orderCom.trim().toLowerCase().equals("gpstime".toLowerCase())) {
					sql += " ,recvtime ";
				}
				System.out.println(" 轨迹回放  "+sql);
				List list = jdbcDaoTool.findSQL(sql, "gserver_"+date.substring(0, 6), vehicleid, start_time, end_time, start_time, end_time, vehicleid, start_time, end_time);
				List<MnGpsData> listgps = new ArrayList<MnGpsData>();
				for (int i = 0; i < list.size(); i++) {
					Object[] rs = (Object[]) list.get(i);
					MnGpsData gd = new MnGpsData();
					gd.setDir(rs[6] instanceof Integer ? ((Integer) rs[6])
							.shortValue() : ((Short) rs[6]).shortValue());
					gd.setDis(rs[9] instanceof Double ? ((Double) rs[9]).floatValue()
							: ((Float) rs[9]).floatValue());
					gd.setGpst((Date) rs[1]);
					gd.setId((Integer) rs[0]);
					gd.setLat(rs[4] instanceof Double ? ((Double) rs[4]).floatValue()
							: ((Float) rs[4]).floatValue());
					gd.setLat_xz(rs[13] instanceof Double ? ((Double) rs[13])
							.floatValue() : ((Float) rs[13]).floatValue());
					gd.setLng(rs[3] instanceof Double ? ((Double) rs[3]).floatValue()
							: ((Float) rs[3]).floatValue());
					gd.setLng_xz(rs[12] instanceof Double ? ((Double) rs[12])
							.floatValue() : ((Float) rs[12]).floatValue());
					gd.setOil(rs[11] instanceof Double ? ((Double) rs[11])
							.floatValue() : ((Float) rs[11]).floatValue());
					gd.setPosinfo((String) rs[8]);
					gd.setRecvt((Date) rs[2]);
					gd.setState((String) rs[7]);
					gd.setTemp(rs[10] instanceof Double ? ((Double) rs[10])
							.floatValue() : ((Float) rs[10]).floatValue());
					gd.setTotaldistance(rs[14] instanceof Double ? ((Double) rs[14])
							.floatValue() : ((Float) rs[14]).floatValue());
					gd.setVeo(rs[5] instanceof Double ? ((Double) rs[5]).floatValue()
							: ((Float) rs[5]).floatValue());
					gd.setAv((String) rs[15]);
					gd.setP1( (Integer) rs[16]);
					gd.setP2( (Integer) rs[17]);
					if(count>0){
						gd.setPhoto(rs[18]!=null?(String)rs[18]:"");
					}else{
						gd.setPhoto("");
					}
					if(count_temp>0&&count>0){
						gd.setTemp1(rs[19]!=null?((Double) rs[19]).toString():"");
						gd.setTemp2(rs[20]!=null?((Double) rs[20]).toString():"");
						gd.setTemp3(rs[21]!=null?((Double) rs[21]).toString():"");
						gd.setTemp4(rs[22]!=null?((Double) rs[22]).toString():"");
						if(sql_col_count_baidu>0){
							gd.setLat3(rs[23]!=null?((Double) rs[23]).floatValue():0);
							gd.setLng3(rs[24]!=null?((Double) rs[24]).floatValue():0);
						}
					}else{
						if(count_temp>0&&count<1){
							gd.setTemp1(rs[18]!=null?((Double) rs[18]).toString():"");
							gd.setTemp2(rs[19]!=null?((Double) rs[19]).toString():"");
							gd.setTemp3(rs[20]!=null?((Double) rs[20]).toString():"");
							gd.setTemp4(rs[21]!=null?((Double) rs[21]).toString():"");
							if(sql_col_count_baidu>0){
								gd.setLat3(rs[22]!=null?((Double) rs[22]).floatValue():0);
								gd.setLng3(rs[23]!=null?((Double) rs[23]).floatValue():0);
							}
						}else{
							gd.setTemp1("");
							gd.setTemp2("");
							gd.setTemp3("");
							gd.setTemp4("");
						}
					}
					listgps.add(gd);
				}
				return listgps;
			}
	

	/**
	 * Parses a yyyy-MM-dd HH:mm:ss string and reformats it as yyyyMMdd. A string without the time
	 * part fails to parse; the stack trace is printed and null is returned, so callers build
	 * gps_null and their substring call throws NullPointerException. SimpleDateFormat is lenient
	 * by default, so an out-of-range field such as month 13 rolls into the next year instead of
	 * failing.
	 */
	public static String dateStr_fh_ty(String date) {
		String str = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.US);
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(sdf.parse(date));
			SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
			str = dayFormat.format(calendar.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return str;
	}

	// 范围查询
		public List AreaSearch(String userid, String starttime, String endtime,
				Float left_angle_lat, // 左上_lat,
				Float left_angle_lng, // 左上_lng,
				Float right_angle_lat, // 右下_lat,
				Float right_angle_lng) { // 右下_lng)

			// Bounds are min/max of the two corners, so corner order does not matter here. This
			// search compares the raw lat and lng columns, whereas the VehicleJson searches
			// compare lat+lat2 and lng+lng2. The coordinates are written into the SQL text, and
			// only the two times are bound.
			String sql = "  select  distinct VehicleID from  gps_"+ dateStr_fh_ty(starttime)+" where   gpstime>? and gpstime< ? "
							+ " and lat>"+Math.min(left_angle_lat, right_angle_lat)+" and lat <"+Math.max(left_angle_lat, right_angle_lat)+" and lng>"+Math.min(left_angle_lng, right_angle_lng)+" and lng<"+Math.max(left_angle_lng, right_angle_lng)+"  ";
			System.out.println(sql);
			List list1 = jdbcDaoTool.findSQL(sql, "gserver_"+dateStr_fh_ty(starttime).substring(0, 6), starttime, endtime);
			// A null result from findSQL is passed on to the caller as null, not as an empty list.
			if (list1 == null) {
				return null;
			}

			// Seeding with 0 keeps the IN list non-empty. Example: hits 12 and 40 give 0,12,40; no
			// hits gives just 0.
			StringBuffer vehiclestr = new StringBuffer("0");

			for (int i = 0; i < list1.size(); i++) {
				vehiclestr.append("," + ((Object[]) list1.get(i))[0]);
			}

			String sql_1 = "select id,车牌号码 from Vehicle where id in("
					+ vehiclestr.toString() + ")";

			// Needs a running Struts2 action request, because the follow-up SQL is stored in the
			// session under static_sql and replaces whatever the last search left there.
			ServletActionContext.getRequest().getSession()
					.setAttribute("static_sql", sql_1);
			System.out.println(sql_1);
			return daoTool.findSQL(sql_1);

		}

		/**
		 * Restricts the area search to vehicles the user may see: vehicles the user created,
		 * vehicles from the user's roles, vehicles assigned directly, and, for userType -1,
		 * vehicles from the user's groups. userid must be numeric, or Integer.valueOf throws
		 * NumberFormatException.
		 */
		@Override
		public List<Object[]> VehicleJson(String userid, String starttime,
				String endtime, Float left_angle_lat, // 左上_lat,
				Float left_angle_lng, // 左上_lng,
				Float right_angle_lat, // 右下_lat,
				Float right_angle_lng) { // 右下_lng
			// A null userType would fail when it is unboxed at the next step.
			List utlist = daoTool
					.find("select userType from User where id=?", new Object[] { Integer.valueOf(userid) });
			String sql_ = "";
			Object[] ids = { userid, userid, userid };
			if (utlist != null && !utlist.isEmpty()) {
				// Adding 1 makes userType -1 come out as 0, the case that also includes group
				// vehicles.
				int ut = (Integer) utlist.get(0) + 1;
				// 用户类型为 -1 时还包括分组车辆
				if (ut == 0) {
					sql_ = "  select id  from  Vehicle  where   creater =?"
							+ "  or id in( select vhcId from RoleVehicle where roleId in (select uro.roleId from UserRole uro where uro.userId=?) )"
							+ " or id in( select vhcId from UserVehicle where userId = ? )"
							+" or id in(select vehicleid from VehicleGroup where groupId in (select groupId  from  UserGroup  where userId=?))";
					// The group clause adds a fourth placeholder, so ids grows to four copies of
					// userid to match.
					ids = new Object[] { userid, userid, userid, userid };
				} else {// 其他用户类型
					sql_ = "  select id  from  Vehicle  where   creater =?"
							+ "  or id in( select vhcId from RoleVehicle where roleId in (select uro.roleId from UserRole uro where uro.userId=?) )"+" or id in( select vhcId from UserVehicle where userId = ? )";
				}
			} else {
				sql_ = "  select id  from  Vehicle  where   creater =?  or id in( select vhcId from RoleVehicle where roleId in (select uro.roleId from UserRole uro where uro.userId=?) )"+" or id in( select vhcId from UserVehicle where userId = ? )";
			}
			
			// 创建+角色+单独赋予的车辆
			List list1 = daoTool.findPageSql(sql_, -1, 0, ids);
			StringBuffer vehiclestr = new StringBuffer("0");
			
			// Each row from findPageSql is expected to be an Integer id, and the result is a
			// 0-seeded id list as in AreaSearch.
			for (int i = 0; i < list1.size(); i++) {
				vehiclestr.append("," + ((Integer) list1.get(i)).intValue());
			}
			
			System.out.println("vehiclestr:"+vehiclestr);
			
			// After this swap left_angle_lat holds the smaller latitude. Example: corners 31.5 and
			// 30.9 give the bounds 30.9 < lat+lat2 < 31.5.
			if(left_angle_lat-right_angle_lat>0){
				float temp = left_angle_lat;
				left_angle_lat = right_angle_lat;
				right_angle_lat = temp;
			}
			// Longitude is ordered the other way: afterwards left_angle_lng holds the larger
			// value, which is why the SQL uses right_angle_lng as the lower bound and
			// left_angle_lng as the upper bound. A null corner fails on unboxing.
			if(left_angle_lng-right_angle_lng<0){
				float temp = left_angle_lng;
				left_angle_lng = right_angle_lng;
				right_angle_lng = temp;
			}
			// Searches only the start day's table, and only among the permitted ids; coordinates
			// are compared as lat+lat2 and lng+lng2 against the bounds in the SQL text.
			String sql = "  select  distinct VehicleID from  gps_" + dateStr_fh_ty(starttime) + " where VehicleID in("+vehiclestr+")  and "
					+ " gpstime>? and gpstime<? " + " and lat+lat2>" + left_angle_lat + " and lat+lat2 <"
					+ right_angle_lat + " and lng+lng2>" + right_angle_lng + " and lng+lng2<" + left_angle_lng +  "  ";
			System.out.println("gserver_"+dateStr_fh_ty(starttime).substring(0, 6));
			System.out.println(sql);
			List list = jdbcDaoTool.findSQL(sql, "gserver_"+dateStr_fh_ty(starttime).substring(0, 6), starttime, endtime);
			if (list == null) {
				return null;
			}

			StringBuffer vehiclestr_ = new StringBuffer("0");

			for (int i = 0; i < list.size(); i++) {
				// VehicleID values must come back as Integer; like the list above, this one starts
				// with 0.
				vehiclestr_.append("," + ((Integer)((Object[]) list.get(i))[0]).intValue());
			}
			System.out.println("vehiclestr_:"+vehiclestr_);
			String sql_1 = "select id,车牌号码 from Vehicle where id in("+ vehiclestr_ + ")";
			// Overwrites the session's static_sql with the plate lookup, so this too must run
			// inside a Struts2 request.
			ServletActionContext.getRequest().getSession().setAttribute("static_sql", sql_1);
			System.out.println(sql_1);
			return daoTool.findSQL(sql_1);
		}

	/**
	 * Passes the text unchanged to daoTool.findSQL, the same call used for the Vehicle lookups
	 * above.
	 */
	public List findHql(String hql){
		return daoTool.findSQL(hql);
	}

	/**
	 * Called by Spring after injection; it performs no work.
	 */
	public void afterPropertiesSet() throws Exception {
	}

	/**
	 * Same box search as the user-based VehicleJson, but the vehicle ids come from the caller with
	 * no permission lookup. A null array or null element throws, and an empty array leaves the IN
	 * list as just 0.
	 */
	@Override
	public List<Object[]> VehicleJson(Integer[] vhcId, String starttime,
			String endtime, Float left_angle_lat, Float left_angle_lng,
			Float right_angle_lat, Float right_angle_lng) {
		StringBuffer vehiclestr = new StringBuffer("0");

		for (int i = 0; i < vhcId.length; i++) {
			vehiclestr.append("," + vhcId[i].intValue());
		}
		// Same normalisation as above: latitude ends up ascending (left holds the smaller value)
		// and longitude descending (left holds the larger value).
		if(left_angle_lat-right_angle_lat>0){
			float temp = left_angle_lat;
			left_angle_lat = right_angle_lat;
			right_angle_lat = temp;
		}
		if(left_angle_lng-right_angle_lng<0){
			float temp = left_angle_lng;
			left_angle_lng = right_angle_lng;
			right_angle_lng = temp;
		}
		String sql = "  select  distinct VehicleID from  gps_" + dateStr_fh_ty(starttime) + " where VehicleID in("+vehiclestr+")  and "
				+ " gpstime>? and gpstime<? " + " and lat+lat2>" + left_angle_lat + " and lat+lat2 <"
				+ right_angle_lat + " and lng+lng2>" + right_angle_lng + " and lng+lng2<" + left_angle_lng +  "  ";
		System.out.println("gserver_"+dateStr_fh_ty(starttime).substring(0, 6));
		System.out.println(sql);
		// Binds only starttime and endtime; the table, ids and box are already in the SQL text.
		List list = jdbcDaoTool.findSQL(sql, "gserver_"+dateStr_fh_ty(starttime).substring(0, 6), starttime, endtime);
		if (list == null) {
			return null;
		}

		StringBuffer vehiclestr_ = new StringBuffer("0");

		for (int i = 0; i < list.size(); i++) {
			vehiclestr_.append("," + ((Integer)((Object[]) list.get(i))[0]).intValue());
		}
		String sql_1 = "select id,车牌号码 from Vehicle where id in("+ vehiclestr_.toString() + ")";
		// Records the final plate query in the session under static_sql, replacing any earlier
		// value, and then runs it.
		ServletActionContext.getRequest().getSession().setAttribute("static_sql", sql_1);
		System.out.println(sql_1);
		return daoTool.findSQL(sql_1);
	}

}
