/*
 * Stand-in for the e-mail recovery service, which cannot be reached here and has no mail server
 * behind it. POST forget_password with "email" makes a random code for that address, keeps it and
 * prints it; POST verify_my_code with "email" and "password" answers {"flag":true} only for the
 * code last made for that address.
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RecoveryServer {
    private final HttpServer server;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Listens on this machine's loopback; port 0 takes a free one. */
    public RecoveryServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/smallapi/service/forget_password", exchange -> {
            String email = form(exchange).get("email");
            boolean sent = email != null && !email.isEmpty();
            if (sent) {
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(email, code);
                System.out.println("Verification code for " + email + ": " + code);
            }
            answer(exchange, sent);
        });
        server.createContext("/smallapi/service/verify_my_code", exchange -> {
            Map<String, String> form = form(exchange);
            String code = form.get("email") == null ? null : codes.get(form.get("email"));
            answer(exchange, code != null && code.equals(form.get("password")));
        });
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, boolean flag) throws IOException {
        AdsConfigServer.send(exchange, 200, "application/json", ("{\"flag\":" + flag + "}").getBytes(StandardCharsets.UTF_8));
    }

    /** The code last made for this address, as printed. */
    public String codeFor(String email) {
        return codes.get(email);
    }

    public RecoveryServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address under which forget_password and verify_my_code lie. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/smallapi/service/";
    }
}
