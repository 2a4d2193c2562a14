/*
 * Data access returning the vehicles linked to a GPRS number.
 */
package cn.lantaria.dao;

import cn.lantaria.pojo.Vehicle;

import java.util.List;

public interface VehicleDao {
	public List<Vehicle> getVehileList(String gprs);
}
