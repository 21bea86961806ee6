// Stands in for the photos server (the real one is absent): a small working replacement on this
// machine that
// keeps the media each account uploads, in memory, and lists, returns and deletes it. It serves
// the auto backup's upload paths (uploadmedia, media) and the media uploader's album paths
// ({user}/albums/{album}).
package com.google.android.servers.photos;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PhotosServer {
    /** One uploaded item. */
    public static final class Media {
        public final String id;
        public final String account;
        public final String name;
        public final byte[] bytes;

        Media(String id, String account, String name, byte[] bytes) {
            this.id = id;
            this.account = account;
            this.name = name;
            this.bytes = bytes;
        }
    }

    private final HttpServer server;
    private final Map<String, Media> media = new LinkedHashMap<>();
    private int nextId = 1;

    public PhotosServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/photos/", this::handle);
        server.start();
    }

    /** The base URL the program's "photos:upload_url" setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/photos/";
    }

    public synchronized Map<String, Media> media() {
        return new LinkedHashMap<>(media);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/photos/".length());
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        synchronized (this) {
            if (method.equals("POST") && (path.equals("uploadmedia") || path.equals("uploadmediabackground"))
                    && query.containsKey("account")) {
                Media item = new Media(String.valueOf(nextId++), query.get("account"), query.get("name"),
                        exchange.getRequestBody().readAllBytes());
                media.put(item.id, item);
                answer(exchange, 200, item.id.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.equals("media") && query.containsKey("account")) {
                StringBuilder list = new StringBuilder();
                for (Media item : media.values()) {
                    if (item.account.equals(query.get("account"))) {
                        list.append(item.id).append('\t').append(item.name).append('\t')
                                .append(item.bytes.length).append('\n');
                    }
                }
                answer(exchange, 200, list.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("media/") && media.containsKey(path.substring(6))) {
                if (method.equals("DELETE")) {
                    media.remove(path.substring(6));
                    answer(exchange, 200, new byte[0]);
                } else {
                    answer(exchange, 200, media.get(path.substring(6)).bytes);
                }
            } else if (path.split("/").length >= 3 && path.split("/")[1].equals("albums")) {
                album(exchange, method, path.split("/"));
            } else {
                answer(exchange, 404, new byte[0]);
            }
        }
    }

    /** POST {user}/albums/{album} keeps the body; GET lists the album's ids; GET or DELETE of an id. */
    private void album(HttpExchange exchange, String method, String[] path) throws IOException {
        if (path.length == 3 && method.equals("POST")) {
            Media item = new Media(String.valueOf(nextId++), path[0], path[2],
                    exchange.getRequestBody().readAllBytes());
            media.put(item.id, item);
            answer(exchange, 200, item.id.getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (Media item : media.values()) {
            if (item.account.equals(path[0]) && item.name.equals(path[2])) {
                ids.append(ids.length() == 0 ? "" : "\n").append(item.id);
            }
        }
        if (path.length == 3 && method.equals("GET") && ids.length() > 0) {
            answer(exchange, 200, ids.toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.length == 4 && item(path[0], path[2], path[3]) != null) {
            answer(exchange, 200, method.equals("DELETE") ? new byte[0] : media.get(path[3]).bytes);
            if (method.equals("DELETE")) {
                media.remove(path[3]);
            }
        } else {
            answer(exchange, 404, new byte[0]);
        }
    }

    /** The bytes of an item uploaded into the user's album, or null when there is none. */
    public synchronized byte[] item(String user, String album, String id) {
        Media item = media.get(id);
        return item != null && item.account.equals(user) && item.name.equals(album) ? item.bytes : null;
    }

    private static void answer(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> values = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }
}
