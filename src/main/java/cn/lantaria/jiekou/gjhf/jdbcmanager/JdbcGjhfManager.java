package cn.lantaria.jiekou.gjhf.jdbcmanager;

import cn.lantaria.jiekou.model.GpsData;
import cn.lantaria.jiekou.model.MnGpsData;

import java.util.List;

/**
 * Forms that take a trailing Float scopeTime return MnGpsData; the others return GpsData.
 */
public interface JdbcGjhfManager{
	List<GpsData> JsonVehiclesAll(String tableNames, String groupBye, String gpsts, String gpset);
	List<MnGpsData> JsonVehiclesAll(String tableNames, String groupBye, String gpsts, String gpset,Float scopeTime);
	List<GpsData> JsonVehicles(String tableNames, String groupBye, String gpsts, String gpset);
	List<MnGpsData> JsonVehicles(String tableNames, String groupBye, String gpsts, String gpset,Float scopeTime);
	List<GpsData> JsonVehicles(String tableNames, String groupBye, String gpsts, Integer sortFlag,String sortType);
	/**
	 * If both last arguments are null, this form and the String-gpset form both match, so such a
	 * call needs a cast.
	 */
	List<MnGpsData> JsonVehicles(String tableNames, String groupBye, String gpsts, Integer sortFlag,String sortType,Float scopeTime);
	List<GpsData> JsonVehiclesStopInfo(String tableNames, String groupBye, String gpsts, String gpset);
	/**
	 * Here ks1 comes before gpset, unlike in the GpsData form.
	 */
	List<MnGpsData> JsonVehiclesStopInfo(String tableNames, String groupBye, String gpsts, Float ks1,String gpset);
	@SuppressWarnings("unchecked")
	public List AreaSearch(String vehicleIds, String groupBye, String gpsts, Float startLon, Float startLat, Float endLon,Float endLat);
	@SuppressWarnings("unchecked")
	public List VehicleJson(String vehicleIds, String groupBye, String gpsts,Float tp, Float slat, Float elon, Float elat);
	@SuppressWarnings("unchecked")
	public List VehicleJson(Integer[] vehicleId, String tableNames,String groupBye, Float tp, Float slat, Float elon, Float elat);
	public List findHql(String ids);
}
