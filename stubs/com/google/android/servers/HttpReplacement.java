// Base of the small working replacements of the program's servers (the real ones can't be had here):
// an HTTP server of the JDK on a free port of this machine, in memory; each replacement answers the
// paths under its own root. An answer of null is an unknown id: the client gets 404.
package com.google.android.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public abstract class HttpReplacement {
    private final String root;
    private HttpServer server;

    protected HttpReplacement(String root) {
        this.root = root;
    }

    /** Answers the request to the path under the root, or null for an unknown id. */
    protected abstract byte[] answer(String path, byte[] body) throws Exception;

    /** Starts serving (once) and returns the URL of the root. */
    public final synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext(root, this::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + root;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        int status = 200;
        try {
            InputStream in = exchange.getRequestBody();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            String path = exchange.getRequestURI().getPath().substring(root.length());
            synchronized (this) {
                answer = answer(path.startsWith("/") ? path.substring(1) : path, body.toByteArray());
            }
            if (answer == null) {
                status = 404;
                answer = new byte[0];
            }
        } catch (Exception e) {
            status = 400;
            answer = String.valueOf(e).getBytes();
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The fields of a URL-encoded form body, in their order. */
    protected static Map<String, String> form(byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
