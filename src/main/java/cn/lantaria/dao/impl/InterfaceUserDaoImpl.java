/*
 * Runs user and vehicle lookups through Spring's HibernateTemplate. The first two methods use HQL
 * via find, and the last two run native SQL inside a HibernateCallback, whose session the template
 * opens and closes.
 */
package cn.lantaria.dao.impl;

import cn.lantaria.dao.InterfaceUserDao;
import cn.lantaria.pojo.Position;

import java.sql.SQLException;
import java.util.List;

import javax.xml.registry.infomodel.User;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

//Dao接口实现类
public class InterfaceUserDaoImpl extends HibernateDaoSupport implements InterfaceUserDao {


	/**
	 * Returns true when at least one row matches both the name and the password exactly, and false
	 * when the result is empty.
	 */
	public boolean getUser(final String uname,final String upass){
		boolean flag=false;
		String hql="select u.uname,u.upass from User u where u.uname=? and u.upass=?";
		List<User> list=getHibernateTemplate().find(hql, new Object[]{uname, upass});
		if(list.size()>0){
			flag=true;
			return flag;
		}
		return flag;
	}
	
	
	/**
	 * Returns the state from the first matching row, or 0 when the user has no row for that
	 * interface id.
	 */
	public int isInterface(final String uname,final int intfaceId){
		boolean flag=false;
		int state=0;
		String hql="select f.state from InterfaceUser f,User u where f.userId=u.id and f.interId="+intfaceId+" and u.uname=?";
		List list= getHibernateTemplate().find(hql, uname);
		if(list.size()>0){
			state=(Integer) list.get(0);
			return state;
		}
		return state;
	}


	@Override
	public List getVehicle(final String vehCode, final String uname) {
		final String hql="select v.* from Vehicle v join [User] u on v.车牌号码=? and u.ID in(select ID from [User] where 监控员名称=?);";
		List list=(List) getHibernateTemplate().execute(
				new HibernateCallback(){
					@Override
					public Object doInHibernate(Session session) throws HibernateException, SQLException {
						return session.createSQLQuery(hql).setParameter(0, vehCode).setParameter(1, uname).list();
					}
				});
		if(list.size()>0){
			return list;
		}
		return list;
	}


	@Override
	public Position getPositionByCar(final String carCode){
		final String sql=" select ? as vehCode,Position_Last.接收时间 as  recvtime,Position_Last.速度 as veo,Position_Last.状态2 as state,Position_Last.memo as pos"+
		",经度 as  lng, 纬度 as lat  from Position_Last ,Vehicle where Position_Last.VehicleID=Vehicle.id  and Vehicle.车牌号码=?"; 
		List<Position> list=(List) getHibernateTemplate().execute(
				new HibernateCallback(){
					@Override
					public Object doInHibernate(Session session) throws HibernateException, SQLException {
						return session.createSQLQuery(sql).addEntity(Position.class).setParameter(0, carCode).setParameter(1, carCode).list();
					}
				});
		return list.isEmpty()?null:list.get(0);
		 
	}
	
}
