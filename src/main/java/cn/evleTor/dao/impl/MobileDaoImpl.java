package cn.evleTor.dao.impl;

import cn.evleTor.dao.MobileDao;
import cn.evleTor.entity.MobileState;

import java.util.ArrayList;
import java.util.List;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class MobileDaoImpl extends HibernateDaoSupport implements MobileDao {

	// 查询所有手机状态
	public List<MobileState> find(int mobileID,String mobiletype) {
		String sql="select id from MobileType where type in(?)";
		// The type is bound as a query parameter, and only the first id found is used.
		List list=this.getHibernateTemplate().find(sql,mobiletype);
		List<MobileState> list2=new ArrayList<MobileState>();
		String sqlString="";
		// mobileID is an int, so the concatenation adds only digits; e.g. 5 and type id 9 give "in
		// (5,9)".
		sqlString="from MobileState where mobileID in ("+mobileID+") order by number asc";
		if(list!=null&&!list.isEmpty())
			sqlString="from MobileState where mobileID in ("+mobileID+","+list.get(0)+") order by number asc";
		list2=this.getHibernateTemplate().find(sqlString);
		return list2;
	}
}
