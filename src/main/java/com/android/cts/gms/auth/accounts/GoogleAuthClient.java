package com.android.cts.gms.auth.accounts;

import android.accounts.AccountManager;
import android.content.Context;
import android.os.Binder;
import android.os.SystemClock;
import android.util.Log;

import com.android.cts.gms.auth.events.AuthServerEvent;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.firstparty.shared.AuthErrorCode;
import com.android.cts.gms.auth.registry.ClientRegistry;
import com.android.cts.gms.auth.support.AuthConstants;
import com.android.cts.gms.auth.support.AuthMetrics;
import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.config.ConfigFlags;
import com.android.cts.gms.common.c.GservicesSettings;
import com.android.cts.gms.common.security.SecurityConfig;
import com.android.cts.gms.http.GoogleHttpClient;
import com.android.volley.ad;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Sends requests to the auth servers and keeps a redacted log of recent
 * requests.
 */
public class GoogleAuthClient {
    /**
     * Lazily created singleton; getInstance is synchronized so only one instance is built.
     */
    private static volatile GoogleAuthClient instance;
    /**
     * Bounded to the 40 newest redacted entries, guarded by synchronizing on the list itself.
     */
    public final LinkedList recentLogs = new LinkedList();
    private static final String logTag =
            "[" + GoogleAuthClient.class.getSimpleName() + "]";

    public String userName;
    public AccountManager accountManager;
    public HttpClient httpClient;
    public Context context;
    /** A token type that is never granted without the user's consent; none unless set. */
    public String restrictedTokenType;
    /**
     * Records whether the last created client was registered; it is copied into every server
     * event.
     */
    private static volatile boolean clientRegistered;
    // Test hooks allow local httpClient
    TestHttpHooks testHooks;

    public static synchronized GoogleAuthClient getInstance() {
        if (instance == null) {
            GmsApplication app = GmsApplication.getInstance();
            instance = new GoogleAuthClient(
                app,
                AccountManager.get(app),
                createHttpClient(
                    app, ConfigFlags.curlLogging.get(), false, "GoogleAuth/1.4"));
        }

        return instance;
    }

    /**
     * Creates the HTTP client used for auth requests.
     *
     * @param context the context for configurations
     * @param debug whether to enable curl logging
     * @param userAgent the user agent to send
     * @return a new client
     */
    public static HttpClient createHttpClient(
        Context context, boolean debug, boolean secure, String userAgent) {
        boolean disableSsl = (boolean)SecurityConfig.disableSsl.get();
        GoogleHttpClient httpClient =
            new GoogleHttpClient(context, userAgent, secure, disableSsl);

        clientRegistered =
            ClientRegistry.getInstance().register(context.getApplicationContext(), httpClient) != null;

        if (debug) {
            httpClient.enableCurlLogging(ad.a, 2, true);
        }
        HttpParams params = httpClient.getParams();
        // Connection, socket and connection-pool waits are each capped at 30 seconds.
        HttpConnectionParams.setConnectionTimeout(params, 30000);
        HttpConnectionParams.setSoTimeout(params, 30000);
        ConnManagerParams.setTimeout(params, 30000);
        return httpClient;
    }

    private GoogleAuthClient(Context context, AccountManager accountManager,
        HttpClient httpClient) {
        this.context = context;
        this.accountManager = accountManager;
        this.httpClient = httpClient;
    }

    /**
     * Adds a redacted log message to the logs (plus a logcat log if logging
     * has been enabled). Tokens and passwords are replaced before logging.
     *
     * @param request the message to log
     */
    public final void addRedactedLog(String request) {
        // simply avoid null requests here to simplify client use
        if (request != null) {
            // remove any secret tokens before log
            request =
                request.replaceAll("Token=[^&\n;]*", "Token=SECRET")
                    .replaceAll("LSID=[^&\n;]*", "LSID=SECRET")
                    .replaceAll("SID=[^&\n;]*", "SID=SECRET")
                    .replaceAll("auth=[^&\n;]*", "auth=SECRET")
                    .replaceAll("EncryptedPasswd=[^&\n;]*", "EncryptedPasswd=SECRET")
                    .replaceAll("Passwd=[^&\n;]*", "Passwd=SECRET")
                    .replaceAll("password\":\"[^&\n;,]*\"", "password\":\"SECRET\"");
            // Logcat output only happens when the GLSUser tag is verbose, but the redacted entry
            // is always kept in memory.
            if (Log.isLoggable("GLSUser", Log.VERBOSE)) {
                Log.v("GLSUser", request);
            }
            synchronized (recentLogs) {
                recentLogs.addLast(request);
                // keep only the most recent entries
                if (recentLogs.size() > 40) {
                    recentLogs.removeFirst();
                }
            }
        }
    }

    /**
     * Does an HTTP POST and returns the result as a string
     *
     * @param url The full URL to POST to
     * @param entity The JSON content to post
     * @param name The name of the event for logging
     * @param headers Any extra headers to be included with the POST
     * @return result of post as string
     */
    public final String postJsonForString(String url,
            JSONStringer entity, String name, Map headers) throws IOException {
        return EntityUtils.toString(
            executeRequest(url,
                new StringEntity(entity.toString(), "UTF-8"), null, name,
                    headers)
                .getEntity());
    }

    /**
     * Does an HTTP POST and returns the result as an object
     *
     * @param url The full URL to POST to
     * @param entity The JSON content to post
     * @param name The name of the event for logging
     * @param headers Any extra headers to be included with the POST
     * @return result of post, or a NETWORK_ERROR status object on failure
     */
    public final JSONObject postJsonForObject(String url, JSONStringer entity,
            String name, Map headers) {
        // Starts empty so the error log shows an empty body when the request itself failed before
        // returning.
        String json = "";
        JSONObject jsonObject;
        try {
            json = postJsonForString(url, entity, name, headers);
            jsonObject = new JSONObject(json);
        } catch (IOException e) {
            if (Log.isLoggable("GLSUser", Log.VERBOSE)) {
              Log.v("GLSUser", String.format(
                  "%s IOException while making json http request. Json: %s", logTag, json), e);
            }
            this.addRedactedLog("Json request failed: " + json);
            // Network and parse failures both surface as NETWORK_ERROR instead of an exception.
            jsonObject = buildStatusJson(AuthErrorCode.NETWORK_ERROR);
        } catch (JSONException e) {
            if (Log.isLoggable("GLSUser", Log.VERBOSE)) {
              Log.v("GLSUser", String.format(
                  "%s JSONException while making json http request. Json: %s", logTag, json), e);
            }
            this.addRedactedLog("Json request failed: " + json);
            jsonObject = buildStatusJson(AuthErrorCode.NETWORK_ERROR);
        }
        return jsonObject;
    }

    private static JSONObject buildStatusJson(AuthErrorCode errorCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Putting a string under a fixed key does not fail in practice, so the exception is
            // ignored and the object is returned as is.
            jsonObject.put(ResponseKey.JSON_STATUS.key, errorCode.name());
        } catch (JSONException ignore) {
        }
        return jsonObject;
    }

    /**
     * Executes a request using the regular HTTP client; if test hooks are set,
     * a registered test response for the event is returned instead.
     */
    public final HttpResponse executeRequest(String url, HttpEntity requestEntity,
        Header userAgent, String eventName, Map headers) throws IOException {
        HttpResponse response = null;

        // a registered test response has priority, no request is sent to the server
        if (testHooks != null) {
            // A hook entry is either a fixed response string or a matcher that picks one from the
            // request body; a null result falls through to a real request.
            Object responseOrCallback = testHooks.responses.get(eventName);
            if (responseOrCallback instanceof ResponseMatcher) {
                ResponseMatcher matcher = (ResponseMatcher) responseOrCallback;
                responseOrCallback = matcher.matches(requestEntity);
            }
            if (responseOrCallback != null) {
                Log.i("GLSUser", "Test result: " + eventName + " " + responseOrCallback);
                response = new BasicHttpResponse(
                    new BasicStatusLine(new ProtocolVersion("HTTP", 1, 1), 200, ""));
                response.setEntity(new StringEntity((String) responseOrCallback));
            }
        }

        // regular code path, send the request to the server
        if (response == null) {
            // tag the traffic of this request by its URL
            AuthMetrics.setThreadStatsTag(url.hashCode() & 0xFFFFFF);
            try {
                HttpPost request = new HttpPost(url);
                request.setEntity(requestEntity);
                if (headers != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                        request.addHeader((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                if (userAgent != null) request.addHeader(userAgent);

                // clear the calling identity while executing the request
                long origIdent = Binder.clearCallingIdentity();
                AuthServerEvent event = new AuthServerEvent(context);
                event.success = clientRegistered;
                event.account = url;
                try {
                    long clock = SystemClock.elapsedRealtime();
                    response = httpClient.execute(request);
                    event.durationMs =
                        SystemClock.elapsedRealtime() - clock;
                    StatusLine status = response.getStatusLine();
                    if (status != null) {
                        event.errorCode = status.getStatusCode();
                    }
                    // Only reported on success; a thrown execute leaves the event unreported.
                    event.report();
                } finally {
                    // restore original identity
                    Binder.restoreCallingIdentity(origIdent);
                }
            } catch (UnsupportedEncodingException x) {
                // Turns an encoding failure into the IOException this method declares.
                throw new IOException(x.toString());
            } finally {
                // remove the traffic tag
                AuthMetrics.clearThreadStatsTag();
            }
        }
        return response;
    }

    /**
     * Checks the real name.
     *
     * @param firstName the first name to check
     * @param lastName the last name to check
     * @param packageName the package name sent with the request
     * @return either an error code or SUCCESS
     */
    public final AuthErrorCode checkRealName(
        String firstName, String lastName, String packageName)
    {
        AuthErrorCode errorCode = AuthErrorCode.SUCCESS;
        try {
            JSONStringer data = new JSONStringer();
            data.object();
            GservicesSettings settings =
                new GservicesSettings(context);
            String androidId = settings.getAndroidId();
            if (androidId != null) {
                data.key(RequestKey.ANDROID_ID.key).value(androidId);
            }
            String country =
                settings.getString("device_country", null);
            // The same device country is sent as both the operator and device country, even when
            // it is null.
            data.key(RequestKey.OPERATOR_COUNTRY.key).value(country);
            data.key(RequestKey.DEVICE_COUNTRY.key).value(country);
            data.key(RequestKey.LANGUAGE.key).value(Locale.getDefault().
                    getLanguage());
            data.key(RequestKey.FIRST_NAME.key).value(firstName);
            data.key(RequestKey.LAST_NAME.key).value(lastName);
            data.endObject();

            Map headerMap =
                addDeviceParams(new LinkedHashMap(), packageName);
            JSONObject jsonObject =
                postJsonForObject(
                    (String) Flags.checknameServletPath.get(),
                        data, "checkRealName", headerMap);
            addRedactedLog("checkRealName: " + data.toString()
                + " Res: " + jsonObject.toString());

            // map error code, only the Google+ name errors are passed on
            errorCode = AuthConstants.parseStatus(jsonObject);
            // Only the Google+ name errors reach the caller; every other status, network errors
            // included, counts as SUCCESS.
            if (errorCode != AuthErrorCode.GPLUS_INTERSTITIAL
                    && errorCode != AuthErrorCode.GPLUS_INVALID_CHAR
                    && errorCode != AuthErrorCode.GPLUS_NICKNAME
                    && errorCode != AuthErrorCode.GPLUS_OTHER) {
                errorCode = AuthErrorCode.SUCCESS;
            }
        } catch (JSONException e) {
            // A JSON build failure also reports SUCCESS, so name checking never blocks on local
            // errors.
            errorCode = AuthErrorCode.SUCCESS;
        }
        return errorCode;
    }

    /**
     * Adds the android id as "device" and the package as "app", each only when non-null, and
     * returns the same map.
     */
    public final Map addDeviceParams(Map parameterMap,
        String packageName)
    {
        String androidId =
            new GservicesSettings(context).getAndroidId();
        if (androidId != null) {
            parameterMap.put("device", androidId);
        }
        if (packageName != null) {
            parameterMap.put("app", packageName);
        }
        return parameterMap;
    }
}
