/*
 * Drains stored log records to a remote endpoint in batches. upload walks a LogStoreCursor and
 * turns each batch and its header into a LogRequest, encrypting the event bytes when a key is set.
 * It hands the request to uploadEventSet, which picks the URL and calls postLogs. postLogs gzips
 * the request, sends it with an auth token when one is available, and maps the HTTP status to a
 * boolean. True lets upload delete the batch's rows and continue; false stops the loop and leaves
 * the rows stored. Server wait hints are passed on to the BackoffController.
 */
package com.android.cts.gms.playlog.uploader;

import android.content.Context;
import android.database.SQLException;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.auth.TokenException;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.AccountUtil;
import com.android.cts.gms.common.util.DeviceInfoUtil;
import com.android.cts.gms.http.GoogleHttpClient;
import com.android.cts.gms.playlog.crypto.LogEncryptor;
import com.android.cts.gms.playlog.flags.LogFlags;
import com.android.cts.gms.playlog.flags.UploadFlags;
import com.android.cts.gms.playlog.io.StreamReader;
import com.android.cts.gms.playlog.store.LogEventHeader;
import com.android.cts.gms.playlog.store.LogEventRecord;
import com.android.cts.gms.playlog.store.LogStore;
import com.android.cts.gms.playlog.store.LogStoreCursor;
import com.google.android.http.HttpHelper;
import com.google.android.http.IdProvider;
import com.google.ag.settings.proto.ConfigRecord;
import com.google.ag.settings.proto.DeviceInfo;
import com.google.logging.proto.play.client.nano.LogRequest;
import com.google.logging.proto.play.client.nano.LogResponse;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;

/**
 * Uploads stored log records.
 */
public final class LogUploader {
    /**
     * Reads the flag on every call, so a change takes effect without rebuilding the uploader.
     */
    private static boolean isDebugLogging() {
        return UploadFlags.debugLogging.get().booleanValue();
    }

    private final LogStore logStore;
    private final BackoffController backoff;
    private final IdProvider idProvider;
    /**
     * Supplies the batch size (maxRows), the redirect limit and the auth scope, all read on every
     * batch.
     */
    private final UploadConfig config;
    private final GoogleHttpClient httpClient;
    private final Context context;

    /**
     * Every argument is null-checked. The ID provider is built here from the same context and is
     * passed to HttpHelper on every request.
     */
    LogUploader(Context context, BackoffController backoff, LogStore logStore,
                               UploadConfig config, GoogleHttpClient httpClient) {
        this.context = Preconditions.checkNotNull(context);
        this.backoff = Preconditions.checkNotNull(backoff);
        this.logStore = Preconditions.checkNotNull(logStore);
        this.config = Preconditions.checkNotNull(config);
        this.httpClient = Preconditions.checkNotNull(httpClient);
        this.idProvider = new PseudonymousIdProvider(context);
    }

    /**
     * Returns false as soon as one batch fails to upload, leaving that batch and all later ones in
     * the store. Returns true when the cursor is exhausted or cannot be read. A failed row delete
     * is only logged, so the loop continues and those rows stay in the store.
     */
    public final boolean upload() {
        LogStoreCursor logStoreCursor = new LogStoreCursor(logStore.helper);
        try {
            while (true) {
                LogEventRecord eventSet;
                try {
                    // Each call yields at most config.maxRows events that share one header; null
                    // means no records remain.
                    eventSet = logStoreCursor.nextRecord(config.maxRows);
                    if (eventSet == null) {
                        break;
                    }
                } catch (IOException e) {
                    Log.w("Uploader", "Could not read logs: " + e.toString());
                    // A read failure ends the pass with true, the same result as an empty store.
                    return true;
                }
                // This local is named context and shadows the field, so the Android Context below
                // must be reached through this.context.
                LogEventHeader context = eventSet.header;
                byte[][] serializedEvents = eventSet.events;
                LogRequest request = new LogRequest();
                request.requestTimeMillis = System.currentTimeMillis();
                Integer platformCode = DeviceInfoUtil.getPlatformCode(this.context);
                // -1 is turned into null, so buildDeviceInfo receives no platform code rather than
                // the sentinel.
                if (platformCode.intValue() == -1) {
                    platformCode = null;
                }
                DeviceInfo sectionOne = DeviceInfoUtil.buildDeviceInfo(this.context, context.includeDeviceInfo.booleanValue(),
                        context.packageName, context.clientVersion.intValue(), platformCode);
                ConfigRecord configRecord = new ConfigRecord();
                configRecord.mode = 4;
                configRecord.sectionOne = sectionOne;
                request.configRecord = configRecord;
                request.logSource = context.logSource;
                String logSourceName = context.logSourceName;
                // A missing source name is sent as an empty string rather than left unset.
                if (logSourceName == null) {
                    logSourceName = "";
                }

                request.logSourceName = logSourceName;
                if (context.requestTag != null) {
                    request.requestTag = context.requestTag;
                }
                String encryptionKey = LogFlags.encryptionKey.getValue();
                // Encryption happens only when the flag holds a non-empty key; otherwise the
                // stored bytes are sent as they are.
                if (!TextUtils.isEmpty(encryptionKey)) {
                    serializedEvents = LogEncryptor.encrypt(encryptionKey,
                            serializedEvents);
                }
                request.logEvents = serializedEvents;
                // Rows are deleted only after the upload reports true, so a failed send keeps the
                // batch for a later pass.
                if (!uploadEventSet(context, request)) {
                    return false;
                }
                try {
                    int numDeleted;
                    try {
                        numDeleted = eventSet.query.delete();
                    } catch (SQLException e) {
                        // Wraps the SQLException so it lands in the same catch as other delete
                        // failures.
                        throw new IOException("Could not delete logs: " + e.toString());
                    }
                    // A short delete count is logged but not retried, and the batch is still
                    // treated as done.
                    if (numDeleted != eventSet.events.length) {
                        Log.e("LogEventSet",
                                "Could not delete all rows: numDeleted=" + numDeleted + " != numRows="
                                        + eventSet.events.length);
                    }
                } catch (IOException e2) {
                    Log.e("Uploader", "Could not delete logs: " + e2.toString());
                }
            }
            return true;
        } finally {
            // The cursor is closed on every exit, including the early returns inside the loop.
            logStoreCursor.close();
        }
    }

    private boolean uploadEventSet(LogEventHeader logEventHeader, LogRequest logRequest) {
        try {
            String accountName = logEventHeader.accountName;
            int logSource = logEventHeader.logSource;
            String logSourceName = logEventHeader.logSourceName;
            String url;
            // Log source 5 and the source named GAMES go to the fallback URL; all other sources go
            // to the primary URL.
            if (logSource == 5) {
                url = UploadFlags.fallbackUrl.get();
            } else if ("GAMES".equals(logSourceName)) {
                url = UploadFlags.fallbackUrl.get();
            } else {
                url = UploadFlags.primaryUrl.get();
            }
            // The redirect budget starts at config.maxRedirects and drops by one for each redirect
            // that is followed.
            return postLogs(accountName, logRequest, url, config.maxRedirects);
        } catch (IOException e) {
            // Any IOException or RuntimeException from the request becomes false, so upload stops
            // and keeps the batch.
            Log.d("Uploader", "Network request failed " + e.getClass() + "(" + e.getMessage() + ")");
            return false;
        } catch (RuntimeException e2) {
            Log.d("Uploader", "Network request failed " + e2.getClass() + "(" + e2.getMessage() + ")");
            return false;
        }
    }

    /**
     * True means the batch is finished with and may be deleted; false means it should stay stored.
     * The request body is built afresh on each call, including each redirect hop.
     */
    private boolean postLogs(String accountName, LogRequest logRequest, String url, int redirectsLeft)
            throws IOException {
        Preconditions.checkNotNull(logRequest);
        Preconditions.checkNotNull(url);
        HttpPost request = new HttpPost(url);
        // Unless the flag allows it, any URL whose scheme is not https is refused before a token
        // is fetched or any data is sent.
        if (!UploadFlags.allowPlaintext.get().booleanValue()
                && !"https".equals(request.getURI().getScheme())) {
            Log.e("Uploader", "Abort attempt to upload logs in plaintext: requestUrl=" + url);
            return false;
        }
        String authToken;
        boolean debug = isDebugLogging();
        if (debug) {
            Log.d("Uploader",
                    "requestUrl=" + url + " logSource=" + logRequest.logSource + " logSourceName="
                            + logRequest.logSourceName);
        }

        // A null token (no account, account missing, or lookup failed) still lets the request go
        // out, just without an Authorization header.
        authToken = getAuthToken(accountName);
        if (authToken != null) {
            String authHeader;
            // A scope beginning with oauth2: gets a Bearer header; any other scope, or none, uses
            // the GoogleLogin auth= form.
            if (config.authScope != null && config.authScope.startsWith("oauth2:")) {
                authHeader = "Bearer ";
            } else {
                authHeader = "GoogleLogin auth=";
            }
            request.addHeader("Authorization", authHeader + authToken);
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        GZIPOutputStream os2 = new GZIPOutputStream(os);
        byte[] data = MessageNano.toByteArray(logRequest);
        os2.write(data);
        // Closing the gzip stream writes its trailer, so it must happen before os.toByteArray, or
        // the captured body would be incomplete.
        os2.close();
        byte[] gzippedData = os.toByteArray();
        ByteArrayEntity entity = new ByteArrayEntity(gzippedData);
        entity.setContentEncoding("gzip");
        entity.setContentType("application/x-gzip");
        request.setEntity(entity);
        if (debug) {
            StringBuilder logPrefix = new StringBuilder();
            logPrefix.append("Compressed log request from [");
            logPrefix.append(data.length);
            logPrefix.append("] to [");
            logPrefix.append(gzippedData.length);
            logPrefix.append("]");
            Log.v("Uploader", logPrefix.toString());
        }

        // The same idProvider is handed to HttpHelper both when the request is prepared and when
        // the response is processed.
        HttpResponse response = HttpHelper.processResponse(request,
                this.httpClient.execute(HttpHelper.prepareRequest(request, this.idProvider)),
                this.idProvider);
        StatusLine responseStatus = response.getStatusLine();
        int statusCode = responseStatus.getStatusCode();
        if (200 <= statusCode && statusCode < 300) {
            if (debug) {
                Log.v("Uploader", "Successfully uploaded logs.");
            }
            boolean skipResponseParsing = UploadFlags.skipResponseParsing.get().booleanValue();
            if (!skipResponseParsing) {
                try {
                    InputStream is = response.getEntity().getContent();
                    LogResponse logResponse = LogResponse.parseFrom(StreamReader.readAll(is));
                    // A non-negative wait hint is forwarded to the backoff controller in
                    // milliseconds; a negative one is ignored.
                    if (logResponse.waitTimeMillis >= 0) {
                        long millis = logResponse.waitTimeMillis;
                        if (isDebugLogging()) {
                            Log.d("Uploader", "LogResponse: wait time in millis = " + millis);
                        }
                        this.backoff.delay(millis);
                    }
                    return true;
                } catch (InvalidProtocolBufferNanoException e) {
                    // Parse and read errors are only logged, and the method still returns true
                    // below because the upload itself got a 2xx.
                    Log.e("Uploader", "Error parsing content: " + e.getMessage());
                } catch (IllegalStateException e2) {
                    Log.e("Uploader",
                            "Error getting the content of the response body: " + e2.getMessage());
                } catch (IOException e3) {
                    Log.e("Uploader",
                            "Error reading the content of the response body: " + e3.getMessage());
                }
            }
            return true;
        } else if (300 <= statusCode && statusCode < 400) {
            // With maxRedirects of 2, the first call has 2 left and a redirect recurses with 1,
            // then with 0. A third redirect response therefore returns false.
            if (redirectsLeft <= 0) {
                Log.e("Uploader", "Server returned " + statusCode + "... redirect, but no more redirects allowed.");
                return false;
            }
            Header location = response.getFirstHeader("Location");
            if (location == null) {
                Log.e("Uploader", "Status " + statusCode + "... redirect: no location header");
                return true;
            }
            // Follows the Location URL with the same account and request, so the plaintext check
            // and the token lookup run again for the new URL.
            return postLogs(accountName, logRequest, location.getValue(), redirectsLeft - 1);
        } else if (statusCode == 400) {
            // A 400 returns true, so upload deletes the rows the server rejected.
            Log.e("Uploader", "Server returned 400... deleting local malformed logs");
            return true;
        } else if (statusCode != 401) {
            String unknownDelayValue;
            // 500, 501, 502 and 504 each return false so the batch stays stored; 401 is handled in
            // the final branch.
            if (statusCode == 500) {
                Log.w("Uploader", "Server returned 500... server crashed");
                return false;
            } else if (statusCode == 501) {
                Log.w("Uploader", "Server returned 501... service doesn't seem to exist");
                return false;
            } else if (statusCode == 502) {
                Log.w("Uploader", "Server returned 502... servers are down");
                return false;
            } else if (statusCode == 503) {
                Header retryHeader = response.getFirstHeader("Retry-After");
                if (retryHeader != null) {
                    unknownDelayValue = retryHeader.getValue();
                } else {
                    Log.e("Uploader", "Status 503 without retry-after header");
                    return true;
                }
                boolean invalidRetryParams = false;
                try {
                    // Retry-After is read as whole seconds: a value of 120 becomes
                    // backoff.delay(120000) and the method returns false, keeping the batch. A
                    // value that is not a plain integer is only logged, and the method returns
                    // true.
                    long delay = Long.valueOf(unknownDelayValue).longValue();
                    StringBuilder logPrefix2 = new StringBuilder();
                    logPrefix2.append("Server said to retry after ");
                    logPrefix2.append(delay);
                    logPrefix2.append(" seconds");
                    Log.w("Uploader", logPrefix2.toString());
                    this.backoff.delay(delay * 1000);
                } catch (NumberFormatException e4) {
                    Log.e("Uploader", "Unknown retry value: " + unknownDelayValue);
                    invalidRetryParams = true;
                }
                if (invalidRetryParams) {
                    return true;
                }
                return false;
            } else if (statusCode == 504) {
                Log.w("Uploader", "Server returned 504... timeout");
                return false;
            } else {
                // Any status not matched by an earlier branch returns true.
                Log.e("Uploader",
                        "Unexpected error received from server: " + statusCode + " " + responseStatus.getReasonPhrase());
                return true;
            }
        } else {
            Log.w("Uploader", "Server returned 401... invalidating auth token");
            // Clears the token that was just sent and returns false, so the batch stays stored.
            // authToken is null here if no token was obtained.
            AuthTokenProvider.clearToken(this.context, authToken);
            return false;
        }
    }

    /**
     * Returns null when no account is named, when AccountUtil reports the account missing, or when
     * the token lookup throws; each case is logged.
     */
    private String getAuthToken(String accountName) {
        if (accountName == null) {
            Log.w("Uploader", "No account for auth token provided");
        } else if (!AccountUtil.accountExists(this.context, accountName)) {
            Log.w("Uploader",
                    accountName + " no longer exists, so no auth token.");
        } else {
            try {
                return AuthTokenProvider.getToken(
                        this.context,
                        accountName,
                        this.config.authScope);
            } catch (TokenException e) {
                Log.e("Uploader", "Failed to get auth token: " + e.getMessage(), e);
            } catch (IOException e2) {
                Log.e("Uploader", "Failed to get auth token: " + e2.getMessage(), e2);
            } catch (AuthException e3) {
                Log.e("Uploader", "Failed to get auth token: " + e3.getMessage(), e3);
            }
        }
        return null;
    }
}
