/*
 * Contract implemented by NetFindServiceImpl, which hands getSingleUser directly to a NetFindDao.
 */
package cn.lantaria.service;

public interface NetFindService {
	public boolean getSingleUser(String uname,String upass);
}
