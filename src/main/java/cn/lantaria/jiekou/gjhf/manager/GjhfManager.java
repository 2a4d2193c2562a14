package cn.lantaria.jiekou.gjhf.manager;

import cn.lantaria.jiekou.model.GpsData;

import java.io.PrintWriter;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface GjhfManager{
	 public List<GpsData> JsonVehiclesAll(String vehicleIds,String addScope,String startTime,String endTime);
	 public List<GpsData> JsonVehicles(String vehicleIds,String tableNames,String vnumbers,String tp);
	 /**
	  * This is the four-argument form with Integer ps inserted before tp.
	  */
	 public List<GpsData> JsonVehicles(String vehicleIds,String tableNames,String vnumbers,Integer ps,String tp);
	 public List<GpsData> JsonVehiclesStopInfo(String vehicleId,String ks,String tp);
	 public String vnumbertovid(String vnumber);
	 public List AppRegList();
	 public String writeVhcPhotoHtml(PrintWriter out,HttpServletRequest request);
	 /**
	  * The raw Class gives no type link to the result, so callers must cast it.
	  */
	 public Object ObjectById(Class clazz,Integer id);
	 public List findBySQL(String sql);
	 public List findByHQL(String vhql);
}
