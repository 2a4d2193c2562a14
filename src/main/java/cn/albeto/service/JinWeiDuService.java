/*
 * Declares the Jinweidu and route operations: two lookups of a Jinweidu by gcmc, saving one,
 * updating one by gcmc with two floats, and listing routes and route vehicles by htbh or route id.
 */
package cn.albeto.service;

import cn.albeto.pojo.HntRoute;
import cn.albeto.pojo.HntRouteVehicle;
import cn.albeto.pojo.Jinweidu;

import java.util.ArrayList;
import java.util.List;

public interface JinWeiDuService {
	public void upDate(String gcmc,float jindu,float weidu);
	public ArrayList<HntRouteVehicle> listHntRouteVehiclesByRoute(Integer routeId);
	public void saveJinWeiDu(Jinweidu jinweidu);

	public Jinweidu findJinWeiDu(String gcmc);
	public List<HntRoute>  getHntRoute(String htbh);
	public ArrayList<HntRouteVehicle>  getHntRouteVehicle(String htbh);
	public Jinweidu findJinWeiDuByGcmc(String gcmc);
}
