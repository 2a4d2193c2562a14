/*
 * Checks a user name and password against the User entity with one HQL query through
 * HibernateTemplate, and returns true when any row matches.
 */
package cn.lantaria.dao.impl;

import cn.lantaria.dao.NetFindDao;

import java.util.List;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class NetFindDaoImpl extends HibernateDaoSupport implements NetFindDao {

	@Override
	public boolean getSingleUser(String uname, String upass) {
		boolean flag=false;
		String hql="from User u where u.uname=? and upass=?";
		List list=this.getHibernateTemplate().find(hql, new Object[]{uname, upass});
		if(list.size()>0){
			flag=true;
			return flag;
		}
		
		return flag;
	}

}
