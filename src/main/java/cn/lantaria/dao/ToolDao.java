/*
 * Generic persistence contract: fetch by class and id, query strings with optional parameters and
 * paging, native SQL variants, counts, and writes that report success as a boolean.
 */
package cn.lantaria.dao;

import java.io.Serializable;
import java.util.List;

public interface ToolDao {
    public Object get(Class clazz, Serializable id);
    
    public List find(String hql, Object[] values);
    
    public boolean save(Object newInstance);
    
    public boolean saveOrUpdate(Object newInstance);

    public boolean update(Object newInstance);
    
    public boolean delete(Object newInstance);
    
    public List find(final String queryString);
    
    public List find(final String queryString,int firstResult, int maxResult);    
    
    public List findSQL(final String queryString);
    
    public List findSQL(final String queryString,Object value);
    
    /**
     * Two paging styles appear: find takes a first row and row limit, while findSQL and
     * findPageSql take a page number and page size.
     */
    public List findSQL(final String queryString,Object value, int pageNo,int pageSize );
    
    public int getnewCount(final String queryString);
    
    public int getnewSQLCount(final String queryString);
    
    public boolean update(String queryString, Object values);
    
    public List findPageSql(final String queryString, int pageNo, int pageSize, Object[] param); 
}
