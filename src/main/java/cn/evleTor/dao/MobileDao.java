/*
 * Declares a lookup of mobile states by mobile id and type name.
 */
package cn.evleTor.dao;

import cn.evleTor.entity.MobileState;

import java.util.List;

public interface MobileDao {
	//查询所有手机状态
	public List<MobileState> find(int mobileID,String mobiletype);
}
