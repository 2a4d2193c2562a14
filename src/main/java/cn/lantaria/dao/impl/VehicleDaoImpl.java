/*
 * Lists the vehicles that share a group with the vehicle holding a given GPRS number. It runs
 * native SQL in a HibernateCallback and maps each row to a Vehicle entity. A JdbcTemplate property
 * is held for injection, and main loads the Spring XML context from the file system to run the
 * lookup by hand.
 */
package cn.lantaria.dao.impl;

import cn.lantaria.dao.VehicleDao;
import cn.lantaria.pojo.Vehicle;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class VehicleDaoImpl extends HibernateDaoSupport implements VehicleDao {

	private JdbcTemplate jdbcTemplate;
	
	@Override
	public List<Vehicle> getVehileList(final String gprs) {
		// The subquery finds the group ids of the given GPRS number. The outer query returns
		// vehicles in those groups with del=0, excluding the vehicle with that number itself.
		final String sql=" select vehicle.* from vehicle ,vehicleGroup, "
			+ "(select GroupID from vehicle ,vehicleGroup where vehicleID=vehicle.ID and [GPRS号码]=?) as v "
			+" where  VehicleID=vehicle.ID and vehicleGroup.GroupID=v.GroupID and del=0 and [GPRS号码]!=?";
		
		List<Vehicle> list=(List) this.getHibernateTemplate().execute(
				new HibernateCallback(){
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						return session.createSQLQuery(sql).addEntity(Vehicle.class).setParameter(0, gprs).setParameter(1, gprs).list();
					}
				});
		
		if(list.size()>0){
			
			return list;
		}
		// An empty match gives null rather than an empty list, so callers must check for null.
		return null;
	}
	
	public static void main(String[] args) {  
		  ApplicationContext ac = new FileSystemXmlApplicationContext("WebRoot/WEB-INF/applicationContext.xml");  
		  VehicleDao vd = (VehicleDao)ac.getBean("VehicleDao");  
		  System.out.println(vd.getVehileList("100001"));
	
		 }

	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	
}
