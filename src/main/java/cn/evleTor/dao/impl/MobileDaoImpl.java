/*
 * Hibernate DAO that resolves a type name to MobileType ids. It then fetches MobileState rows
 * ordered by number for the given mobile id, plus the first matched type id when there is one.
 */
package cn.evleTor.dao.impl;

import cn.evleTor.dao.MobileDao;
import cn.evleTor.entity.MobileState;

import java.util.List;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class MobileDaoImpl extends HibernateDaoSupport implements MobileDao {

	// 查询所有手机状态
	public List<MobileState> find(int mobileID,String mobiletype) {
		String sql="select id from MobileType where type in(?)";
		List typeIds=this.getHibernateTemplate().find(sql,mobiletype);
		String sqlString="from MobileState where mobileID in ("+mobileID+") order by number asc";
		if(typeIds!=null&&!typeIds.isEmpty())
			sqlString="from MobileState where mobileID in ("+mobileID+","+typeIds.get(0)+") order by number asc";
		return this.getHibernateTemplate().find(sqlString);
	}
}
