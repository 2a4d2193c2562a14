/*
 * Declares the vehicle query contract: alarm lookups by vehicle id and time window in paged,
 * unpaged and count forms, single- and multi-vehicle daily summaries, and a fatigue-driving query.
 * It also covers per-account tree data of companies, users and vehicles, raw SQL pass-throughs,
 * and an app login lookup by user id.
 */
package cn.lantaria.exstatic.vehicle.service;

import cn.lantaria.exstatic.bean.DailyReport;
import cn.lantaria.exstatic.bean.DetailAlarm;
import cn.lantaria.exstatic.bean.Group;
import cn.lantaria.exstatic.bean.VhcAlarm;
import cn.lantaria.exstatic.bean.loginUser;

import java.util.List;

public interface vehicleService {
	
	/**
	 * dataCount is the only extra parameter beyond the id list and the time window. The
	 * three-argument overload of the same name returns raw Object[] rows instead.
	 */
	public List<VhcAlarm>  accByids(String vid,String begTime,String endTime,int dataCount);
	//根据车辆id查询区域报警信息--分页
	public List<DetailAlarm>  accByidsP(String vid,String begTime,String endTime,int pageSize,int pageIndex);
	//根据车辆id查询区域报警信息--分页（有详细地址,返回总条数 ）
	public List<Object[]>  accByidspe(String vid,String begTime,String endTime,int pageSize,int pageIndex);
	//根据车辆id查询区域报警信息--（有详细地址,不分页）
	public List<VhcAlarm>  accByVidspe(int vid,String begTime,String endTime);
	//根据车辆id查询区域报警信息--（有详细地址,计算符合的个数）
	public int  accByVidspeCount(int vid,String begTime,String endTime);
	//根据车辆id查询区域报警信息--（有详细地址,计算符合的总个数）
	public int  accByidspeCount(String vid,String begTime,String endTime);
	//根据组查询多车的 日摘要-- 分页(有详细地址)
	public List<DailyReport>  reportDaype(String vid,String begTime,String endTime,int pageSize,int pageIndex);
	//根据组查询单车的 日摘要-- （有详细地址）order==1 按时间排序 
	public List<DailyReport> reportDay(String vid,String begTime,String endTime,int order);
	//获取当前时段 疲劳驾驶执行
	public List<VhcAlarm> feifadate( String vid, String begTime,String endTime,int order);
	//获取指定帐号的树结构数据 ，分公司 用户 车辆
	public  List getVehicleName(Integer userId,Integer userType, Integer serverId); 
	/**
	 * This overload returns nothing, so whatever it produces can reach the caller only through the
	 * supplied list or other side effects.
	 */
	public void getVehicleName(List<Group> list, Integer userId,Integer userType, Integer serverId); 
	//得到rids的 公司集合
	public  List removeDuplicateWithOrderGroup(List<Group> children); 
	//获取指定帐号的树结构数据 ，分公司 用户 车辆
		public  List getGroupName(Integer userId,Integer userType, Integer serverId,Integer dataType);
		/**
		 * Takes complete SQL text from the caller and returns an int.
		 */
		public int  getnewSQLCount(String sql);
		/**
		 * Returns an untyped List for caller-built SQL.
		 */
		public List findSQL(String sql);
		//根据车辆id查询车辆的详细报警统计
		
		public List<DetailAlarm>  getDetailAlarm(String vid,String begTime,String endTime);
		/**
		 * Looks up a loginUser by user id alone; no password is part of this signature.
		 */
		public loginUser loginApp(Integer uId);
		//根据车辆id查询区域报警信息--（有详细地址,不分页）
		public List<Object[]>  accByids(String vid,String begTime,String endTime);
	
}
