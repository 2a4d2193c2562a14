// Stand-in for the TalkBack gateway that VehicleGprsDaoImpl.client sends its JSON message to
// (address and port from talkback.properties: TALKBACK_IP, TALKBACK_PORT). For each connection it
// reads one JSON object, answers, and closes the connection. Test scope only.
// Run: java -cp target/test-classes talkback.TalkBackServer [port]
package talkback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ResourceBundle;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class TalkBackServer implements Runnable {

	private final ServerSocket server;
	/** The messages received, in order. */
	public final BlockingQueue<String> messages = new LinkedBlockingQueue<String>();

	public TalkBackServer(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
	}

	/** The port set in talkback.properties. */
	public static int configuredPort() {
		return Integer.parseInt(ResourceBundle.getBundle("talkback").getString("TALKBACK_PORT"));
	}

	/** Serves on a background thread. */
	public TalkBackServer start() {
		Thread t = new Thread(this, "talkback-standin");
		t.setDaemon(true);
		t.start();
		return this;
	}

	public void run() {
		while (!server.isClosed()) {
			try (Socket s = server.accept()) {
				// the client sends the message without closing its side: read up to the closing brace
				InputStream in = s.getInputStream();
				ByteArrayOutputStream msg = new ByteArrayOutputStream();
				int c, depth = 0;
				while ((c = in.read()) != -1) {
					msg.write(c);
					if (c == '{')
						depth++;
					else if (c == '}' && --depth == 0)
						break;
				}
				String text = msg.toString("UTF-8");
				System.out.println("TalkBack stand-in received: " + text);
				messages.add(text);
				s.getOutputStream().write("{\"name\":\"TalkBack\",\"Result\":0}".getBytes("UTF-8"));
			} catch (IOException e) {
				if (!server.isClosed())
					e.printStackTrace();
			}
		}
	}

	public void close() throws IOException {
		server.close();
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
		System.out.println("TalkBack stand-in on 127.0.0.1:" + port);
		new TalkBackServer(port).run();
	}
}
