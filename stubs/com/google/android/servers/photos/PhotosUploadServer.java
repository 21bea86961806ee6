// Small working replacement of the photos server's upload paths (the real server can't be had
// here): an HTTP server of the JDK on a free port of this machine, keeping in memory the media
// uploaded into each user's albums.
package com.google.android.servers.photos;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Paths under the root: POST {user}/albums/{album} stores the body and answers its new id;
 * GET {user}/albums/{album} lists the ids, one a line; GET and DELETE {user}/albums/{album}/{id}
 * read and remove one item. An unknown album or id is 404.
 */
public final class PhotosUploadServer {
    private static final String ROOT = "/upload/";
    /** "user/album" to the album's items by id, in upload order. */
    private final Map<String, Map<String, byte[]>> albums = new LinkedHashMap<>();
    private final Map<String, String> types = new LinkedHashMap<>();
    private HttpServer server;
    private int nextId = 1;

    /** Starts serving (once) and returns the URL of the root. */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext(ROOT, this::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The item's bytes, or null when there is none. */
    public synchronized byte[] item(String user, String album, String id) {
        Map<String, byte[]> items = albums.get(user + "/" + album);
        return items == null ? null : items.get(id);
    }

    /** The content type that the item was uploaded with. */
    public synchronized String type(String id) {
        return types.get(id);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(ROOT.length()).split("/");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        byte[] answer = null;
        if (path.length >= 3 && "albums".equals(path[1])) {
            synchronized (this) {
                String album = path[0] + "/" + path[2];
                String method = exchange.getRequestMethod();
                Map<String, byte[]> items = albums.get(album);
                if (path.length == 3 && "POST".equals(method)) {
                    if (items == null) {
                        items = new LinkedHashMap<>();
                        albums.put(album, items);
                    }
                    String id = String.valueOf(nextId++);
                    items.put(id, body.toByteArray());
                    types.put(id, exchange.getRequestHeaders().getFirst("Content-Type"));
                    answer = id.getBytes(StandardCharsets.UTF_8);
                } else if (path.length == 3 && "GET".equals(method) && items != null) {
                    answer = String.join("\n", items.keySet()).getBytes(StandardCharsets.UTF_8);
                } else if (path.length == 4 && items != null && items.containsKey(path[3])) {
                    answer = "DELETE".equals(method) ? new byte[0] : items.get(path[3]);
                    if ("DELETE".equals(method)) {
                        items.remove(path[3]);
                    }
                }
            }
        }
        int status = answer == null ? 404 : 200;
        if (answer == null) {
            answer = new byte[0];
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
