package com.android.cts.gms.feedback;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.common.config.ConfigFlag;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one feedback report to the feedback server (setting feedback.server_url) as JSON, with the
 * account it is sent for; the server answers the report's id. A failed send is logged.
 */
public final class ReportSubmitter implements Runnable {
    static final ConfigFlag<String> SERVER_URL =
            ConfigFlag.of("feedback.server_url", "https://localhost/feedback");

    private final Context context;
    private final ErrorReport report;
    /** The server's id of the report once sent, else null. */
    public String reportId;

    public ReportSubmitter(Context context, ErrorReport report) {
        this.context = context;
        this.report = report;
    }

    @Override
    public void run() {
        try {
            // The body is built in full before connecting, so a JSONException means nothing is
            // sent.
            byte[] body = toJson(report).toString().getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection =
                    (HttpURLConnection) new URL(SERVER_URL.get() + "/reports").openConnection();
            connection.setRequestMethod("POST");
            // setDoOutput must be on for the body to be written.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // Only 200 counts as success. Any other code, 201 included, is logged and leaves
            // reportId null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w("Feedback", "Feedback server refused the report: " + connection.getResponseCode());
                return;
            }
            try (InputStream in = connection.getInputStream()) {
                // The whole response body becomes the id, untrimmed.
                reportId = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException | JSONException e) {
            // Failures are only logged and not thrown on, and reportId stays null.
            Log.w("Feedback", "Couldn't send the feedback report", e);
        }
    }

    private JSONObject toJson(ErrorReport r) throws JSONException {
        // Putting a null value in a JSONObject removes the key, so fields left null are absent
        // from the JSON.
        JSONObject json = new JSONObject()
                .put("account", r.account)
                .put("description", r.description)
                .put("silentSend", r.isSilentSend)
                .put("packageVersion", r.packageVersion)
                .put("packageVersionName", r.packageVersionName)
                .put("device", r.device).put("buildId", r.buildId).put("buildType", r.buildType)
                .put("model", r.model).put("product", r.product)
                .put("buildFingerprint", r.buildFingerprint).put("sdkInt", r.sdkInt)
                .put("release", r.release).put("incremental", r.incremental)
                .put("codename", r.codename).put("board", r.board).put("brand", r.brand)
                .put("phoneType", r.phoneType).put("networkName", r.networkName)
                .put("networkType", r.networkType).put("networkMcc", r.networkMcc)
                .put("networkMnc", r.networkMnc).put("locale", r.locale)
                .put("screenshot", r.screenshotBase64)
                .put("screenshotWidth", r.screenshotWidth)
                .put("screenshotHeight", r.screenshotHeight);
        if (r.applicationErrorReport != null) {
            json.put("packageName", r.applicationErrorReport.packageName)
                    .put("type", r.applicationErrorReport.type)
                    .put("installer", r.applicationErrorReport.installerPackageName);
            // The crash is sent only when the report carries crashInfo.
            if (r.applicationErrorReport.crashInfo != null) {
                json.put("crash", r.applicationErrorReport.crashInfo.stackTrace);
            }
        }
        if (r.extraInfo != null) {
            JSONObject extras = new JSONObject();
            for (String key : r.extraInfo.keySet()) {
                // Every extra is sent as text, so 3 becomes "3" and null becomes "null".
                extras.put(key, String.valueOf(r.extraInfo.get(key)));
            }
            json.put("extraInfo", extras);
        }
        if (r.systemLog != null) {
            JSONArray log = new JSONArray();
            for (String line : r.systemLog) {
                log.put(line);
            }
            // The log lines keep their order.
            json.put("systemLog", log);
        }
        return json;
    }
}
