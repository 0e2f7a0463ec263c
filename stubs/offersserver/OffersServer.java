package offersserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the offers API behind Constants.API_URL (stubs/, see README): a small HTTP server
 * on this machine's loopback that answers GET /apis/beltetix.php?action=TYPE with
 * {"STATUS":1,"DATA":[...]}, the offers that offers.json beside it lists under TYPE, and with
 * {"STATUS":0,"DATA":[]} for an action it does not know.
 */
public class OffersServer {
    private final HttpServer server;
    private final JsonObject offers;

    /** Starts the server; port 0 takes a free one. */
    public OffersServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                OffersServer.class.getResourceAsStream("offers.json"), StandardCharsets.UTF_8)) {
            offers = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/apis/beltetix.php", this::answer);
        server.start();
    }

    /** The value for Constants.API_URL: an action's name goes at its end. */
    public String apiUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort()
                + "/apis/beltetix.php?action=";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String action = "";
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("action=")) {
                action = pair.substring("action=".length());
            }
        }
        JsonElement data = offers.get(action);
        JsonObject reply = new JsonObject();
        reply.addProperty("STATUS", data == null ? 0 : 1);
        reply.add("DATA", data == null ? new JsonArray() : data);
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
