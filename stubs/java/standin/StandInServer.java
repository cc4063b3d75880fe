// Stand-in for the outside services the app talks to (they can't be had here): the share links,
// the item info, the media files, the parse server and the word-check server. It serves a data
// folder of items <id>.mp4, each with an optional <id>.txt desc and <id>.mp3 music, and a
// words.txt of banned words; every answer is computed from the folder and the request.
// Run: java -cp target/classes:<gson jar> standin.StandInServer FOLDER PORT
package standin;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** A share link names its item as /s/<id>/, a redirect target as /video/<id>/. */
    private static final Pattern ITEM_IN_LINK = Pattern.compile("/(?:s|video)/([^/?]+)");

    /** A media request may ask for part of the file: bytes=<first>-[<last>]. */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final File folder;
    private final HttpServer server;
    private final Gson gson = new Gson();

    /** What the parse and word-check servers accept: VIDEOPARSE_TOKEN and WORDCHECK_APPKEY. */
    public volatile String token = System.getenv("VIDEOPARSE_TOKEN");
    public volatile String appKey = System.getenv("WORDCHECK_APPKEY");

    public StandInServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    public static void main(String[] args) throws IOException {
        new StandInServer(new File(args[0]), Integer.parseInt(args[1])).start();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        String[] parts = path.split("/");
        try {
            if (path.startsWith("/s/") && parts.length > 2) {
                exchange.getResponseHeaders().set("Location",
                        host + "share/video/" + parts[2] + "/?region=CN");
                exchange.sendResponseHeaders(302, -1);
            } else if (path.equals("/web/api/v2/aweme/iteminfo/")) {
                sendJson(exchange, itemInfo(query.get("item_ids"), host));
            } else if ((path.startsWith("/playwm/") || path.startsWith("/play/")) && parts.length > 2) {
                sendFile(exchange, new File(folder, parts[2] + ".mp4"));
            } else if (path.startsWith("/music/") && parts.length > 2) {
                sendFile(exchange, new File(folder, parts[2] + ".mp3"));
            } else if (path.startsWith("/api/video/") && parts.length > 3) {
                sendJson(exchange, parse(parts[3], query.get("url"), host));
            } else if (path.equals("/api/App/Common_BannerWord/Check")) {
                sendJson(exchange, check(query.get("app_key"), query.get("content")));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private boolean hasItem(String id) {
        return id != null && new File(folder, id + ".mp4").isFile();
    }

    private String desc(String id) throws IOException {
        File file = new File(folder, id + ".txt");
        return file.isFile() ? Files.readString(file.toPath()).trim() : "";
    }

    /** The item info, with an empty item_list for an unknown id. */
    private Map<String, Object> itemInfo(String id, String host) throws IOException {
        List<Object> items = new ArrayList<>();
        if (hasItem(id)) {
            String music = new File(folder, id + ".mp3").isFile() ? host + "music/" + id : "";
            items.add(Map.of(
                    "desc", desc(id),
                    "video", Map.of("play_addr", Map.of("uri", id, "url_list", List.of(host + "playwm/" + id))),
                    "music", Map.of("play_url", Map.of("uri", music))));
        }
        return Map.of("status_code", 0, "item_list", items);
    }

    /** The parsed video for the right token and a link that names an item; code 404 otherwise. */
    private Map<String, Object> parse(String token, String url, String host) throws IOException {
        Matcher matcher = ITEM_IN_LINK.matcher(url == null ? "" : url);
        String id = matcher.find() ? matcher.group(1) : null;
        if (!token.equals(this.token) || !hasItem(id)) {
            return Map.of("code", 404);
        }
        String video = host + "play/" + id;
        return Map.of("code", 200, "data", Map.of("title", desc(id), "video", video, "down", video));
    }

    /** The words of words.txt found in content, for the right app key; ret 403 otherwise. */
    private Map<String, Object> check(String appKey, String content) throws IOException {
        if (appKey == null || !appKey.equals(this.appKey)) {
            return Map.of("ret", 403);
        }
        List<String> found = new ArrayList<>();
        File words = new File(folder, "words.txt");
        if (words.isFile() && content != null) {
            for (String word : Files.readAllLines(words.toPath())) {
                if (!word.trim().isEmpty() && content.contains(word.trim())) {
                    found.add(word.trim());
                }
            }
        }
        return Map.of("ret", 200, "data", Map.of("err_code", found.isEmpty() ? 0 : 1, "sensitiveWord", found));
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                values.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private void sendJson(HttpExchange exchange, Map<String, Object> body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void sendFile(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        Matcher range = RANGE.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
        if (!range.matches() || body.length == 0) {
            send(exchange, body);
            return;
        }
        int start = Integer.parseInt(range.group(1));
        int end = range.group(2).isEmpty() ? body.length - 1
                : Math.min(Integer.parseInt(range.group(2)), body.length - 1);
        exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + body.length);
        send(exchange, 206, Arrays.copyOfRange(body, start, end + 1));
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        send(exchange, 200, body);
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
