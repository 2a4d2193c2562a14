/*
 * Implemented by VehicleServiceImpl, which passes gprsNum to VehicleDao.getVehileList and returns
 * its list.
 */
package cn.lantaria.service;

import cn.lantaria.pojo.Vehicle;

import java.util.List;

public interface VehicleService {
	
	public List<Vehicle> getVehicleList(String gprsNum);
}
