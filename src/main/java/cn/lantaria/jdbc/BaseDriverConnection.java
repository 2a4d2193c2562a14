/*
 * Static JDBC helper whose four connection settings live in static fields shared by every
 * instance. The first call to getConn or getConnDyUrl finds DRIVER_NAEM null, reads each setting
 * from db.properties at the class-loader root, and registers the driver with Class.forName. Each
 * later call hands out a new Connection. executeUpdate binds positional parameters, runs one
 * statement and releases resources through closeAll. Setting DRIVER_NAEM through its setter before
 * the first connection skips the file entirely.
 */
package cn.lantaria.jdbc;

import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 获取数据库连接帮助类
 * 
 * 
 * */
public class BaseDriverConnection {
	// 变量声名
	private static String DRIVER_NAEM = null;
	private static String URL = null;
	private static String USER_NAME = null;
	private static String PWD = null;
	static{
		// Runs at class load, before any loading, so all four lines print null; the password is
		// only ever printed masked.
		System.out.println("DRIVER_NAEM"+DRIVER_NAEM);
		System.out.println("URL"+URL);
		System.out.println("USER_NAME"+USER_NAME);
		System.out.println("PWD"+(PWD == null ? null : "******"));
		
	}
	
	
	/**
	 * 获取数据库连接
	 * 
	 * @return
	 * @throws SQLException
	 */
	public synchronized static Connection getConn() throws SQLException {
		// DRIVER_NAEM doubles as the loaded flag. If the file lacks that key, the properties are
		// reread on every call.
		if (DRIVER_NAEM == null) {// 如果没有加载驱动 则加载
			loadDriver();
		}
		return DriverManager.getConnection(URL, USER_NAME,
				PWD);
	}
	
	/**
	 * This method is not synchronized. It keeps the URL up to its first ';' and appends the
	 * schema, so x;databaseName=a;user=u with schema b becomes x;databaseName=b. A null URL throws
	 * NullPointerException.
	 */
	public static Connection getConnDyUrl(String schema) throws SQLException{
		if (DRIVER_NAEM == null) {// 如果没有加载驱动 则加载
			loadDriver();
		}
		
		String[] st= URL.split(";");
		return DriverManager.getConnection(st[0]+";databaseName="+schema, USER_NAME,
				PWD);
	}
	/**
	 * 加载properties配置文件
	 */
	private static void loadProperties() {
		// Each getProperties call reopens and reparses the file, so loading reads it four times.
		DRIVER_NAEM = getProperties("DRIVER_NAEM");
		URL = getProperties("URL");
		USER_NAME = getProperties("USER_NAME");
		PWD = getProperties("PWD");
	}

	/**
	 * 获取指定rs对象的表头集合
	 * 
	 * @param rs
	 * @return
	 * @throws SQLException
	 */
	public List<Object> getMetaData(ResultSet rs) throws SQLException {
		List<Object> list = new ArrayList<Object>();
		ResultSetMetaData rsmd = rs.getMetaData();
		for (int i = 1; i <= rsmd.getColumnCount(); i++) {
			list.add(rsmd.getColumnName(i));
		}
		return list;
	}

	/**
	 * 获取指定的properties配置信息
	 * 
	 * @param key
	 * @return
	 */
	public static String getProperties(String key) {
		String value = null;
		String path;
		try {
			 // The file is read from the path of the class-loader root. An IOException is printed
			 // and the key yields null.
			 path =BaseDriverConnection.class.getClassLoader().getResource("").getFile()+ "db.properties";
			FileInputStream in = new FileInputStream(path);
			Properties prop = new Properties();
			prop.load(in);
			in.close();
			// A null key, or a key the file lacks, returns null.
			if (key != null)
				value = prop.getProperty(key);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return value;

	}

	

	/**
	 * 保存方法封装
	 * 
	 * @param sql
	 * @param args
	 * @return
	 */
	public synchronized boolean executeUpdate(String sql, Object[] args) {
		// Returns true only when at least one row changed. An SQLException is printed and yields
		// false. Arguments bind to 1-based positions in array order.
		boolean sign = false;
		Connection conn = null;
		PreparedStatement state = null;
		try {
			conn = BaseDriverConnection.getConn();
			state = conn.prepareStatement(sql);
			if (args != null && args.length > 0) {
				for (int i = 0; i < args.length; i++) {
					state.setObject(i + 1, args[i]);
				}
			}
			sign = state.executeUpdate() > 0;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			BaseDriverConnection.closeAll(null, state, conn);
		}
		return sign;
	}

	// tools
	private static synchronized void loadDriver() {
		loadProperties();
		try {
			System.out.println("---DRIVER_NAEM"+DRIVER_NAEM);
			System.out.println("---URL"+URL);
			System.out.println("-- USER_NAME"+USER_NAME);
			System.out.println("---PWD"+(PWD == null ? null : "******"));

			// A missing driver class is only printed, so getConn still goes on to
			// DriverManager.getConnection.
			Class.forName(DRIVER_NAEM);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	public synchronized static void closeAll(ResultSet rs, Statement state,
			Connection conn) {
		// Closes in reverse order of acquisition, and any argument may be null.
		try {
			if (rs != null)
				rs.close();
			if (state != null)
				state.close();
			if (conn != null && !conn.isClosed())
				conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public String getDRIVER_NAEM() {
		return DRIVER_NAEM;
	}

	/**
	 * Setters write the static fields, so a change made through one instance applies to every
	 * connection the class later opens.
	 */
	public void setDRIVER_NAEM(String driver_naem) {
		DRIVER_NAEM = driver_naem;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String url) {
		URL = url;
	}

	public String getUSER_NAME() {
		return USER_NAME;
	}

	public void setUSER_NAME(String user_name) {
		USER_NAME = user_name;
	}

	public String getPWD() {
		return PWD;
	}

	public void setPWD(String pwd) {
		PWD = pwd;
	}

}
