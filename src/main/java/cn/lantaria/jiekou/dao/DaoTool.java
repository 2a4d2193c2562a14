package cn.lantaria.jiekou.dao;

import java.io.Serializable;
import java.util.List;

public interface DaoTool {
	/**查找*/
	public List findSQL(String sql);
	/**查找*/
	public List findHQL(String sql);
	/**记录数量*/
	public int getSQLCount(String sql); 
	
	/**查找*/
	public List find(String sql);
	
	public List findHql(String hql,int count);
	public Object get(Class cls, Serializable id);
	public List find(final String sql, final Object[] b);	
	public void doSql(String sql);	
	
	public List findSQL(String sql,int startpage,int pagerow) ;
	/**按 SQL 查找, values 依次绑定到 ?; start 小于 0 不分页*/
	public List findPageSql(String sql, int start, int limit, Object[] values);
}
