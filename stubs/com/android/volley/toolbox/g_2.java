// Stand-in for Volley's HttpClientStack: an HttpStack that sends requests through an Apache HttpClient.
package com.android.volley.toolbox;

import com.android.volley.Request;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpTrace;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class g_2 implements HttpStack {
    protected final HttpClient client;

    public g_2(HttpClient client) {
        this.client = client;
    }

    @Override
    public com.android.volley.m performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, com.android.volley.a_2 {
        byte[] body = request.getBody();
        String url = request.getUrl();
        HttpUriRequest httpRequest;
        switch (HurlStack.methodName(request.getMethod(), body)) {
            case "GET": httpRequest = new HttpGet(url); break;
            case "DELETE": httpRequest = new HttpDelete(url); break;
            case "HEAD": httpRequest = new HttpHead(url); break;
            case "OPTIONS": httpRequest = new HttpOptions(url); break;
            case "TRACE": httpRequest = new HttpTrace(url); break;
            case "PUT": httpRequest = new HttpPut(url); break;
            // PATCH falls through to a plain POST here, while Volley's HttpClientStack sends an
            // HttpPatch.
            default: httpRequest = new HttpPost(url); break;
        }
        if (body != null && httpRequest instanceof HttpEntityEnclosingRequestBase) {
            httpRequest.addHeader("Content-Type", request.getBodyContentType());
            ((HttpEntityEnclosingRequestBase) httpRequest).setEntity(new ByteArrayEntity(body));
        }
        for (Map.Entry<String, String> e : request.getHeaders().entrySet()) {
            httpRequest.setHeader(e.getKey(), e.getValue());
        }
        // These override the request's own headers, while Volley sets them first, so the request's
        // win.
        for (Map.Entry<String, String> e : additionalHeaders.entrySet()) {
            httpRequest.setHeader(e.getKey(), e.getValue());
        }
        HttpConnectionParams.setConnectionTimeout(httpRequest.getParams(), 5000);
        HttpConnectionParams.setSoTimeout(httpRequest.getParams(), request.getTimeoutMs());
        HttpResponse response = client.execute(httpRequest);
        int status = response.getStatusLine().getStatusCode();
        Map<String, String> headers = new HashMap<String, String>();
        for (Header header : response.getAllHeaders()) {
            headers.put(header.getName(), header.getValue());
        }
        HttpEntity entity = response.getEntity();
        byte[] data = entity == null ? new byte[0] : EntityUtils.toByteArray(entity);
        return new com.android.volley.m(status, data, headers, status == 304);
    }
}
