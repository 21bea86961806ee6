package com.android.cts.gms.ads.internal.prefetch;

import android.content.Context;

import com.android.cts.gms.ads.internal.gmsg.GmsgHandler;
import com.android.cts.gms.ads.internal.util.AdFutureFactory;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;
import com.android.cts.gms.ads.internal.webview.AdWebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs the engine's "/fetchHttpRequest" HTTP requests. A request reads
 * {"id", "method", "url", "headers": [{"key", "value"}], "body"}; the answer is
 * {"id", "success": true, "response": {"code", "headers", "body"}} or, when it can't be sent,
 * {"id", "success": false, "reason"}.
 */
final class Status2 implements GmsgHandler {
    private final VersionInfoParcel versionInfo;

    Status2(Context context, VersionInfoParcel versionInfo) {
        this.versionInfo = versionInfo;
    }

    @Override
    public final void handle(AdWebView adWebView, Map<String, String> map) {
        // The HTTP work is handed to AdFutureFactory rather than run in this call.
        AdFutureFactory.submit(new HttpRequestTask(this, map, adWebView));
    }

    /** The answer to the request, or null when even the request can't be read. */
    final JSONObject request(String httpRequest) {
        // Declared outside the try so that the IOException answer can carry the id.
        String id = "";
        try {
            JSONObject json = new JSONObject(httpRequest);
            id = json.optString("id");
            ArrayList headers = new ArrayList();
            // Headers are optional, but each one needs both key and value, or the whole request
            // counts as unreadable.
            JSONArray headerArray = json.optJSONArray("headers");
            if (headerArray != null) {
                for (int i = 0; i < headerArray.length(); i++) {
                    JSONObject header = headerArray.getJSONObject(i);
                    headers.add(new Metadata(header.getString("key"), header.getString("value")));
                }
            }
            // The method defaults to GET and the body to null, which sends no body. The url is
            // required; a malformed one fails as an IOException.
            HttpSpec spec = new HttpSpec(json.optString("method", "GET"),
                    new URL(json.getString("url")), headers, json.optString("body", null));
            return toJson(fetch(id, spec));
        } catch (JSONException e) {
            AdLogger.warn("Could not read the http request.", e);
            return null;
        } catch (IOException e) {
            // Network failures still get an answer: success is false and the reason is the
            // exception text.
            return toJson(new FetchRequest(this, false, new Detail(id, 0, new ArrayList(), null),
                    e.toString()));
        }
    }

    private FetchRequest fetch(String id, HttpSpec spec) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) spec.url.openConnection();
        try {
            connection.setRequestMethod(spec.method);
            // The user agent is the version name, not the system default.
            connection.setRequestProperty("User-Agent", versionInfo.versionName);
            for (Object header : spec.headers) {
                // addRequestProperty keeps repeated names, so one header name may be sent more
                // than once.
                connection.addRequestProperty(((Metadata) header).name, ((Metadata) header).value);
            }
            if (spec.body != null) {
                // Output is switched on only when there is a body to write.
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(spec.body.getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            List responseHeaders = new ArrayList();
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                // The null key holds the status line, which is not a header.
                if (entry.getKey() != null) {
                    for (String value : entry.getValue()) {
                        responseHeaders.add(new Metadata(entry.getKey(), value));
                    }
                }
            }
            // From 400 up, the body is on the error stream. That stream may be null, which gives
            // an empty body.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = in == null ? "" : read(in);
            return new FetchRequest(this, true, new Detail(id, code, responseHeaders, body), null);
        } finally {
            // Runs even when the request fails.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        // The body is decoded as UTF-8, whatever charset the server names.
        return out.toString("UTF-8");
    }

    /**
     * If a put fails, the failure is logged and the partly filled object is still returned.
     */
    private static JSONObject toJson(FetchRequest result) {
        JSONObject json = new JSONObject();
        try {
            json.put("success", result.flag);
            json.put("id", result.detail.label);
            if (result.flag) {
                JSONArray headers = new JSONArray();
                for (Object header : result.detail.items) {
                    headers.put(new JSONObject().put("key", ((Metadata) header).name)
                            .put("value", ((Metadata) header).value));
                }
                json.put("response", new JSONObject().put("code", result.detail.code)
                        .put("headers", headers).put("body", result.detail.note));
            } else {
                json.put("reason", result.text);
            }
        } catch (JSONException e) {
            AdLogger.warn("Could not write the http response.", e);
        }
        return json;
    }
}
