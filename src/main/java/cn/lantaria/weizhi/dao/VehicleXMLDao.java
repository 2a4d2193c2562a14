/*
 * Declares lookups of a vehicle and the PredictCmd rows for its mobile ids, plus login checks for
 * users and for vehicles.
 */
package cn.lantaria.weizhi.dao;

import cn.lantaria.pojo.Vehicle;
import cn.lantaria.weizhi.entity.PredictCmd;

import java.util.List;

public interface VehicleXMLDao
{

	// 根据车辆ID查询Mobile号
	public List<Vehicle> getMobileIDList(int vehicleID);

	// 根据Mobile号码，获取对应的（关键字，含义）
	public List<PredictCmd> getPredictCmdByMobileIDList(List<Vehicle> vehicleList);

	// 验证登录用户名和密码
	public int checkUser(String username, String password);

	// 验证车辆名和登陆密码
	public int checkVehicle(String username, String password);
}
