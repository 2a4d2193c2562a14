/*
 * Builds T-SQL query text (dbo schemas, bracketed names, CONVERT, CharIndex) for phone-side
 * vehicle reports and hands it to the injected DAO. The reports cover oil anomalies, daily
 * summaries, oil readings, ignition-off periods and plate names. Caller input reaches the text
 * only through three helpers: idList rebuilds the vehicle id list from parsed numbers, literal
 * doubles single quotes in time values, and identifier brackets database and table names. Paged
 * methods pass findPageSql a row offset of (pageIndex - 1) * pageSize. The count methods send
 * their SELECT COUNT text through getnewSQLCount, which reads the first returned element as an
 * Integer.
 */
package cn.lantaria.exstatic.vehicle.service.impl;

import cn.lantaria.dao.ToolDao;
import cn.lantaria.exstatic.bean.AccReport;
import cn.lantaria.exstatic.bean.DailyReportP;
import cn.lantaria.exstatic.bean.oilDvp;
import cn.lantaria.exstatic.bean.oil_Daily;
import cn.lantaria.exstatic.vehicle.service.PhoneVehicleService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

public class PhoneVehicleServiceImpl  implements PhoneVehicleService{
	@Resource
	private ToolDao toolDao;
	//车辆id列表 格式 2534,222, 11 或 (2534)，逐个按数字重新拼接
	private static String idList(String ids) {
		StringBuilder sb = new StringBuilder();
		// Worked case: "(2534), 222" splits into "(2534)" and " 222", which become "2534,222". An
		// empty piece, as in "1,,2" or a whole empty string, makes Long.parseLong throw
		// NumberFormatException. A trailing comma in "1,2," passes because split drops trailing
		// empty strings.
		for (String id : ids.split(",")) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(Long.parseLong(id.replaceAll("[()]", "").trim()));
		}
		return sb.toString();
	}
	//字符串常量中的单引号转义
	private static String literal(String value) {
		// O'Neil becomes O''Neil. A null value comes back as null, and StringBuilder.append then
		// writes the four letters null into the query text.
		return value == null ? null : value.replace("'", "''");
	}
	//数据库名、表名按标识符引用
	private static String identifier(String name) {
		// a]b becomes [a]]b]; a null name throws NullPointerException.
		return "[" + name.replace("]", "]]") + "]";
	}
	//按类型查询指定车辆在时间段内的油量异常记录
	public List<oilDvp>  getOilDv(String vid,int otype,String begTime,String endTime) {
	       // Both time bounds are exclusive, and only rows whose type equals otype are kept.
	       String sql = new StringBuilder(  "select  o.id as id ,o.vhcid AS vid ,o.createtime as createtime,o.oildv as oildv,o.cstate as cstate,o.posinfo as posinfo,b.车牌号码 as vname from oil_vhc_dv o inner join Vehicle b on o.vhcid=b.ID ")
	       .append("where o.vhcid in ( ")
	       .append(idList(vid))
	       .append(" )")
	       .append("and o.createtime>' ")
	       .append(literal(begTime))
	       .append("' and o.createtime< '")
	       .append(literal(endTime))
	       .append("'and type=")
	       .append(otype)
	       .toString();
	       List<oilDvp> list = toolDao.findSQL(sql, new oilDvp()) ;
	      return list;
	}
	//按车辆统计指定类型油量异常次数，次数多的在前，分页
	public List<Object[]>  getod(String ids,String begTime,String endTime,int pageSize,int pageIndex,int otype){
	       // getod is not declared on PhoneVehicleService, so only callers holding this class can
	       // reach it. Grouping by vehicle and plate yields one row per vehicle with its anomaly
	       // count, highest count first.
	       String sql = new StringBuilder(  " select  o.vhcid AS vid ,b.车牌号码 as vname,COUNT(vhcid) as odcount from oil_vhc_dv o inner join Vehicle b on o.vhcid=b.ID ")
	       .append("where o.vhcid in (")
	       .append(idList(ids))
	       .append(") and o.createtime>' ")
	       .append(literal(begTime))
	       .append("' and o.createtime< '")
	       .append(literal(endTime))
	       .append("'and type=")
	       .append(otype)
	       .append(" group by o.vhcid,b.车牌号码 order by odcount desc ")
	       .toString();
		// With pageIndex 3 and pageSize 10 the offset is 20. A pageIndex of 0 would give -10,
		// which is passed on unchanged.
		List<Object[]> list = toolDao.findPageSql(sql, (pageIndex - 1) * pageSize, pageSize, null);
		return list;
	}
	public List<Object[]> getDailyReport(String ids,String begTime,String endTime,int pageSize,int pageIndex,int order ){
			// 0 puts the longest distance first; 1, and any other value, the latest createtime first.
			String orderBy="createtime";
	           if(order==1){
	        	      orderBy="createtime";
	           }else  if(order==0){
	        	  orderBy="distance";
	           }
	     // One row per vehicle: oil and distance columns are sums and createtime is the latest
	     // report. CHAZHI is total end distance minus total begin distance, e.g. 1500 - 1200 =
	     // 300.
	     String sql = new StringBuilder(    "select  max(a.id) as id,vehicleid as vhcid, sum(addoil) as addoil,sum(leakoil) as leakoil,sum(begin_oil) as begin_oil,sum(end_oil) as end_oil,"
                 +"sum(begin_dis) as begin_dis,sum(end_dis) as end_dis,max(a.createtime) as createtime ,sum(end_dis)-sum(begin_dis) as CHAZHI, CONVERT(varchar(50),b.车牌号码) as vname,sum(a.distancecot) as distance"
                  +  " from daily_report a inner join Vehicle b on a.vehicleid=b.ID where a.createtime>'")
                  .append(literal(begTime))
	              .append("'")
	              .append(" and a.createtime<'" )
	              .append(literal(endTime))
	              .append("'  and vehicleid in (")
	              .append(idList(ids))
	              .append(") group by vehicleid,b.车牌号码  ORDER BY ")
	              .append(orderBy)
	              .append(" DESC")
	                   .toString();
        
		List<Object[]> list = toolDao.findPageSql(sql, (pageIndex - 1) * pageSize, pageSize, null);
		return list;
		}
	public List<DailyReportP>  getDetailDR( String vid,String begTime,String endTime,int order ){
			String orderBy="a.createtime";
	           if(order==1){
	        	      orderBy="a.createtime";
	           }else  if(order==0){
	        	  orderBy="distance";
	           }
			
			// Unlike getDailyReport there is no grouping, so each daily_report row in the window
			// comes back on its own.
			String sql =new StringBuilder( "select a.id as id,vehicleid as vhcid, addoil as addoil,leakoil as leakoil,begin_oil as begin_oil,"
                    + "end_oil as end_oil,begin_dis as begin_dis,end_dis as end_dis,a.createtime as createtime ,"
                    + "end_dis-begin_dis as CHAZHI,b.车牌号码 as vname,a.distancecot as distance "
                    + " from daily_report a inner join Vehicle b on a.vehicleid=b.ID where a.createtime>'")
              .append(literal(begTime))
              .append("'")
              .append(" and a.createtime<'")
              .append(literal(endTime))
              .append("'  and vehicleid in( ")
              .append(idList(vid))
              .append(" ) ORDER BY " )
              .append(orderBy)
              .append(" DESC")
              .toString();
			  // The full query text is printed to standard output on every call.
			  System.out.println(sql);
			// No paging is applied; every matching row is returned.
			List<DailyReportP> list = toolDao.findSQL(sql, new DailyReportP());
			return list;
		} 
	public int  getnewSQLCount(String sql) {
		
	  List list  =  toolDao.findSQL(sql);
	  if(list!=null&&!list.isEmpty()){
		  try {
			// A null first element fails on unboxing and a non-Integer one fails on the cast. Both
			// are caught, so 0 means no rows or an unreadable result alike.
			return (Integer) list.get(0);
		} catch (Exception e) {
			return 0;
		}
		 
	  }
		return 0;
	}
	public int getDrCount(String ids,String begTime,String endTime){
		// Counts individual daily_report rows, not the per-vehicle groups getDailyReport pages
		// through, and has no join with Vehicle.
		String sql= new StringBuilder( "select count(id) from daily_report where createtime>'")
		.append(literal(begTime))
	    .append("'")
	    .append(" and createtime<'" )
	    .append(literal(endTime))
	    .append("'  and vehicleid in (")
	    .append(idList(ids))
	    .append(") ")
	     .toString();
		
		return  getnewSQLCount( sql) ;
		
	}
	public int  getDDrCount(String vid,String begTime,String endTime){
		// Uses the same window and id filter as getDetailDR but without its Vehicle join.
		String sql =new StringBuilder( "select count(id) from daily_report where createtime>'")
		                  .append(literal(begTime))
		                  .append("'")
		                  .append(" and createtime<'")
		                  .append(literal(endTime))
		                  .append("'  and vehicleid in( ")		
		                  .append(idList(vid))
		                  .append(")")
		                  .toString();
		return getnewSQLCount( sql) ;
	}
	
	/**
	 * 1获取指定车辆 指定时间内油量 按时间 顺序显示
	 * @Param  vid   格式  2534,222, 11  vid     字符串格式
	 * @param  begTime  开始时间  2014-5-22
	 * @param endTime  结束时间
	 * @param dbname 按时间所在数据库名称
	 * tablename  按时间所在表名称
	 * 
	 * */
	@Override
	public List<oil_Daily> oil_DailyByVid(String vid, String begTime,
			String endTime,String dbname,String tablename ) {
		    // The data table comes from the caller's database and table names, while Vehicle is
		    // always read from gserver_synth.dbo. Only rows with oil above 0 are kept, in
		    // ascending recvtime order.
		    String sql = new StringBuilder( "select a.id as id ,B.车牌号码 as vname, a.recvtime,a.totaldistance,a.oil,a.veo as ave,a.cstate,a.posinfo from ")
		    .append(identifier(dbname))
	        .append(".dbo.")
	        .append(identifier(tablename))
	        .append(" a inner join gserver_synth.dbo.Vehicle b  on a.VehicleID=b.ID ")
	        .append("where a.recvtime>'")
	        .append(literal(begTime))
	        .append("' and a.recvtime < '")
                .append(literal(endTime))
                
                .append("' and oil>0 ")
	        .append("and VehicleID in ( ")
	        .append(idList(vid))
	        .append(" ) order by recvtime ")
                 .toString();
		    System.out.println(sql);
   	    List<oil_Daily> list = toolDao.findSQL(sql, new oil_Daily());
		return list;
	}

	/**
	 * 2获取指定车辆 某一天的油量 某一天的数据表
	 * @Param  vid   格式  2534,222, 11  vid     字符串格式
	 * dbname 按时间所在数据库名称
	 * tablename  按时间所在表名称
	 **/
	@Override
	public List<oil_Daily> oil_DailyByVidAllDay(String vid,String dbname,String tablename) {
		// No time filter here: every row with oil above 0 in that table for the given vehicles is
		// returned.
		String sql = new StringBuilder( "select a.id as id ,B.车牌号码 as vname, a.recvtime,a.totaldistance,a.oil,a.veo as ave,a.cstate,a.posinfo from ")
	    .append(identifier(dbname))
        .append(".dbo.")
        .append(identifier(tablename))
        .append(" a inner join gserver_synth.dbo.Vehicle b  on a.VehicleID=b.ID where ")
        .append(" oil>0 and VehicleID in ( ")
        .append(idList(vid))
        .append(" ) order by recvtime ")
        .toString();
	    System.out.println(sql);
   List<oil_Daily> list = toolDao.findSQL(sql, new oil_Daily());
		return list;
	}
	
	
	@Override
	public  List<AccReport> loadAccDate(String  tids,String btime,String etime ){
		// The ids are normalized once and reused in both the IN list and the CharIndex sort. The
		// bounds are inclusive and apply to both ends, so a period counts only if it lies wholly
		// inside [btime, etime]. Periods with 0 minutes are dropped.
		String ids = idList(tids);
		// hourOil is absolute s_oil over minutes times 60, rounded to 2 places; the CASE guards
		// minutes 0. Rows sort by where the vehicle id appears in ',ids,', so 7,3 lists vehicle 7
		// before 3, then by beginTime.
		String sql=new StringBuilder("SELECT a.id as id,VehicleID as vhcid,b.车牌号码 as vhcCode ,CONVERT(varchar(100), begin_time, 20) as beginTime,").append(
		"CONVERT(varchar(100),end_TIME, 20) AS endTime,[minutes] as times,round(")
		.append("CASE [minutes] when 0 THEN 0 else abs(a.s_oil)/[minutes]*60  end,2) as hourOil,").append(
		"cstate as cstate,distance as distance,begin_posinfo as beginPso,end_posinfo as endPso")
		.append(" from acc_state a inner join Vehicle b  on a.VehicleID=b.ID").
		append(" where begin_time >='").append(literal(btime)) .append("' and end_time<='").append(literal(etime)).
		append("' and [minutes]>0 and vehicleid in(").append(ids).append(") ").
		 append( " Order by CharIndex(','+Rtrim(cast(VehicleID as nvarchar(30)))+',',',")
		 .append (ids) .append(",')," )
		 .append( "beginTime").toString();
		 // DAO exceptions are printed and the empty list is returned, so a failed query looks like
		 // no data. Bad ids still throw, because idList runs before the try.
		 List<AccReport> list = new ArrayList();
		 try {
		 list = toolDao.findSQL(sql, new AccReport());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
		
	}


	@Override
	public List<Object[]> getVname(String ids) {
		// Every row carries the constant 1 as id beside the plate name.
		String sql = new StringBuilder(" select CONVERT(varchar(50),b.车牌号码) as vname,1 as id from  Vehicle b  where b.ID in (")
		.append(idList(ids)).append(") ").toString();
		// Offset 0 and limit 10 mean that at most the first ten matching plates are returned.
		List<Object[]> list = toolDao.findPageSql(sql,0,10, null);
		return list;
	}
	
}
