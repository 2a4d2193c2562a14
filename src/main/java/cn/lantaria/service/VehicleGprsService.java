/*
 * Contract implemented by VehicleGprsServiceImpl, which delegates saveAndUpdate unchanged to a
 * VehicleGprsDao.
 */
package cn.lantaria.service;

public interface VehicleGprsService {
	
	public int saveAndUpdate(String vehicleNum, String gprsNum);
	
}
