/*
 * Reads every HntTask through HQL and fetches one JinWei coordinate record from the UserMarker
 * table by its text value.
 */
package cn.albeto.dao.impl;

import cn.albeto.dao.TestDao;
import cn.albeto.pojo.HntTask;
import cn.albeto.pojo.JinWei;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class TesDaoImpl extends HibernateDaoSupport implements TestDao {

		/**
		 * The HQL has no filter, so each HntTask row is loaded; an empty table gives an empty
		 * list.
		 */
		@SuppressWarnings("unchecked")
		public List<HntTask> getAllHntTask() {
			String hql = "from HntTask";
			return  this.getHibernateTemplate().find(hql);
		}


		@Override
		public JinWei getJinWeiDu(final String gcmc) {
			System.out.println("9999999999999999999" + gcmc);
			// The columns id, lng2 and lat2 feed addEntity, so they must match JinWei's mapping;
			// gcmc is bound to text.
			final String sql = "select id,lng2,lat2 from UserMarker where text=?;";
			List<JinWei> list = (ArrayList<JinWei>) this.getHibernateTemplate().execute(
					new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							return session.createSQLQuery(sql)
									.addEntity(JinWei.class)
									.setString(0, gcmc).list();
						}

					});
			System.out.println("00000000000::::" + list.size());
			// Only the first matching marker is returned, null when none match.
			if (list != null && list.size() > 0) {
				return list.get(0);
			}
			return null;
		}


}
