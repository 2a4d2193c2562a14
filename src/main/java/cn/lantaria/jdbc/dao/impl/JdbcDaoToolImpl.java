package cn.lantaria.jdbc.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import cn.lantaria.jdbc.BaseDriverConnection;
import cn.lantaria.jdbc.dao.JdbcDaoTool;

/**
 * 在指定数据库 (如按月的 gserver_YYYYMM) 上执行 SQL; 每行为 Object[]
 */
public class JdbcDaoToolImpl implements JdbcDaoTool {

	public List findSQL(String sql, String classname) {
		List<Object[]> list = new ArrayList<Object[]>();
		Connection conn = null;
		Statement st = null;
		ResultSet rs = null;
		try {
			conn = BaseDriverConnection.getConnDyUrl(classname);
			st = conn.createStatement();
			rs = st.executeQuery(sql);
			int cols = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				Object[] row = new Object[cols];
				for (int i = 0; i < cols; i++)
					row[i] = rs.getObject(i + 1);
				list.add(row);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			BaseDriverConnection.closeAll(rs, st, conn);
		}
		return list;
	}

	public int getSQLCount(String sql, String classname) {
		List<Object[]> list = findSQL(sql, classname);
		if (list.isEmpty() || list.get(0)[0] == null)
			return 0;
		return ((Number) list.get(0)[0]).intValue();
	}
}
