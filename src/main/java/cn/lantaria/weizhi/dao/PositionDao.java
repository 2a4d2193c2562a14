package cn.lantaria.weizhi.dao;

import cn.lantaria.pojo.PositionInfo;
import cn.lantaria.pojo.PositionLast;

public interface PositionDao
{

	/**
	 * getVehicleId:(根据车牌号取车辆Id)
	 * @param carNum
	 * @return Integer 车辆Id
	 */
	public int getVehicleId(String carNum);

	/**
	 * getVehicleIdByGprsNum:(根据GPRS号取车辆Id)
	 * @param gprsNum
	 * @return Integer 车辆Id
	 */
	public int getVehicleIdByGprsNum(String gprsNum);

	/**
	 * limit:(查询车辆是否订购该功能)
	 * @param id 车辆Id
	 * @param functionId  功能ID
	 * @return int  0,车辆未订购该功能 ；    1，该车有该功能，未过期   ；2，该能能，过期
	 */
	public int limit(int id, int functionId);

	/**
	 * getPositionLast:(查询车最后所在位置信息)
	 * @param vehicleId
	 */
	public PositionLast getPositionLast(int vehicleId);

	/**
	 * getPositionInfo:(根据车辆Id查询车位置信息)
	 * @param carId
	 */
	public PositionInfo getPositionInfo(int carId);

}
