package cn.lantaria.jiekou.gjhf.jdbcmanager;

import cn.lantaria.jiekou.model.GpsData;
import cn.lantaria.jiekou.model.MnGpsData;

import java.util.List;

/**
 * Forms that take a trailing Float gserver return MnGpsData; the others return GpsData.
 */
public interface JdbcGjhfManager{
	List<GpsData> JsonVehiclesAll(String start_time, String end_time, String vehicleid, String orderCom);
	List<MnGpsData> JsonVehiclesAll(String start_time, String end_time, String vehicleid, String orderCom,Float gserver);
	List<GpsData> JsonVehicles(String start_time, String end_time, String vehicleid, String orderCom);
	List<MnGpsData> JsonVehicles(String start_time, String end_time, String vehicleid, String orderCom,Float gserver);
	List<GpsData> JsonVehicles(String start_time, String end_time, String vehicleid, Integer min,String orderCom);
	/**
	 * If both last arguments are null, this form and the String-orderCom form both match, so such a
	 * call needs a cast.
	 */
	List<MnGpsData> JsonVehicles(String start_time, String end_time, String vehicleid, Integer min,String orderCom,Float gserver);
	List<GpsData> JsonVehiclesStopInfo(String start_time, String end_time, String vehicleid, String orderCom);
	/**
	 * Here gserver comes before orderCom, unlike in the GpsData form.
	 */
	List<MnGpsData> JsonVehiclesStopInfo(String start_time, String end_time, String vehicleid, Float gserver,String orderCom);
	@SuppressWarnings("unchecked")
	public List AreaSearch(String userid, String starttime, String endtime, Float left_angle_lat, Float left_angle_lng, Float right_angle_lat,Float right_angle_lng);
	@SuppressWarnings("unchecked")
	public List VehicleJson(String userid, String starttime, String endtime,Float left_angle_lat, Float left_angle_lng, Float right_angle_lat, Float right_angle_lng);
	@SuppressWarnings("unchecked")
	public List VehicleJson(Integer[] vhcId, String starttime,String endtime, Float left_angle_lat, Float left_angle_lng, Float right_angle_lat, Float right_angle_lng);
	public List findHql(String hql);
}
