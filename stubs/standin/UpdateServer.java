/*
 * STAND-IN for the interface's update server (GjhfManagerImpl.updateFwq, host from `yuming`); test
 * scope only. Serves /{projectName}/Download/update.jsp?Interface=1 (the version number as text) and
 * /{projectName}/Download/Interface.zip (the given file).
 * Run: java -cp target/test-classes standin.UpdateServer PORT PROJECTNAME VERSION ZIPFILE
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class UpdateServer {

	/** Starts serving on 127.0.0.1:port (0 for a free port); the server's address tells the port. */
	public static HttpServer start(int port, String projectName, final String version, final File zip) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/" + projectName + "/Download/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				String path = ex.getRequestURI().getPath();
				byte[] body = path.endsWith("/update.jsp") ? version.getBytes("UTF-8")
						: path.endsWith("/Interface.zip") ? Files.readAllBytes(zip.toPath()) : null;
				ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
				OutputStream out = ex.getResponseBody();
				if (body != null)
					out.write(body);
				out.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1], args[2], new File(args[3]));
	}
}
