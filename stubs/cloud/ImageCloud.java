/*
 * Starts a JDK HttpServer whose one handler keeps only the request path's last name, so /a/b.png
 * and /b.png both read b.png from the folder.
 */
package cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Stand-in for the cloud holding Perlas' images: serves a folder's PNG files by name on loopback, 404 for others. */
public class ImageCloud {

    public static HttpServer start(int port, final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                File png = new File(folder, new File(ex.getRequestURI().getPath()).getName());
                if (png.getName().endsWith(".png") && png.isFile()) {
                    byte[] bytes = Files.readAllBytes(png.toPath());
                    ex.getResponseHeaders().set("Content-Type", "image/png");
                    ex.sendResponseHeaders(200, bytes.length);
                    ex.getResponseBody().write(bytes);
                } else {
                    ex.sendResponseHeaders(404, -1);
                }
                ex.close();
            }
        });
        server.start();
        return server;
    }

    /** Usage: java -cp target/classes cloud.ImageCloud 8765 stubs/cloud */
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }
}
