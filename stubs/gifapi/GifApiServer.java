package gifapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the public GIF API, which can't be had here: a JDK HTTP server on 127.0.0.1.
 * It answers v1/gifs/search and v1/stickers/search (api_key, q, offset, limit) from its catalogue
 * with the entries of that kind whose title and tags hold every word of the query, as JSON in the
 * shape of com.main.model.GifContentModel with image URLs on itself, and serves each entry's
 * placeholder GIF (stubs/gifapi/gif.gif, sticker.gif) at media/ID.gif.
 */
public final class GifApiServer {
    /** Entries: id, kind (gif or sticker), title, tags, placeholder file. */
    public static final String[][] CATALOGUE = {
            {"fcb1", "gif", "Barca goal celebration", "fc-barcelona football goal", "gif.gif"},
            {"fcb2", "gif", "Camp Nou crowd", "fc-barcelona camp-nou stadium", "gif.gif"},
            {"fcb3", "gif", "Blaugrana scarf wave", "fc-barcelona fans", "gif.gif"},
            {"fcb4", "sticker", "Barca crest", "fc-barcelona crest", "sticker.gif"},
            {"fcb5", "sticker", "Visca Barca", "fc-barcelona chant", "sticker.gif"},
            {"rma1", "gif", "Madrid goal", "real-madrid football goal", "gif.gif"},
    };
    private static final File FILES = new File("stubs/gifapi");

    private final HttpServer server;
    private final String[][] catalogue;

    private GifApiServer(String[][] catalogue) throws IOException {
        this.catalogue = catalogue;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static GifApiServer start(String[][] catalogue) throws IOException {
        return new GifApiServer(catalogue);
    }

    /** The base URL the app's GIF API setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        if (path.startsWith("/v1/media/")) {
            for (String[] entry : catalogue) {
                if (path.equals("/v1/media/" + entry[0] + ".gif")) {
                    send(exchange, 200, "image/gif", Files.readAllBytes(new File(FILES, entry[4]).toPath()));
                    return;
                }
            }
        } else if (path.equals("/v1/gifs/search") || path.equals("/v1/stickers/search")) {
            // Any non-empty key is accepted here, while the real service also rejects keys it did
            // not issue.
            if (params.getOrDefault("api_key", "").isEmpty()) {
                send(exchange, 401, "application/json", "{\"message\":\"No API key found in request\"}".getBytes());
                return;
            }
            send(exchange, 200, "application/json", search(path.startsWith("/v1/gifs") ? "gif" : "sticker",
                    params.getOrDefault("q", ""), Integer.parseInt(params.getOrDefault("offset", "0")),
                    Integer.parseInt(params.getOrDefault("limit", "25"))).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 404, "text/plain", "not found".getBytes());
    }

    private String search(String kind, String q, int offset, int limit) {
        List<Map<String, Object>> matches = new ArrayList<>();
        for (String[] entry : catalogue) {
            String text = (entry[2] + " " + entry[3]).toLowerCase(Locale.ROOT);
            boolean all = entry[1].equals(kind);
            // Each query word must occur as a substring of the title or tags, with none of the
            // real service's ranking; an empty q splits to one empty word and so matches every
            // entry of the kind.
            for (String word : q.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) {
                all &= text.contains(word);
            }
            if (all) {
                String media = baseUrl() + "media/" + entry[0] + ".gif";
                Map<String, Object> gif = new HashMap<>();
                // These metadata fields stay empty strings, where the real service fills them.
                for (String field : new String[] {"analytics_response_payload", "bitly_gif_url", "bitly_url",
                        "content_url", "embed_url", "import_datetime", "rating", "source", "source_post_url",
                        "source_tld", "trending_datetime", "username"}) {
                    gif.put(field, "");
                }
                String slug = entry[2].toLowerCase(Locale.ROOT).replace(' ', '-') + "-" + entry[0];
                gif.put("id", entry[0]);
                gif.put("type", "gif");
                gif.put("title", entry[2]);
                gif.put("slug", slug);
                gif.put("is_sticker", kind.equals("sticker") ? 1 : 0);
                gif.put("url", baseUrl() + "gifs/" + slug);
                // There are just two renditions, both the placeholder, with empty mp4 and webp,
                // where the real service gives many sizes.
                gif.put("images", Map.of("original", Map.of("url", media, "frames", "1", "height", "32",
                        "mp4", "", "webp", "", "webp_size", "0"), "preview_gif", Map.of("url", media)));
                matches.add(gif);
            }
        }
        List<Map<String, Object>> page = matches.subList(Math.min(offset, matches.size()),
                Math.min(offset + limit, matches.size()));
        // No meta object goes beside data and pagination here, unlike the real service's replies.
        return new Gson().toJson(Map.of("data", page, "pagination",
                Map.of("total_count", matches.size(), "count", page.size(), "offset", offset)));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
