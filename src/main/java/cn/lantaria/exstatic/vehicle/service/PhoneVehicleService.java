package cn.lantaria.exstatic.vehicle.service;

import cn.lantaria.exstatic.bean.AccReport;
import cn.lantaria.exstatic.bean.DailyReportP;
import cn.lantaria.exstatic.bean.oilDvp;
import cn.lantaria.exstatic.bean.oil_Daily;

import java.util.List;

/**
 * Queries used by the mobile client; vehicle ids are passed as comma-separated text.
 */
public interface PhoneVehicleService {
	//按车辆id获取油量异常 指定时间段  用于手机端
	public List<oilDvp>  getOilDv(String vid,int otype,String begTime,String endTime);
	/**
	 * order 0 sorts by distance and 1 (as any other value) by time, both descending; pageIndex starts at 1.
	 */
	public List<Object[]>  getDailyReport(String ids,String begTime,String endTime,int pageSize,int pageIndex,int order);
	public int  getnewSQLCount(String sql);
	/**
	 * Counts daily records, not vehicles, for the same period and ids.
	 */
	public int getDrCount(String ids,String begTime,String endTime);
	public List<DailyReportP>  getDetailDR(String vid,String begTime,String endTime,int order);//当前车的日报摘要详细信息
	/**
	 * A failed count query gives 0.
	 */
	public int  getDDrCount(String vid,String begTime,String endTime);
	//1获取指定车辆 指定时间内油量 按时间 顺序显示
	public List<oil_Daily> oil_DailyByVid(String vid,String begTime,String endTime,String dbname,String tablename);
	//2获取指定车辆 某一天的油量 某一天的数据表dbname+tablename
	public List<oil_Daily> oil_DailyByVidAllDay(String vid,String dbname,String tablename);
	//4  获取指定车辆自身日期 连续熄火统计无条件限精度
	public List<AccReport> loadAccDate(String ids ,String btime,String etime);
	//5 获取指定车辆自身名字
	public List<Object[]>  getVname(String ids);


	
	
}
