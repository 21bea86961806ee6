/*
 * Gets a DRT cookie for one account and caches it in the "social.account_doritos" preferences,
 * which DrtCookieProvider also opens and reads. fetchDrt reads the endpoint URL from a flag and
 * hands it to requestDrt. requestDrt gets an auth token, sends it as a Bearer header and records
 * the response. On HTTP 200 it takes the "_drt_" Set-Cookie value from the headers and stores it
 * under the account name. Every failure ends in false rather than an exception, and only a 401
 * leads to a second attempt.
 */
package com.android.cts.gms.ads.social;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.android.cts.gms.ads.flags.AdsFlags;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.http.HttpHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Fetches DRT cookies for accounts and stores them in shared preferences.
 */
public final class DrtCookieFetcher {
    Context context;
    AccountManager accountManager;
    /**
     * Keys are account names and values are the whole Set-Cookie header value, attributes
     * included, so a reader can parse expiry from it.
     */
    private SharedPreferences cookiePrefs;

    public DrtCookieFetcher() {
        context = GmsApplication.getInstance();
        accountManager = AccountManager.get(context);

        // On Honeycomb and later the file is opened multi-process, so commits made here can be
        // seen by other processes that reload it.
        cookiePrefs = VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)
                ? context.getSharedPreferences("social.account_doritos",
                        Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE)
                        : context.getSharedPreferences("social.account_doritos",
                                Context.MODE_PRIVATE);
    }

    /**
     * Returns {@code true} on success.
     */
    final boolean fetchDrt(String account, ContextHolder holder) {
        URL drtUrl = null;
        try {
            // The URL is read from the flag on every call, so a changed flag applies to the next
            // fetch, and a malformed value fails before any network access.
            drtUrl = new URL((String) AdsFlags.drtUrl.get());
        } catch (MalformedURLException e) {
            return false;
        }
        return requestDrt(account, holder, drtUrl);
    }

    private boolean requestDrt(String account, ContextHolder holder, URL drtUrl) {
        HttpURLConnection urlConnection = null;
        HttpHelper contentHelper = new HttpHelper(context);
        // A rejected token is cleared and the request is tried once more.
        for (int retry = 0; retry < 2; retry++) {
            // Trace: the first attempt gets 401, its token is cleared, and the second attempt asks
            // for a fresh token; a 200 then stores the cookie, while a second 401 leaves the loop
            // and returns false.
            String authToken = null;
            try {
                String appId = (String) AdsFlags.authScope.get();
                // A null token ends the fetch at once, with no retry.
                authToken = AuthTokenProvider.getToken(holder.context, account, appId);
                if (authToken == null) {
                    return false;
                }
            } catch (Exception e) {
                AdLogger.debug("Failed to get auth token for DRT: " +
                        e);
                return false;
            }

            int responseCode;
            try {
                urlConnection = contentHelper.openConnection(drtUrl);
                if (urlConnection == null) { return false; }
                urlConnection.setRequestProperty("Authorization", "Bearer " + authToken);
                // getResponseCode sends the request; the connection is recorded and disconnected
                // before the status is examined.
                responseCode = urlConnection.getResponseCode();
                if (urlConnection != null) {
                    contentHelper.recordResponse(
                            urlConnection.getURL().toString(), responseCode);
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                AdLogger.warn("Failed to connect to "
                        + drtUrl + ". No DRT retrieved.");
                return false;
            }

            // Clearing the rejected token makes the next getToken call return a new one; if
            // clearing fails, the method gives up instead of retrying.
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                try {
                    AuthTokenProvider.clearToken(holder.context, authToken);
                } catch (Exception e) {
                    AdLogger.debug(
                            "Failed to clear auth token for DRT: " + e);
                    return false;
                }
            }

            // Any status other than 200 or 401 ends the fetch without a retry.
            if (responseCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    Map<String, List<String>> headerMap = urlConnection.getHeaderFields();
                    if (headerMap != null) {
                        String drtCookie = extractDrtCookie(headerMap);
                        // If no "_drt_" cookie was found, null is put, which SharedPreferences
                        // treats as removing the account's entry; true is returned whatever commit
                        // reports.
                        cookiePrefs.edit().putString(account, drtCookie).commit();
                        AdLogger.debug("Saved DRT.");
                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Extracts the drt cookie from HTTP response headers, i.e. the first "Set-Cookie" value that
     * starts with "_drt_".
     */
    private static String extractDrtCookie(Map<String, List<String>> headerMap) {
        // Find set-cookie header
        List<String> cookies = null;
        // Header names are compared ignoring case. The null key that HttpURLConnection uses for
        // the status line never matches.
        for (String key : headerMap.keySet()) {
            if ("Set-Cookie".equalsIgnoreCase(key)) {
                cookies = headerMap.get(key);
                break;
            }
        }

        if (cookies != null) {
            // Find the drt cookie
            for (String cookie : cookies) {
                // Only the first matching value is returned, and any other cookies in the header
                // are skipped.
                if (cookie != null && cookie.startsWith("_drt_")) {
                    return cookie;
                }
            }
        }
        return null;
    }
}
