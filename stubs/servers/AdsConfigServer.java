/*
 * Stand-in for the ad configuration server, an ad service that cannot be reached here. It answers
 * GET /Ads/Services/app_services.php?app_id=<package> with the JSON data file app_services.json
 * kept beside it, and serves the placeholder images that file names under /Ads/images/.
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class AdsConfigServer {
    private final HttpServer server;

    /** Listens on this machine's loopback; port 0 takes a free one. */
    public AdsConfigServer(int port, Path folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/Ads/Services/app_services.php", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            if (query == null || !query.matches("(.*&)?app_id=[^&]+(&.*)?")) {
                send(exchange, 400, "text/plain", "app_id is missing".getBytes());
            } else {
                send(exchange, 200, "application/json", Files.readAllBytes(folder.resolve("app_services.json")));
            }
        });
        server.createContext("/Ads/images/", exchange -> {
            Path image = folder.resolve("images").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(image)) {
                send(exchange, 200, "image/png", Files.readAllBytes(image));
            } else {
                send(exchange, 404, "text/plain", "no such image".getBytes());
            }
        });
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public AdsConfigServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address the app's PrivateDiaryAppConstant.halfUrl setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/Ads/";
    }
}
