/*
 * Declares the service for reading vehicle GPS data as GpsData lists over a start and end time
 * string. It also runs raw SQL or HQL text, loads an object by class and Integer id, and writes
 * HTML to a PrintWriter using an HTTP request.
 */
package cn.lantaria.jiekou.gjhf.manager;

import cn.lantaria.jiekou.model.GpsData;

import java.io.PrintWriter;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface GjhfManager{
	 public List<GpsData> JsonVehiclesAll(String start_time,String end_time,String vehicleid,String orderCom);
	 public List<GpsData> JsonVehicles(String start_time,String end_time,String vehicleid,String orderCom);
	 /**
	  * This is the four-argument form with Integer min inserted before orderCom.
	  */
	 public List<GpsData> JsonVehicles(String start_time,String end_time,String vehicleid,Integer min,String orderCom);
	 /**
	  * Unlike the track queries above, this stop-info form takes no orderCom argument.
	  */
	 public List<GpsData> JsonVehiclesStopInfo(String start_time,String end_time,String vehicleid);
	 public String vnumbertovid(String vnumber);
	 public List AppRegList();
	 public String writeVhcPhotoHtml(PrintWriter out,HttpServletRequest request);
	 public Object ObjectById(Class clazz,Integer id);
	 public List findBySQL(String sql);
	 public List findByHQL(String hql);
}
