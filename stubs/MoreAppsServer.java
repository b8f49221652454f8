/*--------------Stand-in for the more-apps web service: java stubs/MoreAppsServer.java [port], from the project root.--------------*/
/*--------------It answers the rows of stubs/apps.tsv (category, name, URL, icon, isactive) and stubs/icons/.--------------*/

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.StringJoiner;

public class MoreAppsServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/AndroidApps/webservices/WS_moreApps.php", MoreAppsServer::apps);
        server.createContext("/icons/", MoreAppsServer::icon);
        server.start();
        System.out.println("MoreAppsServer on http://localhost:" + port + "/");
    }

    private static void apps(HttpExchange exchange) throws IOException {
        String category = "";
        for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            if (pair.startsWith("category=")) {
                category = pair.substring(9);
            }
        }
        String icons = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/";
        StringJoiner appDetails = new StringJoiner(",", "{\"appDetails\":[", "]}");
        for (String line : Files.readAllLines(Path.of("stubs", "apps.tsv"))) {
            String[] row = line.split("\t");
            if (row[0].equals(category)) {
                appDetails.add("{\"appName\":\"" + row[1] + "\",\"appUrl\":\"" + row[2]
                        + "\",\"appimageUrl\":\"" + icons + row[3] + "\",\"isactive\":\"" + row[4] + "\"}");
            }
        }
        send(exchange, 200, "application/json", appDetails.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void icon(HttpExchange exchange) throws IOException {
        Path file = Path.of("stubs", "icons").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
        if (Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
