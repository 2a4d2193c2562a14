/*
 * Contract implemented by InterfaceServiceImpl, which forwards every call unchanged to an
 * InterfaceUserDao.
 */
package cn.lantaria.service;

import cn.lantaria.pojo.Position;

import java.util.List;

public interface InterfaceService {
	
	public boolean getUser(String uname,String upass);
	
	public int isInterface(String uname,int intfaceId);
	
	public List getVehicle(String code,String name);

	public Position getPositionByCar(String CarCode);

}
