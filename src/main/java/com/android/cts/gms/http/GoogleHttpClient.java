package com.android.cts.gms.http;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.net.SSLCertificateSocketFactory;

import org.apache.http.HttpHost;
import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HttpContext;

import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * The program's HTTP client: Apache requests under its user agent, and URL connections opened
 * through its connection factory. Closing it shuts its connections down; a second close throws
 * IllegalArgumentException, as the callers expect.
 */
@SuppressWarnings("deprecation")
public class GoogleHttpClient implements HttpClient {
    private final String userAgent;
    private final DefaultHttpClient client;
    private final ConnectionFactory connectionFactory;
    /**
     * Each client wraps the default HTTPS socket factory. getSocketFactory hands this wrapper out.
     */
    private final SSLCertificateSocketFactory socketFactory =
            new SSLCertificateSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
    private boolean closed;
    private String curlTag;
    private int curlLevel;
    private boolean curlAuthHeaders;

    public GoogleHttpClient(Context context, String userAgent, boolean gzipCapable) {
        this.userAgent = userAgent;
        this.client = new DefaultHttpClient();
        // Apache requests get the user agent from the params, and URL connections get it from the
        // connection factory.
        HttpProtocolParams.setUserAgent(this.client.getParams(), userAgent);
        this.connectionFactory = new ConnectionFactory(context.getContentResolver(), userAgent);
    }

    public GoogleHttpClient(Context context, String userAgent, boolean gzipCapable,
            boolean strictSsl) {
        this(context, userAgent, gzipCapable);
    }

    public ConnectionFactory getConnectionFactory() {
        return connectionFactory;
    }

    public SSLSocketFactory getSocketFactory() {
        return socketFactory;
    }

    /**
     * This is synchronized so that of two concurrent closes only one shuts down and the other
     * throws.
     */
    public synchronized void close() {
        if (closed) {
            throw new IllegalArgumentException("client already closed: " + userAgent);
        }
        // closed is set before shutdown, so the client counts as closed even if shutdown throws.
        closed = true;
        client.getConnectionManager().shutdown();
    }

    /**
     * Logs each request it executes as the equivalent curl command, under the tag at the log
     * level; header values of Authorization and Cookie only when asked to.
     */
    public void enableCurlLogging(String tag, int level, boolean logAuthHeaders) {
        // Passing a null tag turns curl logging off again.
        this.curlTag = tag;
        this.curlLevel = level;
        this.curlAuthHeaders = logAuthHeaders;
    }

    private void logCurl(HttpRequest request) {
        // Nothing is built unless a tag is set and the level is loggable for it.
        if (curlTag == null || !Log.isLoggable(curlTag, curlLevel)) {
            return;
        }
        StringBuilder curl = new StringBuilder("curl -X ").append(request.getRequestLine().getMethod());
        for (Header header : request.getAllHeaders()) {
            // HTTP header names are case-insensitive, so "cookie" is hidden too.
            boolean secret = header.getName().equalsIgnoreCase("Authorization")
                    || header.getName().equalsIgnoreCase("Cookie");
            curl.append(" --header \"").append(header.getName()).append(": ")
                    .append(secret && !curlAuthHeaders ? "[REDACTED]" : header.getValue()).append('"');
        }
        // This is the request line's URI. For calls given an HttpHost it may omit the host.
        curl.append(" \"").append(request.getRequestLine().getUri()).append('"');
        Log.println(curlLevel, curlTag, curl.toString());
    }

    @Override
    public HttpParams getParams() {
        return client.getParams();
    }

    @Override
    public ClientConnectionManager getConnectionManager() {
        return client.getConnectionManager();
    }

    @Override
    public HttpResponse execute(HttpUriRequest request) throws IOException {
        // Logging happens before sending, so a request is logged even when it then fails.
        logCurl(request);
        return client.execute(request);
    }

    @Override
    public HttpResponse execute(HttpUriRequest request, HttpContext context) throws IOException {
        logCurl(request);
        return client.execute(request, context);
    }

    @Override
    public HttpResponse execute(HttpHost target, HttpRequest request) throws IOException {
        logCurl(request);
        return client.execute(target, request);
    }

    @Override
    public HttpResponse execute(HttpHost target, HttpRequest request, HttpContext context)
            throws IOException {
        logCurl(request);
        return client.execute(target, request, context);
    }

    @Override
    public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> handler)
            throws IOException, ClientProtocolException {
        logCurl(request);
        return client.execute(request, handler);
    }

    @Override
    public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> handler,
            HttpContext context) throws IOException, ClientProtocolException {
        logCurl(request);
        return client.execute(request, handler, context);
    }

    @Override
    public <T> T execute(HttpHost target, HttpRequest request,
            ResponseHandler<? extends T> handler) throws IOException, ClientProtocolException {
        logCurl(request);
        return client.execute(target, request, handler);
    }

    @Override
    public <T> T execute(HttpHost target, HttpRequest request,
            ResponseHandler<? extends T> handler, HttpContext context)
            throws IOException, ClientProtocolException {
        logCurl(request);
        return client.execute(target, request, handler, context);
    }
}
