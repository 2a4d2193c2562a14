package cn.lantaria.test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Properties;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.IO;
import org.eclipse.jetty.webapp.WebAppContext;

import standin.SqlServerDriver;

/**
 * Starts the webapp from WebRoot in embedded Jetty on 127.0.0.1 and a free port, once per test run,
 * over a fresh stand-in database folder, with query strings handed over as ISO-8859-1 (stubs/override-web.xml);
 * puts rows into the stand-in and calls the webapp over HTTP (cookies kept, so a session lasts across calls).
 */
public class WebApp {

	private static String base;

	public static synchronized String base() throws Exception {
		if (base == null) {
			File dir = new File("target/test-standin-db");
			IO.delete(dir);
			System.setProperty("standin.dir", dir.getPath());
			CookieHandler.setDefault(new CookieManager());
			Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
			WebAppContext ctx = new WebAppContext("WebRoot", "/");
			ctx.setParentLoaderPriority(true);
			ctx.setThrowUnavailableOnStartupException(true);
			ctx.addOverrideDescriptor("stubs/override-web.xml");
			ctx.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
			ctx.setAttribute("org.eclipse.jetty.containerInitializers",
					Arrays.asList(new ContainerInitializer(new JettyJasperInitializer(), null)));
			ctx.addBean(new ServletContainerInitializersStarter(ctx), true);
			server.setHandler(ctx);
			server.start();
			base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		}
		return base;
	}

	/** The body of a GET of path (with its query), as text in the answer's charset (UTF-8 if none). */
	public static String get(String path) throws Exception {
		return get(path, "UTF-8");
	}

	/** The same, read in charset where the answer names none (as some servlets that write GBK do). */
	public static String get(String path, String charset) throws Exception {
		return read((HttpURLConnection) new URL(base() + path).openConnection(), charset);
	}

	/** The body of a POST of the url-encoded form to path. */
	public static String post(String path, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(base() + path).openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		c.getOutputStream().write(form.getBytes("UTF-8"));
		return read(c, "UTF-8");
	}

	private static String read(HttpURLConnection c, String charset) throws Exception {
		InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in != null)
			IO.copy(in, out);
		String type = String.valueOf(c.getContentType());
		return out.toString(type.contains("charset=") ? type.substring(type.indexOf("charset=") + 8).trim() : charset);
	}

	/** Runs the statements (T-SQL) on the stand-in's database db. */
	public static void sql(String db, String... statements) throws Exception {
		base();
		Connection c = new SqlServerDriver().connect("jdbc:sqlserver://127.0.0.1;databaseName=" + db, new Properties());
		try {
			Statement st = c.createStatement();
			for (String s : statements)
				st.execute(s);
		} finally {
			c.close();
		}
	}
}
