/*
 * Looks up and updates project coordinates in the jinweidu table by project name (gcmc), and reads
 * route, route-vehicle and tb_ysd records, all through the HibernateTemplate from
 * HibernateDaoSupport. Native SQL runs inside HibernateCallback blocks so the parameter can be
 * bound on the session query, while HQL lookups pass one parameter to template find.
 */
package cn.albeto.dao.impl;

import cn.albeto.dao.JinWeiDuDao;
import cn.albeto.pojo.HntRoute;
import cn.albeto.pojo.HntRouteVehicle;
import cn.albeto.pojo.Jinweidu;
import cn.albeto.pojo.TbYsd;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class JinWeiDuDaoImpl extends HibernateDaoSupport implements JinWeiDuDao {
	@Override
	public Jinweidu findJinWeiDu(final String gcmc) {
		// addEntity maps each row onto Jinweidu, so the six selected columns must cover that
		// entity's mapping; parameter 0 is the project name.
		final String sql = "select gcmc,jindu,weidu,htbh,bztype,content from jinweidu where gcmc=?";
		List<Jinweidu> list = (ArrayList<Jinweidu>) this.getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						return session.createSQLQuery(sql)
								.addEntity(Jinweidu.class)
								.setString(0, gcmc).list();
					}

				});
		System.out.println("_________" + list.size());
		// Several rows with one gcmc yield only the first; no match returns null.
		if (list != null && list.size() > 0) {
			
			return list.get(0);
		}
		System.out.println("_________" + list.size());
		return null;
	}

	@Override
	public Jinweidu findJinWeiDuByGcmc(final String gcmc) {
		// Same query and result handling as findJinWeiDu.
		final String sql = "select gcmc,jindu,weidu,htbh,bztype,content from jinweidu where gcmc=?";
		List<Jinweidu> list = (ArrayList<Jinweidu>) this.getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						return session.createSQLQuery(sql)
								.addEntity(Jinweidu.class)
								.setString(0, gcmc).list();
					}

				});
		System.out.println("_________" + list.size());
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		System.out.println("_________" + list.size());
		return null;
	}

	@Override
	public void saveJinWeiDu(Jinweidu jinweidu) {
		// saveOrUpdate inserts the object when Hibernate treats it as new and updates its row
		// otherwise.
		this.getHibernateTemplate().saveOrUpdate(jinweidu);
	}

	@Override
	public void upDate(final String gcmc,final float jindu,final float weidu) {
		// The floats go into the SQL as quoted text from their string form, e.g. jindu 113.25f
		// becomes jindu='113.25'; only gcmc is bound, and every row with that name is updated.
		final String sql = "update jinweidu set jindu='" + jindu
				+ "',weidu='" + weidu + "' where gcmc=?;";
		this.getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						// executeUpdate returns the changed row count, which the method does not
						// pass on.
						return session.createSQLQuery(sql)
								.setString(0, gcmc).executeUpdate();
					}

				});
	}

	@Override
	public List<HntRoute> getHntRoute(String htbh) {
		String hql = "from HntRoute where htbh=?";
		// Parameter 0 takes htbh; nothing matching gives an empty list.
		return (List<HntRoute>) this.getHibernateTemplate().find(hql, htbh);
	}

	@Override
	public ArrayList<HntRouteVehicle> getHntRouteVehicle(String htbh) {
		String hql = "from HntRouteVehicle where htbh=?";
		return (ArrayList<HntRouteVehicle>) this.getHibernateTemplate().find(
				hql, htbh);
	}

	public ArrayList<HntRouteVehicle> listHntRouteVehiclesByRoute(
			Integer routeId) {
		
		// routeId is appended to the HQL text rather than bound as a parameter.
		String hql = "from HntRouteVehicle hrv where hrv.routeId=" + routeId;
		return (ArrayList<HntRouteVehicle>) this.getHibernateTemplate().find(
				hql);
	}

	public TbYsd getVehicleById(final String rwdbh) {
		// select * goes straight into addEntity, so the table's columns must match TbYsd's
		// mapping; the first row for rwdbh comes back, or null.
		final String sql = "select * from tb_ysd where rwdbh=?";
		List<TbYsd> list = (ArrayList<TbYsd>) this.getHibernateTemplate().execute(
				new HibernateCallback() {
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						return session.createSQLQuery(sql)
								.addEntity(TbYsd.class)
								.setString(0, rwdbh).list();
					}

				});
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

}
