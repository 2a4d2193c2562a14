/*
 * STAND-IN for a host setting, not for the product; test scope only. The actions re-decode GET
 * parameters from ISO-8859-1 (PositionAction, InterfaceAction, PhotoAction, VehicleServlet), as a host
 * that hands query strings over as ISO-8859-1 does (Tomcat 6 by default). Jetty 9.4 decodes them as
 * UTF-8; this listener has it hand them over as ISO-8859-1, before the parameters are first read.
 * Named by stubs/override-web.xml under mvn jetty:run; the tests' WebApp adds it too.
 */
package standin;

import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;

public class QueryEncodingListener implements ServletRequestListener {

	public void requestInitialized(ServletRequestEvent event) {
		event.getServletRequest().setAttribute("org.eclipse.jetty.server.Request.queryEncoding", "ISO-8859-1");
	}

	public void requestDestroyed(ServletRequestEvent event) {
	}
}
