/*
 * Implements PositionService by passing each call and its arguments unchanged to a PositionDao and
 * returning that result, with no checks of its own.
 */
package cn.lantaria.weizhi.service.impl;

import cn.lantaria.pojo.PositionInfo;
import cn.lantaria.pojo.PositionLast;
import cn.lantaria.weizhi.dao.PositionDao;
import cn.lantaria.weizhi.service.PositionService;

public class PositionServiceImpl implements PositionService{
	/**
	 * Filled through setPositionDao; it must be set before any service method runs, since every
	 * method dereferences it and would otherwise throw a NullPointerException.
	 */
	public PositionDao positionDao;

	
	@Override
	public int getVehicleId(String carNum) {
		return positionDao.getVehicleId(carNum);
	}

	
	@Override
	public int getVehicleIdByGprsNum(String gprsNum) {
		return positionDao.getVehicleIdByGprsNum(gprsNum);
	}

	
	@Override
	public int limit(int vehicleId,int functionId) {
		return positionDao.limit(vehicleId,functionId);
	}

	
	@Override
	public PositionLast getPositionLast(int vehicleID) {
		return positionDao.getPositionLast(vehicleID);
	}

	
	@Override
	public PositionInfo getPositionInfo(int vehicleID) {
		return positionDao.getPositionInfo(vehicleID);
	}

	public PositionDao getPositionDao() {
		return positionDao;
	}

	public void setPositionDao(PositionDao positionDao) {
		this.positionDao = positionDao;
	}

}
