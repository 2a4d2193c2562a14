/*
 * Runs HQL and native SQL through Spring's HibernateTemplate. Plain HQL finds go straight to the
 * template, while the paged, SQL, parameter-bound and bean-mapped reads all pass through the
 * private query method, which builds one Query inside a HibernateCallback so the template owns the
 * Session. The count methods pass an unpaged result to count, which reads its first cell. Saves,
 * updates and deletes delegate to the template and return true once it returns; failures arrive as
 * exceptions, not as false.
 */
package cn.lantaria.jiekou.dao.impl;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.transform.ResultTransformer;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

import cn.lantaria.dao.ToolDao;
import cn.lantaria.jiekou.dao.DaoTool;

/**
 * 查询工具: HQL 与 SQL 的查询、计数、分页和执行 (beans daoTool 和 toolDao)
 */
public class DaoToolImpl extends HibernateDaoSupport implements DaoTool, ToolDao {

	/** 执行查询; sql 为 true 时按 SQL, 否则按 HQL; first 小于 0 不分页 */
	private List query(final boolean sql, final String queryString, final Object[] values, final int first,
			final int max, final ResultTransformer transformer) {
		// executeFind runs the callback on the template's Session and hands back the List that the
		// callback returns.
		return getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = sql ? session.createSQLQuery(queryString) : session.createQuery(queryString);
				// Values bind to positional parameters from index 0 in array order; a null array
				// binds nothing.
				for (int i = 0; values != null && i < values.length; i++)
					query.setParameter(i, values[i]);
				// A negative first turns paging off; for example first 20 with max 10 returns rows
				// 21 to 30.
				if (first >= 0) {
					query.setFirstResult(first);
					query.setMaxResults(max);
				}
				if (transformer != null)
					query.setResultTransformer(transformer);
				return query.list();
			}
		});
	}

	/** 第一行第一列的数值 */
	private int count(List list) {
		// An empty result or a null first cell counts as 0.
		if (list == null || list.isEmpty() || list.get(0) == null)
			return 0;
		Object obj = list.get(0);
		// A multi-column row arrives as Object[], so a row {7, "x"} gives 7, while a scalar result
		// such as 12 gives 12.
		return ((Number) (obj instanceof Object[] ? ((Object[]) obj)[0] : obj)).intValue();
	}

	public Object get(Class cls, Serializable id) {
		return getHibernateTemplate().get(cls, id);
	}

	public List find(String hql) {
		return getHibernateTemplate().find(hql);
	}

	public List find(String hql, Object[] values) {
		return getHibernateTemplate().find(hql, values);
	}

	public List findHQL(String hql) {
		return find(hql);
	}

	public List findHql(String hql, int count) {
		// This always starts at row 0, so count is simply the row limit.
		return query(false, hql, null, 0, count, null);
	}

	public List find(String hql, int firstResult, int maxResult) {
		return query(false, hql, null, firstResult, maxResult, null);
	}

	public List findSQL(String sql) {
		return query(true, sql, null, -1, 0, null);
	}

	public List findSQL(String sql, int startpage, int pagerow) {
		// startpage is passed on as a row offset, not a page number: startpage 20 with pagerow 10
		// gives rows 21 to 30.
		return query(true, sql, null, startpage, pagerow, null);
	}

	/** 按列名 (不分大小写) 填充与 bean 同类的对象 */
	public List findSQL(String sql, Object bean) {
		return query(true, sql, null, -1, 0, new BeanTransformer(bean.getClass()));
	}

	public List findSQL(String sql, Object bean, int offset, int pageSize) {
		return query(true, sql, null, offset, pageSize, new BeanTransformer(bean.getClass()));
	}

	public List findPageSql(String sql, int start, int limit, Object[] values) {
		return query(true, sql, values, start, limit, null);
	}

	public int getSQLCount(String sql) {
		// The SQL must put the count in the first column of its first row, for example select
		// count(*) from a table.
		return count(findSQL(sql));
	}

	public int getnewSQLCount(String sql) {
		return count(findSQL(sql));
	}

	public int getnewCount(String hql) {
		return count(find(hql));
	}

	public void doSql(final String sql) {
		getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				return session.createSQLQuery(sql).executeUpdate();
			}
		});
	}

	public boolean update(String hql, Object value) {
		// Returns true only when at least one row was changed; zero rows gives false.
		return getHibernateTemplate().bulkUpdate(hql, value) > 0;
	}

	public boolean save(Object entity) {
		getHibernateTemplate().save(entity);
		return true;
	}

	public boolean saveOrUpdate(Object entity) {
		getHibernateTemplate().saveOrUpdate(entity);
		return true;
	}

	public boolean update(Object entity) {
		getHibernateTemplate().update(entity);
		return true;
	}

	public boolean delete(Object entity) {
		getHibernateTemplate().delete(entity);
		return true;
	}

	/** 结果行转为 bean: 列名与属性名不分大小写对应, 数值按属性类型转换 */
	private static class BeanTransformer implements ResultTransformer {
		private final Class type;

		BeanTransformer(Class type) {
			this.type = type;
		}

		public Object transformTuple(Object[] tuple, String[] aliases) {
			try {
				Object bean = type.newInstance();
				// For each column alias, every public one-argument method named set plus the
				// alias, ignoring case, is called, so alias CARNUM reaches setCarNum; a column
				// with no such setter is skipped.
				for (int i = 0; i < aliases.length; i++)
					for (Method m : type.getMethods())
						if (m.getParameterTypes().length == 1 && m.getName().equalsIgnoreCase("set" + aliases[i]))
							m.invoke(bean, convert(tuple[i], m.getParameterTypes()[0]));
				return bean;
			} catch (Exception e) {
				// Any reflection or conversion failure is rethrown as a HibernateException and
				// ends the whole query.
				throw new HibernateException(e);
			}
		}

		private static Object convert(Object value, Class to) {
			// A null column gives false for a boolean setter, a zero of the setter's type for
			// numeric primitives through convert(0, to), and null for object setters.
			if (value == null)
				return to.isPrimitive() ? (to == boolean.class ? Boolean.FALSE : convert(0, to)) : null;
			if (to == String.class)
				return value.toString();
			if (!(value instanceof Number))
				return value;
			Number n = (Number) value;
			if (to == Integer.class || to == int.class)
				return n.intValue();
			if (to == Long.class || to == long.class)
				return n.longValue();
			if (to == Double.class || to == double.class)
				return n.doubleValue();
			if (to == Float.class || to == float.class)
				return n.floatValue();
			if (to == Short.class || to == short.class)
				return n.shortValue();
			// Going through the text keeps the printed digits, so a Double 0.1 becomes exactly 0.1
			// rather than its binary expansion.
			if (to == BigDecimal.class)
				return new BigDecimal(n.toString());
			return value;
		}

		public List transformList(List list) {
			return list;
		}
	}
}
