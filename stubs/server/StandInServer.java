// Stand-in for the outside servers (provider API, weather, update config): serves JSON files from a folder.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

// GET /<path> answers <dir>/<path> as JSON (404 when missing), on the loopback address.
// Run: java stubs/server/StandInServer.java 8089 stubs/data
public final class StandInServer {

    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 1 ? args[1] : "stubs/data");
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, dir);
        System.out.println("Serving " + dir.getAbsolutePath() + " on http://localhost:" + server.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port, File dir) throws IOException {
        Path root = dir.toPath().toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            // Closing the exchange also closes the response body.
            try (exchange) {
                if (!"GET".equals(exchange.getRequestMethod())) {
                    exchange.sendResponseHeaders(405, -1);
                    return;
                }
                Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
                // Only files inside the data folder are served.
                if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
        });
        server.start();
        return server;
    }
}
