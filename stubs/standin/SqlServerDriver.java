/*
 * STAND-IN for Microsoft SQL Server and its JDBC driver; test scope only, never in the war.
 * Accepts jdbc:sqlserver://HOST[:PORT];databaseName=NAME and keeps every SQL Server database as
 * schema NAME of one H2 database (MSSQLServer mode) in the folder named by the system property
 * standin.dir, opened with AUTO_SERVER=TRUE so the webapp, a test and the H2 shell share it.
 * Statements are rewritten for what H2 lacks: NAME.dbo.TABLE, DATEPART, STR, CONVERT with a style,
 * OBJECT_ID('T') (read as 'T', matching the syscolumns view made in each database), and COUNT
 * answers int (as on SQL Server) rather than H2's bigint.
 * The first time a schema is reached, the project's schema script sqlserver-schema.sql runs there.
 */
package standin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SqlServerDriver implements java.sql.Driver {

	static {
		try {
			DriverManager.registerDriver(new SqlServerDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private static final String PREFIX = "jdbc:sqlserver:";
	private static final Pattern DBO = Pattern.compile("(\\[?\\w+\\]?)\\.dbo\\.", Pattern.CASE_INSENSITIVE);
	private static final Pattern OBJECT_ID = Pattern.compile("\\bobject_id\\s*\\(\\s*('[^']*')\\s*\\)", Pattern.CASE_INSENSITIVE);
	private static final Pattern FUNC = Pattern.compile("\\b(DATEPART|STR|CONVERT|COUNT)\\s*\\(", Pattern.CASE_INSENSITIVE);

	/** The H2 URL of the one database that holds every SQL Server database as a schema. */
	public static String h2Url() {
		String dir = System.getProperty("standin.dir", "target/standin-db");
		return "jdbc:h2:file:" + new File(dir, "sqlserver").getAbsolutePath()
				+ ";MODE=MSSQLServer;AUTO_SERVER=TRUE;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE";
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		String db = "master";
		for (String part : url.split(";"))
			if (part.toLowerCase().startsWith("databasename="))
				db = part.substring("databaseName=".length());
		Properties h2 = new Properties();
		h2.setProperty("user", "sa");
		h2.setProperty("password", "");
		Connection c = new org.h2.Driver().connect(h2Url(), h2);
		prepare(c, db);
		return wrap(c);
	}

	private static synchronized void prepare(Connection c, String db) throws SQLException {
		PreparedStatement ps = c.prepareStatement("select count(*) from INFORMATION_SCHEMA.SCHEMATA where SCHEMA_NAME = ?");
		ps.setString(1, db);
		ResultSet rs = ps.executeQuery();
		rs.next();
		boolean exists = rs.getInt(1) > 0;
		ps.close();
		Statement st = c.createStatement();
		if (!exists) {
			st.execute("create schema \"" + db + "\"");
			st.execute("set schema \"" + db + "\"");
			InputStream in = SqlServerDriver.class.getClassLoader().getResourceAsStream("sqlserver-schema.sql");
			String script = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
			for (String sql : script.split(";\\s*(\r?\n|$)"))
				if (!sql.replaceAll("(?m)^\\s*--.*$", "").trim().isEmpty())
					st.execute(translate(sql));
			// the catalogue view the code asks for a table's columns (with OBJECT_ID('T') read as 'T')
			st.execute("create view syscolumns as select TABLE_NAME as id, COLUMN_NAME as name from INFORMATION_SCHEMA.COLUMNS where TABLE_SCHEMA = '" + db + "'");
		}
		st.execute("set schema \"" + db + "\"");
		st.close();
	}

	/** Rewrites the T-SQL that H2 does not take into H2's own forms. */
	public static String translate(String sql) {
		sql = DBO.matcher(sql).replaceAll("$1.");
		sql = OBJECT_ID.matcher(sql).replaceAll("$1");
		StringBuilder out = new StringBuilder();
		Matcher m = FUNC.matcher(sql);
		int pos = 0;
		while (m.find(pos)) {
			int open = m.end() - 1;
			int close = closing(sql, open);
			String f = close < 0 ? null : rewrite(m.group(1).toUpperCase(), args(sql.substring(open + 1, close)));
			if (f != null && f.startsWith("CAST(COUNT(") && sql.substring(close + 1).matches("(?is)\\s*over\\b.*"))
				f = null;
			if (f == null) {
				out.append(sql, pos, m.end());
				pos = m.end();
			} else {
				out.append(sql, pos, m.start()).append(f);
				pos = close + 1;
			}
		}
		return out.append(sql.substring(pos)).toString();
	}

	private static String rewrite(String name, List<String> a) {
		if (name.equals("COUNT"))
			return "CAST(COUNT(" + translate(String.join(",", a)) + ") AS INT)";
		if (name.equals("DATEPART") && a.size() == 2)
			return "EXTRACT(" + unit(a.get(0)) + " FROM " + translate(a.get(1)) + ")";
		if (name.equals("STR")) {
			String len = a.size() > 1 ? a.get(1) : "10", dec = a.size() > 2 ? a.get(2) : "0";
			return "LPAD(CAST(CAST(ROUND(" + translate(a.get(0)) + ", " + dec + ") AS DECIMAL(38, " + dec
					+ ")) AS VARCHAR), " + len + ", ' ')";
		}
		if (name.equals("CONVERT") && a.size() == 3) {
			int style = Integer.parseInt(a.get(2).trim());
			String fmt = style == 23 ? "yyyy-MM-dd" : style == 8 || style == 108 ? "HH:mm:ss"
					: style == 21 || style == 121 ? "yyyy-MM-dd HH:mm:ss.SSS" : "yyyy-MM-dd HH:mm:ss";
			return "FORMATDATETIME(" + translate(a.get(1)) + ", '" + fmt + "')";
		}
		return null;
	}

	private static String unit(String u) {
		u = u.trim().replace("[", "").replace("]", "").toLowerCase();
		if (u.startsWith("y")) return "YEAR";
		if (u.equals("m") || u.startsWith("mm") || u.startsWith("mo")) return "MONTH";
		if (u.startsWith("d")) return u.startsWith("dw") || u.startsWith("weekday") ? "DAY_OF_WEEK" : "DAY";
		if (u.startsWith("h")) return "HOUR";
		if (u.equals("n") || u.startsWith("mi")) return "MINUTE";
		if (u.startsWith("s")) return "SECOND";
		return u.toUpperCase();
	}

	/** Index of the parenthesis that closes the one at open, skipping quoted text; -1 if none. */
	private static int closing(String s, int open) {
		int depth = 0;
		boolean quoted = false;
		for (int i = open; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (ch == '\'')
				quoted = !quoted;
			else if (!quoted && ch == '(')
				depth++;
			else if (!quoted && ch == ')' && --depth == 0)
				return i;
		}
		return -1;
	}

	/** The top-level, comma-separated arguments of a call. */
	private static List<String> args(String s) {
		List<String> list = new ArrayList<String>();
		int depth = 0, start = 0;
		boolean quoted = false;
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (ch == '\'')
				quoted = !quoted;
			else if (!quoted && ch == '(')
				depth++;
			else if (!quoted && ch == ')')
				depth--;
			else if (!quoted && depth == 0 && ch == ',') {
				list.add(s.substring(start, i));
				start = i + 1;
			}
		}
		list.add(s.substring(start));
		return list;
	}

	/** Wraps a connection or statement so that every SQL text it is handed is translated first. */
	private static <T> T wrap(final T target) {
		final Class<?> type = target instanceof Connection ? Connection.class : Statement.class;
		return (T) Proxy.newProxyInstance(SqlServerDriver.class.getClassLoader(), new Class<?>[] { type },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if (args != null && args.length > 0 && args[0] instanceof String && !method.getName().startsWith("set")
								&& !method.getName().startsWith("get") && !method.getName().equals("unwrap"))
							args[0] = translate((String) args[0]);
						try {
							Object result = method.invoke(target, args);
							return method.getName().equals("createStatement") ? wrap(result) : result;
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
				});
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
