/*
 * Hibernate-backed vehicle and login queries. getMobileIDList returns the Vehicle rows with a
 * given id, and getPredictCmdByMobileIDList turns their mobile ids into a native query over
 * PredictCmd. checkUser and checkVehicle return 1 when a row matches both name and password, and 0
 * otherwise.
 */
package cn.lantaria.weizhi.dao.impl;

import cn.lantaria.pojo.User;
import cn.lantaria.pojo.Vehicle;
import cn.lantaria.weizhi.dao.VehicleXMLDao;
import cn.lantaria.weizhi.entity.PredictCmd;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class VehicleXMLDaoImpl extends HibernateDaoSupport implements VehicleXMLDao
{

	/**
	 * getMobileIDList:(根据车辆ID查询车辆)
	 * @param vehicleID
	 */
	@Override
	public List<Vehicle> getMobileIDList(int vehicleID)
	{
		// The matching Vehicle list is returned as is; no match gives an empty list.
		List<Vehicle> list = this.getHibernateTemplate().find("from Vehicle where id=" + vehicleID);
		return list;
	}

	/**
	 * getPredictCmdByMobileIDList:(查询车辆Mobile对应的、含义不为空的PredictCmd集合)
	 */
	@Override
	public List<PredictCmd> getPredictCmdByMobileIDList(List<Vehicle> vehicleList)
	{
		String mobileIds = "";
		for (int i = 0; i < vehicleList.size(); i++)
		{
			mobileIds += vehicleList.get(i).getMobileId() + ",";
		}
		// Trims the trailing comma; an empty vehicle list makes substring(0, -1) throw, so at
		// least one vehicle is required.
		mobileIds = mobileIds.substring(0, mobileIds.length() - 1);
		// Rows whose 含义 is an empty string are dropped, and under SQL comparison rules so are rows
		// where it is NULL.
		final String sql = "select * from PredictCmd where MobileID in (" + mobileIds + ") and 含义  <> ''";
		List<PredictCmd> listPredictCmd = (List<PredictCmd>) this.getHibernateTemplate()
		        .execute(new HibernateCallback()
		        {
			        public Object doInHibernate(Session session) throws HibernateException,
			                SQLException
			        {
				        return session.createSQLQuery(sql).addEntity(PredictCmd.class).list();
			        }
		        });

		return listPredictCmd;
	}

	/**
	 * checkUser:(检测登录用户的用户名和密码)
	 * @param username
	 * @param password
	 * @return 1 验证通过，0 验证失败
	 */
	@Override
	public int checkUser(String username, String password)
	{
		int state;
		List<User> list = (List<User>) this.getHibernateTemplate().find(
		        "from User where uname=? and upass=?", new Object[] { username, password });
		// Any matching row, one or several, gives 1.
		if (list != null && !list.isEmpty())
		{
			state = 1;
		}
		else
		{
			state = 0;
		}
		return state;
	}

	/**
	 * checkVehicle:(检测车辆的车牌号和登录密码)
	 * @param username
	 * @param password
	 * @return 1 验证通过，0 验证失败
	 */
	@Override
	public int checkVehicle(String username, String password)
	{
		int state;
		// Vehicles log in with their plate number as the username and the loginpass column as the
		// password.
		List<Vehicle> list = (List<Vehicle>) this.getHibernateTemplate().find(
		        "from Vehicle where carNum=? and loginpass=?", new Object[] { username, password });
		if (list != null && !list.isEmpty())
		{
			state = 1;
		}
		else
		{
			state = 0;
		}
		return state;
	}
}
