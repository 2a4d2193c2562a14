/*
 * Data access that saves or updates a vehicle-to-GPRS pairing; callers treat a positive int as
 * success.
 */
package cn.lantaria.dao;

public interface VehicleGprsDao {
	public int saveAndUpdate(String vehicleNum,String gprsNum);

}
