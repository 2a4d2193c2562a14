/*
 * Wraps VehicleDao so that getVehicleList returns getVehileList's result unchanged; the DAO must
 * be injected through setVehicleDao before any call.
 */
package cn.lantaria.service.impl;

import cn.lantaria.dao.VehicleDao;
import cn.lantaria.pojo.Vehicle;
import cn.lantaria.service.VehicleService;

import java.util.List;

public class VehicleServiceImpl implements VehicleService {
	private VehicleDao vehicleDao;
		 
	
	@Override
	public List<Vehicle> getVehicleList(String gprsNum) {
		
		return vehicleDao.getVehileList(gprsNum);
	}	
	
	public VehicleDao getVehicleDao() {
		return vehicleDao;
	}

	public void setVehicleDao(VehicleDao vehicleDao) {
		this.vehicleDao = vehicleDao;
	}

}
