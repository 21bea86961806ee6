// Stand-in for Volley's HurlStack: an HttpStack on java.net.HttpURLConnection.
package com.android.volley.toolbox;

import com.android.volley.Request;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HurlStack implements HttpStack {
    /** Turns a request's URL into the one opened (Volley's HurlStack.UrlRewriter). */
    public interface UrlRewriter {
        String rewriteUrl(String originalUrl);
    }

    private final UrlRewriter urlRewriter;

    public HurlStack() {
        this(null);
    }

    public HurlStack(UrlRewriter urlRewriter) {
        this.urlRewriter = urlRewriter;
    }

    @Override
    public com.android.volley.m performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, com.android.volley.a_2 {
        // A null from the rewriter is opened as it stands here, while Volley's HurlStack throws an
        // IOException for a blocked URL.
        String url = urlRewriter == null ? request.getUrl() : urlRewriter.rewriteUrl(request.getUrl());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            Map<String, String> headers = new HashMap<String, String>(request.getHeaders());
            headers.putAll(additionalHeaders);
            for (Map.Entry<String, String> e : headers.entrySet()) {
                connection.addRequestProperty(e.getKey(), e.getValue());
            }
            byte[] body = request.getBody();
            if (request.getMethod() == Request.Method.PATCH) {
                // The JDK's HttpURLConnection refuses PATCH (Android's takes it): it goes as a POST
                // that names the method it stands for.
                connection.setRequestMethod("POST");
                connection.addRequestProperty("X-HTTP-Method-Override", "PATCH");
            } else {
                connection.setRequestMethod(methodName(request.getMethod(), body));
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.addRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = connection.getResponseCode();
            if (status == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            Map<String, String> responseHeaders = new HashMap<String, String>();
            for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
                if (e.getKey() != null && !e.getValue().isEmpty()) {
                    responseHeaders.put(e.getKey(), e.getValue().get(0));
                }
            }
            byte[] data = new byte[0];
            if (request.getMethod() != Request.Method.HEAD && !(100 <= status && status < 200)
                    && status != HttpURLConnection.HTTP_NO_CONTENT && status != HttpURLConnection.HTTP_NOT_MODIFIED) {
                InputStream in;
                try {
                    in = connection.getInputStream();
                } catch (IOException e) {
                    in = connection.getErrorStream();
                }
                if (in != null) {
                    data = readAll(in);
                }
            }
            return new com.android.volley.m(status, data, responseHeaders, status == HttpURLConnection.HTTP_NOT_MODIFIED);
        } finally {
            connection.disconnect();
        }
    }

    static String methodName(int method, byte[] body) {
        switch (method) {
            case Request.Method.DEPRECATED_GET_OR_POST:
                return body != null ? "POST" : "GET";
            case Request.Method.GET: return "GET";
            case Request.Method.POST: return "POST";
            case Request.Method.PUT: return "PUT";
            case Request.Method.DELETE: return "DELETE";
            case Request.Method.HEAD: return "HEAD";
            case Request.Method.OPTIONS: return "OPTIONS";
            case Request.Method.TRACE: return "TRACE";
            case Request.Method.PATCH: return "PATCH";
            default: throw new IllegalStateException("Unknown method type.");
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
