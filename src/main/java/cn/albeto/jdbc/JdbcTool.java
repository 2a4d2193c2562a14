/*
 * Gives subclasses JDBC connections from BaseDriverConnection and a single call to release them.
 */
package cn.albeto.jdbc;

import cn.lantaria.jdbc.BaseDriverConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * ServletMethod 的数据库连接基类：连接取自 BaseDriverConnection（db.properties）
 */
public class JdbcTool {

	protected Connection conn;

	// 获取连接，失败时返回 null
	public Connection getConnection() {
		// A SQLException is printed and null is returned, so callers must check for null before
		// using the connection.
		try {
			return BaseDriverConnection.getConn();
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	// 关闭结果集、语句和连接
	public void closeDB(Connection conn, PreparedStatement pst, ResultSet rs) {
		// Passes the three resources to closeAll in reverse order: result set, then statement,
		// then connection.
		BaseDriverConnection.closeAll(rs, pst, conn);
	}
}
