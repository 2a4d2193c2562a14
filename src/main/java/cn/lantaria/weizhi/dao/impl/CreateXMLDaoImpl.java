/*
 * Hibernate-backed queries that read mobile ids from the right_user_mobile_cmd table and expand
 * them into MobileType records and PredictCmd rows. getMobileID returns null instead of an empty
 * list, while getMobileType and getPredictCmd need a non-empty list. A caller therefore checks for
 * null between the two steps. Native SQL runs inside a HibernateCallback so addEntity can map rows
 * onto PredictCmd; MobileType is read with HQL.
 */
package cn.lantaria.weizhi.dao.impl;

import cn.lantaria.weizhi.dao.CreateXMLDao;
import cn.lantaria.weizhi.entity.MobileType;
import cn.lantaria.weizhi.entity.PredictCmd;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class CreateXMLDaoImpl extends HibernateDaoSupport implements CreateXMLDao
{

	/**
	 * getMobileID:(查询用户的所有mobileID)
	 * @return mobileID集合，无数据时返回null
	 */
	@Override
	public List getMobileID(int userId)
	{
		final String sqlString = "select distinct mobileid from right_user_mobile_cmd  where userid="
		        + userId;
		List list = (List) this.getHibernateTemplate().execute(new HibernateCallback()
		{
			public Object doInHibernate(Session session) throws HibernateException, SQLException
			{
				return session.createSQLQuery(sqlString).list();
			}
		});
		// An empty result becomes null, never an empty list.
		if (list.size() > 0)
		{
			return list;
		}
		else
		{
			return null;
		}
	}

	/**
	 * getMobileType:(查询所有在用Mobile对应的mobileList)
	 * @param list mobileId的List集合
	 * @return 对应List集合
	 */
	@Override
	public List<MobileType> getMobileType(List list)
	{
		// Ids are joined with a trailing comma that the substring removes: [3, 7] gives "3,7,"
		// then "3,7". An empty list leaves "" and substring(0, -1) throws
		// StringIndexOutOfBoundsException, so the list must hold at least one id.
		String mobileIds = "";
		for (int i = 0; i < list.size(); i++)
		{
			mobileIds += list.get(i) + ",";
		}
		mobileIds = mobileIds.substring(0, mobileIds.length() - 1);
		String hqlString = "from MobileType where id in (" + mobileIds + ")";
		List<MobileType> listMobile = (List<MobileType>) this.getHibernateTemplate().find(
		        hqlString);
		return listMobile;
	}

	/**
	 * getPredictCmdInfo:(查询Mobile对应的、用户有权限的PredictCmd集合)
	 * @return List集合
	 */
	@Override
	public List<PredictCmd> getPredictCmdInfo(int MobileID, int userId)
	{
		// Keeps PredictCmd rows of this mobile whose 掩码 value is among the cmdid values granted to
		// userId for that same mobile in right_user_mobile_cmd.
		final String sqlString = "select * from PredictCmd where MobileID=" + MobileID
		        + " and 掩码 in (select cmdid from right_user_mobile_cmd where userid ="
		        + userId + " and mobileid=" + MobileID + ")";
		List<PredictCmd> listPredictCmd = (List<PredictCmd>) this.getHibernateTemplate()
		        .execute(new HibernateCallback()
		        {
			        public Object doInHibernate(Session session) throws HibernateException,
			                SQLException
			        {
				        // addEntity maps each native row onto PredictCmd, so the table's columns
				        // must match that entity's mapping.
				        return session.createSQLQuery(sqlString).addEntity(PredictCmd.class).list();
			        }
		        });
		return listPredictCmd;
	}

	/**
	 * getPredictCmd:(查询所有在用Mobile对应的PredictCmd集合)
	 * @return List集合
	 */
	@Override
	public List<PredictCmd> getPredictCmd(List list)
	{
		String mobileIds = "";
		for (int i = 0; i < list.size(); i++)
		{
			mobileIds += list.get(i) + ",";
		}
		System.out.println("String ：：：:"+mobileIds);
		// Same join-and-trim as getMobileType with the same non-empty requirement; the prints show
		// the id string before and after trimming.
		mobileIds = mobileIds.substring(0, mobileIds.length() - 1);
		System.out.println("String ：：：:"+mobileIds);
		final String sql = "select * from PredictCmd where MobileID in (" + mobileIds + ")";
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

}
