package com.android.cts.gms.googlehelp.requests;

import android.util.Log;

import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.flags.GoogleHelpFlags;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One form post to the help server at its setting's address, made on the caller's thread. */
final class HelpServerCall {
    private HelpServerCall() {
    }

    /** The server's answer, or null when it failed or could not be reached. */
    static String post(String path, Map<String, String> params) {
        byte[] reply = postForBytes(path, params);
        // The reply bytes are read as UTF-8.
        return reply == null ? null : new String(reply, StandardCharsets.UTF_8);
    }

    /**
     * The server's answer to the calling app's request, read into the message; null when the
     * request failed or the answer is unreadable.
     */
    static <T extends MessageNano> T postForMessage(String path, HelpConfig config, T message) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("package_name", config.callerPackageName);
        byte[] reply = postForBytes(path, params);
        if (reply == null) {
            return null;
        }
        try {
            // mergeFrom fills the caller's message and returns it.
            return MessageNano.mergeFrom(message, reply);
        } catch (InvalidProtocolBufferNanoException e) {
            Log.w("GOOGLEHELP_HelpServerCall", "Unreadable answer to " + path, e);
            return null;
        }
    }

    /** The server's answer as bytes, or null when it failed or could not be reached. */
    static byte[] postForBytes(String path, Map<String, String> params) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // "&" goes only between pairs, e.g. "a=1&b=2".
            if (body.length() > 0) {
                body.append('&');
            }
            // Keys and values are both encoded; a null value is sent as "null".
            body.append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()),
                            StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = null;
        try {
            // The path has no leading "/", so one is added after the server address.
            connection = (HttpURLConnection) new URL(
                    GoogleHelpFlags.helpServerUrl.get() + "/" + path).openConnection();
            connection.setRequestMethod("POST");
            // Needed before the body can be written.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The stream is closed, and the body sent, before the response code is asked for.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Anything but 200, other 2xx codes included, counts as a failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w("GOOGLEHELP_HelpServerCall",
                        path + " failed: " + connection.getResponseCode());
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The whole answer is held in memory.
                in.transferTo(bytes);
                return bytes.toByteArray();
            }
        } catch (IOException e) {
            // Covers a bad address, a failed connection, and write or read errors alike.
            Log.w("GOOGLEHELP_HelpServerCall", path + " failed", e);
            return null;
        } finally {
            // connection stays null when the address could not be opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
