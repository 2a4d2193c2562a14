/*
 * Forwards saveAndUpdate to the VehicleGprsDao injected through the setter and returns its int
 * unchanged; without a DAO set, the call throws NullPointerException.
 */
package cn.lantaria.service.impl;

import cn.lantaria.dao.VehicleGprsDao;
import cn.lantaria.service.VehicleGprsService;

public class VehicleGprsServiceImpl implements VehicleGprsService {
	
	private VehicleGprsDao vehicleGprsDao;
	
	@Override
	public int saveAndUpdate(String vehicleNum, String gprsNum) {
		
		return vehicleGprsDao.saveAndUpdate(vehicleNum, gprsNum);
	}

		
	public VehicleGprsDao getVehicleGprsDao() {
		return vehicleGprsDao;
	}

	public void setVehicleGprsDao(VehicleGprsDao vehicleGprsDao) {
		this.vehicleGprsDao = vehicleGprsDao;
	}

}
