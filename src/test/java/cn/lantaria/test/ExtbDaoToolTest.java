/*
 * Calls the SOAP service over plain HTTP with hand-built envelopes and checks the flag, data and
 * data_count elements of the replies. The find, findSQL, findSQL1 and doSql operations take
 * positional arguments arg0, arg1 and so on, and each call carries KEY, the MD5 of a fixed text; a
 * wrong key yields a reply with no return element.
 */
package cn.lantaria.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.util.IO;
import org.junit.Test;

import cn.lantaria.util.Md5;

/** The SOAP service extbDaoTool (CXF simple front end at /services/extbDaoTool), called with SOAP envelopes. */
public class ExtbDaoToolTest {

	static final String KEY = new Md5().md5String("SERVICE_SECRET_PLACEHOLDER");

	/** Posts a SOAP call of operation op with arguments arg0, arg1, ...; gives the response envelope. */
	static String call(String op, Object... args) throws Exception {
		StringBuilder body = new StringBuilder("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><t:"
				+ op + " xmlns:t=\"http://extonbu.webservice.lantaria.cn/\">");
		// Inside element text only & and < need escaping; & is replaced first so that the &lt; it
		// produces is not escaped again.
		for (int i = 0; i < args.length; i++)
			body.append("<arg" + i + ">" + args[i].toString().replace("&", "&amp;").replace("<", "&lt;") + "</arg" + i + ">");
		body.append("</t:" + op + "></s:Body></s:Envelope>");
		HttpURLConnection c = (HttpURLConnection) new URL(WebApp.base() + "/services/extbDaoTool").openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		c.getOutputStream().write(body.toString().getBytes("UTF-8"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// HttpURLConnection throws on getInputStream for status 400 and above, so the error stream
		// is read to get SOAP faults back as text.
		IO.copy(c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream(), out);
		return out.toString("UTF-8");
	}

	static String data(String response) {
		// (?s) lets .* cross line breaks, and a reply with no data element comes back unchanged;
		// only &quot; is decoded, which is what the JSON quotes need.
		return response.replaceAll("(?s).*<data>(.*)</data>.*", "$1").replace("&quot;", "\"");
	}

	@Test
	public void findFindSqlAndThePagedFindSqlGiveTheRowsAsJson() throws Exception {
		WebApp.sql("gserver_synth", "insert into [User](监控员名称, upass, user_type) values ('ws10-a', 'ws10', 1)",
				"insert into [User](监控员名称, upass, user_type) values ('ws10-b', 'ws10', 2)",
				"insert into [User](监控员名称, upass, user_type) values ('ws10-c', 'ws10', 3)");
		String r = call("find", "from User where upass='ws10' order by userType", KEY);
		assertTrue(r, r.contains("<data_count>3</data_count>") && r.contains("<flag>true</flag>"));
		// HQL returns User entities, so each row is an object with a uname field.
		assertTrue(r, data(r).matches("\\[\\{.*\"uname\":\"ws10-a\".*\"uname\":\"ws10-b\".*\"uname\":\"ws10-c\".*\\]"));
		r = call("findSQL", "select user_type, 监控员名称 from [User] where upass='ws10' order by user_type", KEY);
		// Two selected columns give one array per row.
		assertEquals(r, "[[1,\"ws10-a\"],[2,\"ws10-b\"],[3,\"ws10-c\"]]", data(r));
		r = call("findSQL1", "select 监控员名称 from [User] where upass='ws10' order by user_type", KEY, 1, 1);
		// findSQL1 takes an offset and a limit: offset 1 with limit 1 gives only the second row,
		// and data_count counts that page, not all three rows.
		assertEquals(r, "[\"ws10-b\"]", data(r));
		assertTrue(r, r.contains("<data_count>1</data_count>"));
	}

	@Test
	public void aSingleColumnWithANullValueGivesNullInItsPlaceInFindSqlAndThePagedFindSql() throws Exception {
		WebApp.sql("gserver_synth", "insert into [User](监控员名称, upass, user_type) values ('ws10-e', 'ws10e', 5)",
				"insert into [User](监控员名称, upass) values ('ws10-f', 'ws10e')");
		String sql = "select user_type from [User] where upass='ws10e' order by 监控员名称";
		// With one column, each row is a bare value rather than a one-element array, and the
		// missing user_type shows as null.
		assertEquals("[5,null]", data(call("findSQL", sql, KEY)));
		assertEquals("[null]", data(call("findSQL1", sql, KEY, 1, 1)));
	}

	@Test
	public void doSqlChangesARowOrReportsTheFailureAndAWrongKeyGivesNothing() throws Exception {
		WebApp.sql("gserver_synth", "insert into [User](监控员名称, upass, user_type) values ('ws10-d', 'ws10d', 1)");
		// doSql takes the SQL first and the key third, with a number on either side of the key.
		String r = call("doSql", "update [User] set user_type=7 where upass='ws10d'", 0, KEY, 0);
		assertTrue(r, r.contains("<flag>true</flag>"));
		assertEquals("[7]", data(call("findSQL", "select user_type from [User] where upass='ws10d'", KEY)));
		r = call("doSql", "update NoSuchTable set x=1", 0, KEY, 0);
		assertTrue(r, r.contains("<flag>false</flag>") && r.contains("<msg>发生异常"));
		// The keys here are an unknown text, KEY with one extra character, an empty key, and the
		// unknown text again.
		for (String wrong : new String[] { call("find", "from User", "wrong"), call("findSQL", "select 1", KEY + "x"),
				call("findSQL1", "select 1", "", 0, 1), call("doSql", "update [User] set user_type=8 where upass='ws10d'", 0, "wrong", 0) })
			assertTrue(wrong, wrong.contains("Response") && !wrong.contains("<return>"));
		// The doSql call with a wrong key left user_type at 7.
		assertEquals("[7]", data(call("findSQL", "select user_type from [User] where upass='ws10d'", KEY)));
	}
}
