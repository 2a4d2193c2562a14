/*
 * Delegates getSingleUser to the injected NetFindDao and returns its answer unchanged; calling it
 * before setNetFindDao throws NullPointerException.
 */
package cn.lantaria.service.impl;

import cn.lantaria.dao.NetFindDao;
import cn.lantaria.service.NetFindService;

public class NetFindServiceImpl implements NetFindService {

	public NetFindDao netFindDao;
	
	public boolean getSingleUser(String uname, String upass) {
		
		return netFindDao.getSingleUser(uname, upass);
	}

	public NetFindDao getNetFindDao() {
		return netFindDao;
	}

	public void setNetFindDao(NetFindDao netFindDao) {
		this.netFindDao = netFindDao;
	}

	
}
