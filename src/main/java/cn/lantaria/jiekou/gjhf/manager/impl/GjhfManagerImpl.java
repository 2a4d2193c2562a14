/*
 * Serves vehicle track, photo and lookup queries over SQL built as strings and run through the
 * injected DaoTool, and at startup fills static reference caches and starts an hourly self-update
 * check. The track queries read a per-day table named gps_yyyyMMdd, taken from the date part of
 * the start time. Identifiers, literals and ids pass through sqlName, sqlText and sqlNumber before
 * being spliced in, and each 15-column row is mapped into a GpsData by fixed index. The photo page
 * writer checks an incoming MD5 signature of "vhcphoto:vid-pid-time" and signs every link it emits
 * the same way. Static fields (the version held in JdbcGjhfManagerImpl, serverId, the caches and
 * the update host) are shared by all instances; afterPropertiesSet creates the timer that destroy
 * later cancels.
 */
package cn.lantaria.jiekou.gjhf.manager.impl;

import cn.lantaria.jiekou.dao.DaoTool;
import cn.lantaria.jiekou.gjhf.jdbcmanager.impl.JdbcGjhfManagerImpl;
import cn.lantaria.jiekou.gjhf.manager.GjhfManager;
import cn.lantaria.jiekou.model.Color;
import cn.lantaria.jiekou.model.GpsData;
import cn.lantaria.jiekou.model.VehicleType;
import cn.lantaria.util.DateJsonValueProcessor;
import cn.lantaria.util.DownloadURLFile;
import cn.lantaria.util.FileOperate;
import cn.lantaria.util.Md5;
import cn.lantaria.util.ZipManager;

import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.web.util.HtmlUtils;

/**
 * Spring calls afterPropertiesSet once injection is done and destroy at shutdown, so cache loading
 * and the update timer follow the bean's lifecycle.
 */
public class GjhfManagerImpl implements GjhfManager,InitializingBean,DisposableBean {
	
	/**
	 * Every query in this class goes through this DAO; it is null until Spring injects it, so no
	 * method works before then.
	 */
	@Resource
	private DaoTool daoTool;
	
	
	/**
	 * 获取版本号
	 */
	public Integer getCversion(){
		// The version lives in a static field of JdbcGjhfManagerImpl, so this getter, the setter
		// below and updateFwq all read and write one shared value.
		return JdbcGjhfManagerImpl.cversion;
	}
	
	/**
	 * 设置版本号
	 */
	public void setCversion(Integer cversion){
		JdbcGjhfManagerImpl.cversion=cversion;
	}
	
	/**
	 * 按时间段查询轨迹数据，跳过停车时重复的门、转向、搅拌状态点
	 * @param start_time
	 * @param end_time
	 * @param vehicleid
	 * @param orderCom 过滤和排序所用的时间列
	 */
	public List<GpsData> JsonVehicles(String start_time ,String end_time,String vehicleid,String orderCom){		
		 // The table is chosen from the start time only: "yyyy-MM-dd HH:mm:ss" becomes "yyyyMMdd"
		 // and the table gps_yyyyMMdd, so a range past midnight still reads only the start day's
		 // table.
		 String date=start_time.split(" ")[0].replaceAll("-", "");
		 String table=sqlName("gps_"+date);
		 vehicleid=sqlNumber(vehicleid);
		 // orderCom is a column name, so it is bracket-quoted like the table rather than treated
		 // as a literal.
		 orderCom=sqlName(orderCom);
		 start_time=sqlText(start_time);
		 end_time=sqlText(end_time);
		 // Finds the highest id in each lastruntime group inside the range; the single int
		 // returned becomes maxId, and the row with that id always bypasses the duplicate
		 // filtering below.
		 String sqlCount=new StringBuilder("select max(id) from ")
		 				.append(table).append(" with (nolock) where vehicleid=")
		 				.append(vehicleid).append(" and ").append(orderCom)
		 				.append(" >'").append(start_time).append("' and ")
		 				.append(" ").append(orderCom).append(" <'").append(end_time)
		 				.append("' group by lastruntime").toString();
		 int maxId=daoTool.getSQLCount(sqlCount);
		 
		 // -1 means no door, rotation or mixing state seen yet, so the first occurrence of each is
		 // always kept; tingche starts at -1 so nothing is dropped until a stopped point has been
		 // processed.
		 int door_flag=-1;
		 int rotate_flag=-1;
		 int jiaoban=-1;
		 int tingche=-1;
		 float veo=0;
		 // Keeps only points that matter for the track: moving (veo>0), moved more than 0.003,
		 // state text containing any listed keyword, or the last id of each lastruntime group;
		 // results are ordered by orderCom, which the state flags below depend on.
		 String sql=new StringBuilder(" select  id , gpstime as gpst, recvtime as recvt , ").toString()
					+ new StringBuilder("lng, lat, veo, direct as dir, cstate as state, ")
							.append("posinfo, distance as dis, temperature as temp, oil, lng2 as lng_xz, lat2 as lat_xz, ")
							.append("totaldistance from ")
							.append(table).append(" with (nolock) where vehicleid=")
							.append(vehicleid).append(" and ").append(orderCom)
							.append(" >'").append(start_time).append("' and ")
							.append(" ").append(orderCom).append(" <'").append(end_time).append("'  ")
							.append(" and  ").append(" (").append("veo>0 or ")
							.append("distance>0.003 or cstate like '%油%' or cstate like '%报警%'")
							.append(" or cstate like '%进%' or cstate like '%出%' or cstate like '%转%' or cstate like '%门%'  ")
							.append(" or cstate like '%搅拌%' or cstate like '%卸料%' or cstate like '%加油%'")
							.append("  or cstate like '%漏油%' ")
							.append(" or id in(select max(id) from ")
							.append(table).append(" with (nolock) where vehicleid=")
							.append(vehicleid).append(" and ").append(orderCom).append(" >'")
							.append(start_time).append("' and ").append(" ").append(orderCom)
							.append(" <'").append(end_time).append("' group by lastruntime)) ")
				 		.append(" order by ").append(orderCom).toString();
		 List<Object[]> list=daoTool.findSQL(sql);
		 List<GpsData> listgps = new ArrayList<GpsData>();
		 if(list!=null){
			// Row layout by index: 0 id, 1 gpst, 2 recvt, 3 lng, 4 lat, 5 veo, 6 dir, 7 state, 8
			// posinfo, 9 dis, 10 temp, 11 oil, 12 lng_xz, 13 lat_xz, 14 totaldistance; the casts
			// assume those column types.
			for(Object[] rs:list){		
				String str=(String)rs[7];
				veo=(Float)rs[5];
				int rowId=(Integer)rs[0];
				if(rowId!=maxId){
					int istate=-1;			
					// Rows mentioning 加油 or 漏油 are never dropped and do not update tingche either.
					if(str.indexOf("加油")<0 && str.indexOf("漏油")<0){
						// Repeats are dropped only when the vehicle was already stopped at the
						// previous processed point, is still under 0.5 and the row is not an area
						// enter/exit event.
						if(str.indexOf("进区域")<0 && str.indexOf("出区域")<0 && veo<0.5f && tingche==0){	
							if(str.indexOf("门开启")>=0 || str.indexOf("门关闭")>=0){						
								if(str.indexOf("门开启")>=0)istate=0;
								else if(str.indexOf("门关闭")>=0)istate=1;
								// continue drops the row before tingche is updated. Example while
								// stopped: 门开启, 门开启, 门关闭 give door_flag 0 (kept), skip, then 1
								// (kept).
								if(door_flag!=-1 && istate==door_flag)continue;
								else{					
									door_flag=istate;
								}
							}
							int istate2=-1;			
							if(str.indexOf("停转")>=0 || str.indexOf("正转")>=0 || str.indexOf("反转")>=0){						
								if(str.indexOf("停转")>=0)istate2=0;
								else if(str.indexOf("正转")>=0)istate2=1;
								else if(str.indexOf("反转")>=0)istate2=2;
								// Same rule for rotation: 停转=0, 正转=1, 反转=2; a stopped vehicle
								// repeating its last rotation state is not emitted again.
								if(rotate_flag!=-1 && istate2==rotate_flag)continue;
								else{					
									rotate_flag=istate2;
								}
							}					
							int istate3=-1;			
							if(str.indexOf("搅拌")>=0 || str.indexOf("卸料")>=0){						
								if(str.indexOf("搅拌")>=0)istate3=1;
								else if(str.indexOf("卸料")>=0)istate3=2;
								else istate3=0;
								// Same rule for mixing: 搅拌=1 and 卸料=2, compared against the last
								// kept value in jiaoban.
								if(jiaoban!=-1 && istate3==jiaoban)continue;
								else{						
									jiaoban=istate3;
								}
							}	
					}
					// Records whether this processed point was stopped; the next row's filtering
					// depends on it, so the order of the result set matters.
					if(veo<0.5f)tingche=0;
					else {
						tingche=1;
					}
				}
				}
				GpsData gd = new GpsData();				
				gd.setDir((Short)rs[6]);
				gd.setDis((Float)rs[9]);
				gd.setGpst((Date)rs[1]);
				gd.setId((Integer) rs[0]);
				gd.setLat((Float)rs[4]);
				gd.setLat_xz((Float)rs[13]);
				gd.setLng((Float)rs[3]);
				gd.setLng_xz((Float)rs[12]);
				gd.setOil((Float)rs[11]);
				gd.setPosinfo((String)rs[8]);
				gd.setRecvt((Date)rs[2]);
				gd.setState((String)rs[7]);
				gd.setTemp((Float)rs[10]);
				gd.setTotaldistance((Float)rs[14]);
				gd.setVeo((Float)rs[5]);
				listgps.add(gd);
			}
			// When the DAO returns null an empty list is returned, so callers never get null.
			return listgps;
		 }
		 else {
			 return listgps;
		 }
	}
	
	/**
	 * 按分钟间隔分组，每组取最早的一条轨迹数据
	 * @param start_time
	 * @param end_time
	 * @param vehicleid
	 * @param min  是间隔分钟数
	 * @param orderCom 过滤和排序所用的时间列
	 */
	public List<GpsData> JsonVehicles(String start_time ,String end_time,String vehicleid,
			Integer min,String orderCom){		
		 // Same table derivation as the first overload: only the start date selects the gps_
		 // table.
		 String date=start_time.split(" ")[0].replaceAll("-", "");
		 String table=sqlName("gps_"+date);
		 vehicleid=sqlNumber(vehicleid);
		 orderCom=sqlName(orderCom);
		 start_time=sqlText(start_time);
		 end_time=sqlText(end_time);
		 // Groups points into min-minute buckets with integer division and keeps rows whose time
		 // equals a bucket's earliest time. With min=5, 08:07 gives 7/5=1, so 08:05 to 08:09 share
		 // one bucket; rows tied on that time all return.
		 String sql=new StringBuilder(" select  id , gpstime as gpst, ").toString()					
					+ new StringBuilder("recvtime as recvt , lng, lat, veo, direct as dir, ")
					.append("cstate as state, posinfo, distance as dis, temperature as temp, ")
					.append("oil, lng2 as lng_xz, lat2 as lat_xz, totaldistance")
					.append("  from ")
					.append(table).append(" with (nolock) where vehicleid=")
					.append(vehicleid).append(" ").append(" and ")
					.append(orderCom).append(" >'").append(start_time).append("' and  ")
					.append(orderCom).append(" <'").append(end_time).append("' and ")
					.append(orderCom).append(">'").append(start_time).append("' and ")
					.append(orderCom).append("<'").append(end_time).append("' ")
					 .append(" and  ") .append(orderCom).append(" IN (")
				 	 .append(" SELECT MIN(") .append(orderCom).append(") AS 时间 FROM ")
				 	 .append(table) .append(" WHERE  (VehicleID = ")
				 	 .append(vehicleid).append(")").append(" and ")
				 	 .append(orderCom).append(" >'").append(start_time).append("' and  ")
				 	 .append(orderCom).append(" <'").append(end_time).append("' and ")
				 	 .append(orderCom).append(">'").append(start_time).append("' and ")
				 	 .append(orderCom).append("<'").append(end_time).append("' ")
				 	 .append(" GROUP BY LTRIM(STR(DATEPART([year], ") .append(orderCom).append(")))")
				 	 .append("+'-'+LTRIM(STR(DATEPART([month], ").append(orderCom).append("))) +'-'+LTRIM(STR(DATEPART([day],")
				 	 .append(orderCom).append(")))")     
				     .append("+' '+LTRIM(STR(DATEPART(hh, ").append(orderCom).append(")))")
				     .append("+':'+LTRIM(STR(DATEPART(mi, ").append(orderCom).append(")/").append(min).append(")) ")
				 	 .append(") ").append("ORDER BY ") .append(orderCom).toString();
		  	// Rows are mapped by the same fixed column indexes as the other track queries.
		  	List list=daoTool.findSQL(sql);
			List<GpsData> listgps = new ArrayList<GpsData>();
			for (int i=0;i<list.size();i++) {
				Object[] rs=(Object[])list.get(i);
				GpsData gd = new GpsData();
				gd.setDir((Short)rs[6]);
				gd.setDis((Float)rs[9]);
				gd.setGpst((Date)rs[1]);
				gd.setId((Integer) rs[0]);
				gd.setLat((Float)rs[4]);
				gd.setLat_xz((Float)rs[13]);
				gd.setLng((Float)rs[3]);
				gd.setLng_xz((Float)rs[12]);
				gd.setOil((Float)rs[11]);
				gd.setPosinfo((String)rs[8]);
				gd.setRecvt((Date)rs[2]);
				gd.setState((String)rs[7]);
				gd.setTemp((Float)rs[10]);
				gd.setTotaldistance((Float)rs[14]);
				gd.setVeo((Float)rs[5]);
				listgps.add(gd);
			}
			return listgps;
	}
	
	
	/**
	 * 查询时间段内的全部轨迹数据，按gpstime排序
	 * @param start_time
	 * @param end_time
	 * @param vehicleid
	 * @param orderCom 未使用
	 */
	public List<GpsData> JsonVehiclesAll(String start_time ,String end_time,String vehicleid,String orderCom){		
		// Filters on both recvtime and gpstime inside the range and orders by gpstime; orderCom is
		// never read here.
		String date=start_time.split(" ")[0].replaceAll("-", "");
		String table=sqlName("gps_"+date);
		vehicleid=sqlNumber(vehicleid);
		start_time=sqlText(start_time);
		end_time=sqlText(end_time);
		// Returns every point in the range, with no speed, state or distance filter.
		String sql=new StringBuilder(" select  id , gpstime as gpst, ").toString()
					+ new StringBuilder("recvtime as recvt , lng, lat, veo, direct as dir, ")
						.append("cstate as state, posinfo, distance as dis, temperature as temp, ")
						.append("oil, lng2 as lng_xz, lat2 as lat_xz, totaldistance ")
						.append("from ")
						.append(table).append(" with (nolock)   where vehicleid=")
						.append(vehicleid).append(" ").append(" and recvtime").append(" >'")
						.append(start_time).append("' and  recvtime <'")
						.append(end_time).append("' and gpstime").append(">'")
						.append(start_time).append("' and ")
						.append("  gpstime<'").append(end_time).append("' ")
						.append(" order by gpstime");
				
		 List list=daoTool.findSQL(sql);
		 List<GpsData> listgps = new ArrayList<GpsData>();
		 for (int i=0;i<list.size();i++) {
			Object[] rs=(Object[])list.get(i);
			GpsData gd = new GpsData();
			gd.setDir((Short)rs[6]);
			gd.setDis((Float)rs[9]);
			gd.setGpst((Date)rs[1]);
			gd.setId((Integer) rs[0]);
			gd.setLat((Float)rs[4]);
			gd.setLat_xz((Float)rs[13]);
			gd.setLng((Float)rs[3]);
			gd.setLng_xz((Float)rs[12]);
			gd.setOil((Float)rs[11]);
			gd.setPosinfo((String)rs[8]);
			gd.setRecvt((Date)rs[2]);
			gd.setState((String)rs[7]);
			gd.setTemp((Float)rs[10]);
			gd.setTotaldistance((Float)rs[14]);
			gd.setVeo((Float)rs[5]);
			listgps.add(gd);
		 }
		 return listgps;
	}
	

	
	/**
	 * 查询时间段内的停车相关轨迹数据
	 * @param start_time
	 * @param end_time
	 * @param vehicleid
	 */
	public List<GpsData> JsonVehiclesStopInfo(String start_time ,String end_time,String vehicleid){		
		 // Only the start date picks the day table, as in the other track queries.
		 String date=start_time.split(" ")[0].replaceAll("-", "");		 
		 String table=sqlName("gps_"+date);
		 vehicleid=sqlNumber(vehicleid);
		 start_time=sqlText(start_time);
		 end_time=sqlText(end_time);

		 // Keeps points with distance over 0.01, state text holding 油, 报警, 转 or 门, or the last id
		 // of each lastruntime group; the subquery filters by recvtime only, not gpstime.
		 String sql=new StringBuilder(" select  id , gpstime as gpst, ").toString()
				 	+ new StringBuilder("recvtime as recvt , lng, lat, veo, direct as dir, ")
						.append("cstate as state, posinfo, distance as dis, temperature as temp, ")
						.append("oil, lng2 as lng_xz, lat2 as lat_xz, totaldistance ")
						.append("from ")
						.append(table).append(" with (nolock) where vehicleid=")
						.append(vehicleid).append(" and recvtime").append(" >'")
						.append(start_time).append("' and ").append(" recvtime")
						.append(" <'").append(end_time).append("' and  gpstime").append(">'")
						.append(start_time).append("' and gpstime")
						.append("<'").append(end_time).append("'")
						.append(" and  (distance>0.01")
						.append(" or cstate like '%油%' or cstate like '%报警%' ")
						.append(" or  cstate like '%转%' ")
						.append("or cstate like '%门%'")
						.append(" or id in(select max(id) from ")
						.append(table).append(" with (nolock) where vehicleid=")
						.append(vehicleid).append(" and recvtime >'")
						.append(start_time).append("' and ").append(" recvtime")
						.append(" <'").append(end_time).append("' group by lastruntime)) ")
				 		.append("order by gpstime").toString();
		 
		List list=daoTool.findSQL(sql);
		List<GpsData> listgps = new ArrayList<GpsData>();
		for (int i=0;i<list.size();i++) {
				Object[] rs=(Object[])list.get(i);
				GpsData gd = new GpsData();
				gd.setDir((Short)rs[6]);
				gd.setDis((Float)rs[9]);
				gd.setGpst((Date)rs[1]);
				gd.setId((Integer) rs[0]);
				gd.setLat((Float)rs[4]);
				gd.setLat_xz((Float)rs[13]);
				gd.setLng((Float)rs[3]);
				gd.setLng_xz((Float)rs[12]);
				gd.setOil((Float)rs[11]);
				gd.setPosinfo((String)rs[8]);
				gd.setRecvt((Date)rs[2]);
				gd.setState((String)rs[7]);
				gd.setTemp((Float)rs[10]);
				gd.setTotaldistance((Float)rs[14]);
				gd.setVeo((Float)rs[5]);
				listgps.add(gd);
		}
		return listgps;
	}
	
	//通过车牌号码集合 得到 vehicle表的vid 集合
	public String vnumbertovid(String vehicleNum){
		// Turns "A1,B2" into "'A1','B2'" for the IN list, escaping quotes in each plate; the
		// leading comma is removed by replaceFirst.
		String[] numbers=vehicleNum.split(",");
		String quoted="";
		for(int i=0;i<numbers.length;i++){ 
			quoted+=",'"+sqlText(numbers[i])+"'";
		} 
		vehicleNum=quoted.replaceFirst(",", "");
		String vids="";
		String sql=new StringBuilder("select id  from vehicle where 车牌号码 in(")
						.append(vehicleNum).append(")").toString();
		// Each row is a single id, so the list elements are cast straight to Integer.
		List<Integer> list=daoTool.findSQL(sql);
		for(Integer vid:list){
			vids+=","+vid;
		}
		vids=vids.replaceFirst(",", "");	
		// When no plate matches, "0" is returned instead of an empty string, so the result can
		// still be spliced into an IN (...) clause.
		if(vids.equals("")) return "0";
		return vids;
	}
	
	/**
	 * Doubles single quotes so the value stays inside a '...' literal: a'b becomes a''b; null
	 * comes back as null.
	 */
	private static String sqlText(String value){
		if(value==null) return null;
		return value.replace("'", "''");
	}
	
	/**
	 * Wraps a name in brackets and doubles any closing bracket, so gps_x]y becomes [gps_x]]y].
	 */
	private static String sqlName(String name){
		if(name==null) return null;
		return "["+name.replace("]", "]]")+"]";
	}
	
	private static String sqlNumber(String value){
		if(value==null) return null;
		// Parses the trimmed value as a long and prints it back, so " 42 " becomes "42";
		// non-numeric text throws NumberFormatException before any SQL runs.
		return String.valueOf(Long.parseLong(value.trim()));
	}
	
	//	列出过期了的接口的所有接口
	public List AppRegList(){
		// Selects registrations in state 1 whose activetime plus overduetime minutes is already
		// before the database clock; each row is [appname, activetime].
		String sql=new StringBuilder("select appname,activetime from appreg where state=1 and dateadd(minute,overduetime,")
						.append("activetime)<getdate()").toString();
		List returnlist=daoTool.findSQL(sql);
		return returnlist;
	}
	
	
	
	/**
	 * Shared hasher that both checks the incoming cret and signs every link the photo page writes.
	 */
	public static Md5 md5 = new  Md5();
	
   
	//车辆拍照显示
	public String writeVhcPhotoHtml(PrintWriter out,HttpServletRequest request){
		String path="";
    	String vid=request.getParameter("vid");
    	String pid=request.getParameter("pid");
    	String time=request.getParameter("time");
    	String cret=request.getParameter("cret");
    	if(vid==null||pid==null||time==null||cret==null){
    		return "params err";
    	}
    	String vhctime="";  
    	String posinfo="";    	  
        String rotation=request.getParameter("rotation");
        if(rotation==null)rotation="0";
        int iRotation=Integer.parseInt(rotation);
        // Rotation is reduced modulo 4 for the link arithmetic; a negative value stays negative,
        // since Java's % keeps the sign.
        iRotation=iRotation%4;
        String mdstr=new StringBuilder("vhcphoto:").append(vid)
        					.append("-").append(pid).append("-")
        					.append(time).toString();
    	// The signature covers the raw vid, pid and time strings; any change to one of them
    	// without re-signing gives "cret err".
    	if(!cret.equals(md5.md5String(mdstr))){
			return "cret err";
		}
    	try{
    		out.println("<SCRIPT LANGUAGE=\"JavaScript\">");
    		out.println("var obj = new ActiveXObject(\"ScriptAgent.ScriptBridage.1\");function ButPhoto_onclick(vhcid){obj.operation=\"getphoto,\"+vhcid;}");
    		out.println("</script>");
    	}catch(Exception e){
    		System.out.println(new StringBuilder(this.getClass().getName())
    							.append(".writeVhcPhotoHtml.writejavascript 抛出异常！").append(e).toString());
    	}  	
    	String nextUrl="";
    	String prevUrl="";
    	int iVId=Integer.parseInt(vid);
    	int iPId=Integer.parseInt(pid);
    	
    	// A pid of 0 asks for the vehicle's latest photo; -1 afterwards means it has none.
    	if(iPId==0){
			iPId=getVhcPhotoLastId(iVId);
		}
    	if(iPId!=-1){
    		String sql=new StringBuilder("SELECT top 1 path,createtime,posinfo FROM vhcPhoto where vhcid=")
    							.append(iVId).append(" and id=").append(iPId)
    							.append(" and len(path)>0 ORDER BY createtime desc").toString();
    		List list=daoTool.findSQL(sql);
    		if(list!=null&&!list.isEmpty()){
    			Object[] objgroup=(Object[])list.get(0);
    			// Path, time and position come from the newest matching row; if none matches, path
    			// stays "" and the no-photo page below is written.
    			path=new StringBuilder().append(((String)objgroup[0])).toString();
    			vhctime=new StringBuilder().append(DateJsonValueProcessor.fomatyyyy_MM_dd_HH_mm_ss((Date)objgroup[1])).toString();
    			posinfo=new StringBuilder().append((String)objgroup[2]).toString();
    			
    		}
    			
    	}
    	
		// Only paths containing ".jpg" get the full viewer; anything else falls through to the
		// empty-page branch.
		if(iPId!=-1&&path.indexOf(".jpg")>=0){
			try{
			
				// Re-signs with the resolved id, so after pid 0 resolves to a real id the rotation
				// links carry a signature for that id.
				mdstr=new StringBuilder("vhcphoto:").append(iVId).append("-")
									.append(iPId).append("-").append( time)
									.toString();
				// Left rotation is (r+3)%4, one step back: 0 gives 3. Right is (r+1)%4: 3 gives 0.
				String leftUrl=new StringBuilder("photo.jsp?vid=").append(iVId).append("&pid=").append(iPId)
									.append("&time=").append(HtmlUtils.htmlEscape(time)).append("&rotation=").append((iRotation+3)%4)
									.append("&cret=").append(md5.md5String(mdstr)).toString();
				String rightUrl=new StringBuilder("photo.jsp?vid=").append(iVId).append("&pid=").append(iPId)
									.append("&time=").append(HtmlUtils.htmlEscape(time)).append("&rotation=").append((iRotation+1)%4)
									.append("&cret=").append(md5.md5String(mdstr)).toString();
				// Next and previous links keep the current rotation and each carry their own
				// signature for the new id.
				int id=getVhcPhotoNextId(iVId,iPId);
				if(id!=-1){
					mdstr=new StringBuilder("vhcphoto:").append(vid).append("-")
									.append(id).append("-").append(time).toString();
					nextUrl=new StringBuilder("photo.jsp?vid=").append(vid).append("&pid=").append(id)
									.append("&time=").append(HtmlUtils.htmlEscape(time)).append("&rotation=").append(iRotation)
									.append("&cret=").append(md5.md5String(mdstr)).toString();
				}
				id=getVhcPhotoPrevId(iVId,iPId);
				if(id!=-1){
					mdstr=new StringBuilder("vhcphoto:").append(vid).append("-")
									.append(id).append("-").append(time).toString();
					prevUrl=new StringBuilder("photo.jsp?vid=").append(vid).append("&pid=").append(id)
									.append("&time=").append(HtmlUtils.htmlEscape(time)).append("&rotation=").append(iRotation)
									.append("&cret=").append(md5.md5String(mdstr)).toString();
				}
				out.println("<TABLE id=\"Table1\"  WIDTH=\"100%\" cellSpacing=\"1\" cellPadding=\"1\" leftmargin=\"0\" topmargin=\"0\" marginwidth=\"0\" marginheight=\"0\"  width=\"100%\" bgColor=\"white\" border=\"1\">"); 
				out.println(new StringBuilder("<TR align=center width=100%><TD HEIGHT=21 align=center><INPUT id=\"ButPhoto\" type=\"button\" value=\"拍照\" name=\"ButtPhoto\" onclick=\"return ButPhoto_onclick(")
								.append(vid).append(")\"></TD><TD HEIGHT=21")
								.append("align=center>&nbsp;")
								.append(vhctime)
								.append("</TD>").toString());
				out.println("<TD HEIGHT=21 align=center>");
				if(prevUrl.length()>0){
					out.println(new StringBuilder("<a href=\"").append(prevUrl).append("\">上一幅</a>").toString());
				}else{
					out.println("上一幅");
				}
				out.println("&nbsp;");
				if(nextUrl.length()>0){
					out.println(new StringBuilder("<a href=\"").append(nextUrl).append("\">下一幅</a>").toString());
				}else{
					out.println("下一幅");
				}
				out.println("<br>");
				out.println(new StringBuilder("<a href=\"").append(leftUrl).append("\">左旋转</a>").toString());
				out.println("&nbsp;");
				out.println(new StringBuilder("<a href=\"").append(rightUrl).append("\">右旋转</a>").toString());
				out.println("</TD></TR>");
				out.println(new StringBuilder("<TR><TD WIDTH=100% HEIGHT=21 colSpan=3>&nbsp;").append(posinfo)
								.append("</TD></TR>").toString());
				out.println("</TABLE>");
				// The image filter uses the raw rotation parameter, not the reduced iRotation.
				out.println(new StringBuilder("<img src=\"").append(path).append("\" alt=\"").append(posinfo)
								.append("\" style=\"filter:'progid:DXImageTransform.Microsoft.BasicImage(rotation=")
								.append(rotation).append(")'\">").toString());
			
			}catch(Exception e){
				System.out.println(new StringBuilder(this.getClass().getName())
									.append(".writeVhcPhotoHtml.2()抛出异常！")
									.append(e).toString());
				path="exception";
			}
			return path;
		}
		else{
			// Writes the same table with plain-text labels; when no photo was found iPId is -1 and
			// the time lookup yields "".
			try{
				out.println("<TABLE id=\"Table1\"  WIDTH=\"100%\" cellSpacing=\"1\" cellPadding=\"1\" leftmargin=\"0\" topmargin=\"0\" marginwidth=\"0\" marginheight=\"0\"  width=\"100%\" bgColor=\"white\" border=\"1\">"); 
				out.println(new StringBuilder("<TR align=center width=100%><TD HEIGHT=21 align=center><INPUT id=\"ButPhoto\" type=\"button\" value=\"拍照\" name=\"ButtPhoto\" onclick=\"return ButPhoto_onclick(")
								.append(vid).append(")\"></TD><TD HEIGHT=21")
								.append("align=center>&nbsp;")
								.append(getVhcPhotoTimeById(iVId,iPId))
								.append("</TD>").toString());
				out.println("<TD HEIGHT=21 align=center>");
				out.println("上一幅");
				out.println("&nbsp;");
				out.println("下一幅");
				out.println("<br>");
				out.println("左旋转");
				out.println("&nbsp;");
				out.println("右旋转");
				out.println("</TD></TR>");
				out.println("<TR><TD WIDTH=100% HEIGHT=21 colSpan=3>&nbsp;</TD></TR>");
		    	out.println("</TABLE>");
		    	out.println("<p id=\"text\" name=\"text\">当前车辆没有可显示的图像</p></TD></TR></TABLE>");
			}
			catch(Exception e){
				System.out.println(new StringBuilder(this.getClass().getName())
									.append(".writeVhcPhotoHtml.1()抛出异常！")
									.append(e).toString());
				e.printStackTrace();
			}
			return "no result";
		}
	}
	
	
	
	
	/*
	 * 得到最后一帧图片ID
	 */
	public int getVhcPhotoLastId(int vid){
		// Returns the highest photo id with a non-empty path for the vehicle, or -1 when there is
		// none.
		int lastpid=-1;
		String sql=new StringBuilder("SELECT top 1 id FROM vhcPhoto where vhcid=")
					.append(vid)
					.append(" and len(path)>0 ORDER BY id desc").toString();
		List list=daoTool.findSQL(sql);
		if(list!=null&&!list.isEmpty()){
				lastpid=(Integer)list.get(0);
			}
    	return lastpid;
	}
	/*
	 * 得到下一帧图片ID
	 */
	public int getVhcPhotoNextId(int vid,int pid){
		// Smallest id above pid that has a path, or -1, which hides the next link.
		int nextpid=-1;
		String sql=new StringBuilder("SELECT top 1 id FROM vhcPhoto where vhcid=")
					.append(vid).append(" and id>").append(pid)
					.append(" and len(path)>0 ORDER BY id").toString();
    	List list=daoTool.findSQL(sql);
    	if(list!=null&&!list.isEmpty()){
    		nextpid=(Integer)list.get(0);
    	}
    	return nextpid;
	}
	/*
	 * 得到前一帧图片ID
	 */
	public int getVhcPhotoPrevId(int vid,int pid){
		// Largest id below pid that has a path, or -1, which hides the previous link.
		int prevpid=-1;
		String sql=new StringBuilder("SELECT top 1 id FROM vhcPhoto where vhcid=")
							.append(vid).append(" and id<").append(pid)
							.append(" and len(path)>0 ORDER BY id desc").toString();
    	List list=daoTool.findSQL(sql);
    	if(list!=null&&!list.isEmpty()){
    		prevpid=(Integer)list.get(0);
    	}
    	return prevpid;
	}
	/**
	 * 得到ID拍照时间
	 */
	public String getVhcPhotoTimeById(int vid,int pid){
		String time="";
		// The time is formatted by the database with CONVERT and trimmed; "" is returned when no
		// row matches.
		String sql=new StringBuilder("SELECT top 1 CONVERT(varchar(30),createtime) FROM vhcPhoto where vhcid=")
							.append(vid).append(" and id=").append(pid)
							.append(" and len(path)>0 ORDER BY createtime desc").toString();
		List list=daoTool.findSQL(sql);
		if(list!=null&&!list.isEmpty()){
			time=((String)list.get(0)).trim();    			
		}
		return time;
	}
	
	/**
	 * Thin pass-throughs to the DAO; the SQL and HQL variants run the given text unchanged.
	 */
	public Object ObjectById(@SuppressWarnings("rawtypes") Class clazz,Integer id){
		return daoTool.get( clazz, id);
	}
	
	public List findBySQL(String sql){
		return daoTool.findSQL(sql);
	}
	public List findByHQL(String hql){
		return daoTool.findHQL(hql);
	}
	
	/**
	 * Set by afterPropertiesSet from the server list; stays 0 when no admin server is found.
	 */
	public static   Integer serverId=0;
	/**
	 * Set while updateFwq runs so the timer skips a new check during an update; both catch blocks
	 * let it be reset on the way out.
	 */
	public static boolean isUpdate=false;
	public static void updateFwq(String path){
		isUpdate= true;
		try{  
				
			    System.out.println(new StringBuilder("更新URL[").append("http://").append(GjhfManagerImpl.yuming).append("/").append(
						GjhfManagerImpl.projectName).append("/Download/update.jsp?Interface=1").append("]").toString());
			     // Asks the update page for the newest version number; a null result fails on
			     // unboxing below and is swallowed by the outer catch.
			     Integer ZuiXininterfaceVersion=DownloadURLFile.updateToVersion("http://"+GjhfManagerImpl.yuming+"/"+GjhfManagerImpl.projectName+"/Download/update.jsp?Interface=1");
		          System.out.println(new StringBuilder("--------------------------------------------检测INTERFACE  是否有更新 本版本[")
			  					  .append(JdbcGjhfManagerImpl.cversion).append("]").toString());
			     // Only a strictly higher remote version triggers download; equal or lower logs
			     // that the installed version is current.
			     if( ZuiXininterfaceVersion- JdbcGjhfManagerImpl.cversion>0){
				    System.out.println(new StringBuilder("--------------------------------------------检测INTERFACE  有更新 新版本[")
				    			.append(ZuiXininterfaceVersion).append("]").toString());
				    System.out.println("--------------------------------------------    INTERFACE  开始下载");
					// The zip lands four directories above the classes path, which is where the
					// extraction step below reads it from.
					String res=DownloadURLFile.downloadFromUrl("http://"+GjhfManagerImpl.yuming+"/"+GjhfManagerImpl.projectName+"/Download/Interface.zip",path+"../../../../");
					if(res.equals("Successful!")){
						ZipManager zm=new ZipManager();
						FileOperate fo=new FileOperate();
						try{
							// Removes the listed jars from ../lib before extraction; any failure
							// here is ignored and the update goes on.
							fo.delFile(path+"../lib/xwork-2.1.2.jar");
							fo.delFile(path+"../lib/javassist-3.4.GA.jar");
							fo.delFile(path+"../lib/jaxen-1.1-beta-9.jar");
							fo.delFile(path+"../lib/ognl-2.6.11.jar");
							fo.delFile(path+"../lib/struts2-core-2.1.6.jar");
							fo.delFile(path+"../lib/struts2-core-2.1.8.1.jar");
							
							fo.delFile(path+"../lib/xwork-core-2.1.6.jar");
							
							fo.delFile(path+"../lib/xwork-core-2.1.6.jar");
							
						}catch(Exception ee){}
						try {
							System.out.println(new StringBuilder("--------------------------------------------    INTERFACE  更新[")
											.append(path).append("../../]").toString());
							// The version is raised only after extraction succeeds, so a failed
							// extraction is retried on the next hourly run.
							zm.releaseZipToFile(path+"../../../../Interface.zip", path+"../../");
							JdbcGjhfManagerImpl.cversion=ZuiXininterfaceVersion;							
							System.out.println("--------------------------------------------    INTERFACE  更新完成");
						} catch (IOException e) {
							e.printStackTrace();
						} 
						
							
					}
					else{
						System.out.println("--------------------------------------------    INTERFACE  更新失败");
					}
				}
			     else{
					System.out.println("--------------------------------------------    INTERFACE  已经最新了");
			     }
			}catch(Exception ec){}
		isUpdate= false;
	}
	
	//监测版本启动监测器
	public static Timer timer;
	public static String interfacePath=null;
	/**
	 * Loads colors, vehicle types, fuel and cargo maps and the default server id into static
	 * fields, then starts the update timer.
	 */
	public void afterPropertiesSet() throws Exception {
		//向缓存中放入 车辆颜色，车辆类型，车辆燃料类型，车辆货物种类，系统管理员默认服务器ID
		 
		colors=daoTool.findHQL("from Color order by id");//车颜色表
		//-----------------------------vehichelTypes-----------------------
		vehicleTypes = daoTool.findHQL("from VehicleType order by id");
		
		
		//-----------------------------燃料类型------------------------------------------
		String sql = "select v.id,v.name from Vehicle_rylb v   ";
	 	List list = daoTool.findSQL(sql);
	 
	   if(list!=null&&!list.isEmpty()){
		   Map<Integer,String> fuels = new HashMap<Integer,String>();
		   Integer key;
		   String value;
		   int size=list.size();
		   for(int i=0;i<size;i++){
			   Object[] objs=(Object[])list.get(i);
			   // Ids that come back as BigDecimal are narrowed to Integer so every map key has the
			   // same type.
			   if(objs[0] instanceof BigDecimal){
				   BigDecimal decimalId=(BigDecimal)objs[0];
				   objs[0]=decimalId.intValue();
			   }
	    	   key=(Integer)objs[0];
	    	   value=(String)objs[1];
	    	   fuels.put(key, value);
	       }        	   
	       GjhfManagerImpl.feuls = fuels;
	      }else {
	    	  // An empty map replaces a missing result, so readers of feuls never see null after
	    	  // startup.
	    	  GjhfManagerImpl.feuls = new HashMap<Integer,String>();
	      }        
		
		//----------------------------载重量类别--------------------------
		sql = "select v.id,v.name from vehicle_hpzl v    ";
	 	list = daoTool.findSQL(sql);
	 
	   if(list!=null&&!list.isEmpty()){
		   Map<Integer,String> cargos = new HashMap<Integer,String>();
		   Integer key;
		   String value;
		   int size=list.size();
		   for(int i=0;i<size;i++){
			   Object[] objs=(Object[])list.get(i);
			   if(objs[0] instanceof BigDecimal){
				   BigDecimal decimalId=(BigDecimal)objs[0];
				   objs[0]=decimalId.intValue();
			   }
	    	   key=(Integer)objs[0];
	    	   value=(String)objs[1];
	    	   cargos.put(key, value);
	       }        	   
	     GjhfManagerImpl.cargos = cargos;
	   }else {
	      
		GjhfManagerImpl.cargos = new HashMap<Integer,String>();
	   }
	   
	 
		//列出服务器ID
		String fwq_sql="select serverId from [User] where user_type=0  order by serverId desc ";
		// The first query text is overwritten; the active (state=1) server of a non-deleted admin
		// user with the highest id is used.
		fwq_sql="select id from [SynthServerList] where state=1 and id in(select serverId from [User] where user_type=0 and del=0 ) order by id desc  ";
		List fwq_list=daoTool.findSQL(fwq_sql);
		System.out.println("初始化服务器ID----------------------------------");
		if (fwq_list!=null&&!fwq_list.isEmpty()&&fwq_list.get(0)!=null) {
			serverId = (Integer) fwq_list.get(0);
		}
		else {
			// Fallback without the state filter; if it also finds nothing, serverId keeps its old
			// value and only a message is logged.
			List fwq_list_=daoTool.findSQL("select id from [SynthServerList] where id in(select serverId from [User] where user_type=0 and del=0 ) order by id desc  ");
			if (fwq_list_!=null&&!fwq_list_.isEmpty()&&fwq_list_.get(0)!=null) {
				serverId = (Integer) fwq_list_.get(0);
			}
			else {
				System.out.println("初始化服务器ID 没有对应的服务器ＩＤ　用户表没有系统管理员账号！");
			}
		}
		
		 System.out.println(new StringBuilder("JdbcGjhfManagerImpl.cversion:")
		 							.append(JdbcGjhfManagerImpl.cversion).toString());
		
		
		 //路径
		String path=this.getClass().getResource("/").getPath();
		interfacePath=path;
		timer=new Timer();
		// The first check runs after 10000 ms and then every 3600000 ms (hourly) on a single Timer
		// thread.
		timer.schedule(
			new TimerTask(){
					public void run(){
						System.out.println("监测更新内容.........................................");
						if(!isUpdate ){
						    updateFwq(interfacePath);
						}  
					}
				}
		, 10000, 3600000);
		
	}
	
	//关闭时停止监测器
	public void destroy() throws Exception {
		// Stops further update checks; a run already in progress is not interrupted.
		timer.cancel();
	}
	
	
	 
	/**
	 * Host and context path used to build the update URLs; the setters write the static fields, so
	 * a change affects every instance and the running timer.
	 */
	public static String yuming="update-server.example";
	public static String projectName="synthReports";
	public String getProjectName() {
		return projectName;
	}
	public void setProjectName(String projectName) {
		GjhfManagerImpl.projectName = projectName;
	}
	public String getYuming() {
		return yuming;
	}
	public void setYuming(String yuming) {
		GjhfManagerImpl.yuming = yuming;
	}

	
	/**
	 * 车颜色
	 */
	public static List<Color> colors;
	
	/**
	 * 车辆类型
	 */
	public static List<VehicleType> vehicleTypes;
	
	//燃料类型
	public static Map feuls;
	
	//载重量类型
	public static Map cargos;
	
	
}
