package cn.lantaria.jdbc.dao;

import java.util.List;

public interface JdbcDaoTool {
	/**查找; values 依次绑定到 sql 的 ? */
	public List findSQL(String sql,String classname,Object... values);
	/**记录数量; values 依次绑定到 sql 的 ? */
	public int getSQLCount(String sql,String classname,Object... values); 
}
