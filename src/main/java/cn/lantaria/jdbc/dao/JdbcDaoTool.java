package cn.lantaria.jdbc.dao;

import java.util.List;

public interface JdbcDaoTool {
	/**查找*/
	public List findSQL(String sql,String classname);
	/**记录数量*/
	public int getSQLCount(String sql,String classname); 
}
