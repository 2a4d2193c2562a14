package cn.lantaria.weizhi.service;

import cn.lantaria.pojo.PositionInfo;
import cn.lantaria.pojo.PositionLast;

/**
 * 车辆管理及车辆位置信息接口
 */
public interface PositionService {

	/**
	 * 查找车辆id
	 * 
	 * @param carNum
	 *            车牌号码
	 * @return
	 */
	public int getVehicleId(String carNum);
	
	/**
	 * 获取车辆id
	 * 
	 * @param gprsNum
	 *            GPRS号
	 * @return
	 */
	public int getVehicleIdByGprsNum(String gprsNum);

	/**
	 * 权限校验
	 * 
	 * @param vehicleId
	 *            车辆ID
	 * @param functionId
	 *            功能ID
	 * @return
	 */
	public int limit(int vehicleId, int functionId);

	/**
	 * 获取车最新位置信息
	 * 
	 * @param vehicleID
	 *            指定车辆ID
	 * @return
	 */
	public PositionLast getPositionLast(int vehicleID);

	/**
	 * 获取车辆基本信息
	 * 
	 * @param vehicleID
	 * @return
	 */
	public PositionInfo getPositionInfo(int vehicleID);

}
