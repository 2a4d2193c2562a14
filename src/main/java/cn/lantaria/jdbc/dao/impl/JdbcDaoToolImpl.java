/*
 * Runs a parameterised query against a database chosen by name and returns each row as an Object
 * array. findSQL opens a connection through BaseDriverConnection.getConnDyUrl, binds the values in
 * order, copies every column of every row, and always closes the resources in finally. getSQLCount
 * builds on findSQL and reads the first column of the first row as an int count. A SQLException is
 * printed, not thrown, so callers see an empty list or a zero count instead of an error.
 */
package cn.lantaria.jdbc.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import cn.lantaria.jdbc.BaseDriverConnection;
import cn.lantaria.jdbc.dao.JdbcDaoTool;

/**
 * 在指定数据库 (如按月的 gserver_YYYYMM) 上执行 SQL, values 依次绑定到它的 ?; 每行为 Object[]
 */
public class JdbcDaoToolImpl implements JdbcDaoTool {

	/**
	 * classname picks the database; values bind one per ? mark in the given order.
	 */
	public List findSQL(String sql, String classname, Object... values) {
		List<Object[]> list = new ArrayList<Object[]>();
		Connection conn = null;
		PreparedStatement st = null;
		ResultSet rs = null;
		try {
			// Connection chosen by name, so the same SQL can run against different databases.
			conn = BaseDriverConnection.getConnDyUrl(classname);
			st = conn.prepareStatement(sql);
			// JDBC parameter indexes start at 1, hence i + 1.
			for (int i = 0; i < values.length; i++)
				st.setObject(i + 1, values[i]);
			rs = st.executeQuery();
			// The column count is read once and sizes every row array, so column order in each
			// array follows the select list.
			int cols = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				Object[] row = new Object[cols];
				for (int i = 0; i < cols; i++)
					row[i] = rs.getObject(i + 1);
				list.add(row);
			}
		} catch (SQLException e) {
			// The exception is swallowed, and the rows gathered before the failure are still
			// returned.
			e.printStackTrace();
		} finally {
			// Runs on success and failure alike, so the connection is released either way.
			BaseDriverConnection.closeAll(rs, st, conn);
		}
		return list;
	}

	public int getSQLCount(String sql, String classname, Object... values) {
		List<Object[]> list = findSQL(sql, classname, values);
		// An empty result, a null first cell, or a swallowed SQL error all give 0.
		if (list.isEmpty() || list.get(0)[0] == null)
			return 0;
		// Casting to Number accepts whatever numeric type the driver returns for count(*), such as
		// Long or BigDecimal; for example, a Long of 42 gives 42.
		return ((Number) list.get(0)[0]).intValue();
	}
}
