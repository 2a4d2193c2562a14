/*
 * Declares storage of Jinweidu records, which are saved, found by htbh or gcmc, and updated by
 * gcmc, along with HntRoute and HntRouteVehicle lookups by htbh or route id.
 */
package cn.albeto.dao;

import cn.albeto.pojo.HntRoute;
import cn.albeto.pojo.HntRouteVehicle;
import cn.albeto.pojo.Jinweidu;
import cn.albeto.pojo.TbYsd;

import java.util.ArrayList;
import java.util.List;

public interface JinWeiDuDao {
	public void saveJinWeiDu(Jinweidu jinweidu);
	public Jinweidu findJinWeiDu(String htbh);
	/**
	 * The floats are passed jindu first, then weidu.
	 */
	public void upDate(String gcmc,float jindu, float weidu);
	public Jinweidu findJinWeiDuByGcmc(String gcmc);
	public List<HntRoute> getHntRoute(String htbh);
	public ArrayList<HntRouteVehicle> getHntRouteVehicle(String htbh);
	public ArrayList<HntRouteVehicle> listHntRouteVehiclesByRoute(Integer routeId);
	public TbYsd getVehicleById(String rwdbh);
}
