// Stand-in for the banner server, which can't be had here: an HTTP server on this machine that
// answers GET /banner.png with the placeholder banner.png beside this file. It points the JVM's
// http.proxyHost and http.proxyPort at itself, so requests for http://banners.example come here.
package banners;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class BannerServer {
	public static void start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		byte[] png = Files.readAllBytes(Paths.get("stubs/banners/banner.png"));
		server.createContext("/banner.png", exchange -> {
			exchange.getResponseHeaders().set("Content-Type", "image/png");
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}
}
