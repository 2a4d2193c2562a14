/*
 * Contract implemented by extbDaoToolImpl, where each method returns null when its key check
 * fails.
 */
package cn.lantaria.webservice.extonbu;


public interface IextbDaoTool {
	
	public DataResult find(String hql,String keys);
	
	public DataResult findSQL(String sql,String keys);
	
	public DataResult findSQL(String sql,String keys,int offset,int pagesize);
	
	public DataResult doSql(String sql,int serverId,String key,int reserved);

}
