/*
 * Pass-through service: every method forwards its arguments unchanged to the InterfaceUserDao set
 * through setInterfaceUserDao or the public field, and returns the DAO's result as is. Nothing is
 * checked or transformed here, so null handling lives in the DAO, and calling any method before
 * the DAO is set throws NullPointerException.
 */
package cn.lantaria.service.impl;

import cn.lantaria.dao.InterfaceUserDao;
import cn.lantaria.pojo.Position;
import cn.lantaria.service.InterfaceService;

import java.util.List;

public class InterfaceServiceImpl implements InterfaceService {
	
	public InterfaceUserDao interfaceUserDao;
	
	public boolean getUser(String uname,String upass){
		return interfaceUserDao.getUser(uname, upass);
	}
	
	public int isInterface(String uname,int intfaceId){
		return interfaceUserDao.isInterface(uname, intfaceId);
	}

	/**
	 * Arguments pass by position, so the interface's code and name arrive here as CarCode and
	 * uname.
	 */
	@Override
	public List getVehicle(String CarCode,String uname) {
		return interfaceUserDao.getVehicle(CarCode,uname);
	}

	@Override
	public Position getPositionByCar(String CarCode) {
		
		return interfaceUserDao.getPositionByCar(CarCode);
	}
	
	public InterfaceUserDao getInterfaceUserDao() {
		return interfaceUserDao;
	}

	public void setInterfaceUserDao(InterfaceUserDao interfaceUserDao) {
		this.interfaceUserDao = interfaceUserDao;
	}

}
