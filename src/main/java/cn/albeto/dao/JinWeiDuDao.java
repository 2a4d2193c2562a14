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
	public void upDate(String id,float jingdu, float weidu);
	public Jinweidu findJinWeiDuByGcmc(String gcmc);
	public List<HntRoute> getHntRoute(String projectName);
	public ArrayList<HntRouteVehicle> getHntRouteVehicle(String fId);
	public ArrayList<HntRouteVehicle> listHntRouteVehiclesByRoute(Integer fId);
	public TbYsd getVehicleById(String vId);
}
