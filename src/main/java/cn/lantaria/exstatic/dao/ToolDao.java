package cn.lantaria.exstatic.dao;

import java.io.Serializable;
import java.util.List;

/**
 * 查询工具 的dao层
 * */
public interface ToolDao{
	  //根据ID查询
	  public Object get(Class entityClass, Serializable id);
	  //带条件参数的查询
	  public List find(String hql, Object[] values) ;
	  //保存
	  public boolean save(Object entity);
	  //保存或更新
	  public boolean saveOrUpdate(Object entity);
	  //更新
	  public boolean update(Object entity);
	  //删除
	  public boolean delete(Object entity);
    /**
     * Runs the query text as given, with no bound parameters.
     */
    public List find(String queryString);
    public List find(  String hql,int page,int rows);
	public List findSQL(String sql);
	/**
	 * Callers pass a new instance of the row bean, such as new oilDvp(), and read the list as that
	 * type.
	 */
	public List findSQL( String sql,Object obj);
	public List findSQL( String sql,Object obj, int offset, int pageSize);
	  
	public int getnewCount(String hql);
	/**
	 * Callers read the result as the count of a count(...) query.
	 */
	public int getnewSQLCount(String sql) ;
	public boolean update(String queryString, Object value) ;
	
    /**
     * 执行分页SQL语句
     * @param queryString 需要执行的sql语句(select)
     * @param start 分页开始索引 (从 0 )
     * @param limit 每页数量
     * @param values 参数
     * @return list of object[]
     */
	public List findPageSql(String queryString, int start, int limit,
			Object[] values);
}
