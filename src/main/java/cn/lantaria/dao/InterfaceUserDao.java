/*
 * Data access behind the position interface: credential check, interface permission, a user's
 * vehicle match and a vehicle's position.
 */
package cn.lantaria.dao;

import cn.lantaria.pojo.Position;

import java.util.List;

public interface InterfaceUserDao {
	public boolean getUser(String username, String password);
	public int isInterface(String username, int interfaceId);
	public List getVehicle(String vehCode, String username) ;
	public Position getPositionByCar(String vehCode);
}
