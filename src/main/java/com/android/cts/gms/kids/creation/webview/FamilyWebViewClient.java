/*
 * Drives the family-creation WebView through three paths. A request for the fixed photo url is
 * answered with the content at photoUri. A navigation to a url containing /family/<digits> is
 * stopped and instead starts AvatarUploadService, passing the family id, accountName, the
 * CONSISTENCY cookie value and receiverId. Any other url loads only if its authority is in
 * allowedHosts; otherwise it goes to an ACTION_VIEW activity. photoUri, accountName, allowedHosts
 * and receiverId are plain public fields, and the caller must set them before pages load.
 */
package com.android.cts.gms.kids.creation.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.creation.environment.Environment2;
import com.android.cts.gms.kids.creation.services.AvatarUploadService;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.HttpCookie;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * WebViewClient that serves the picked photo from the local photo uri, starts the avatar upload
 * once a family page is loaded, and opens urls of non-whitelisted hosts outside the web view.
 */
public final class FamilyWebViewClient extends WebViewClient {

    /**
     * find() matches anywhere in the url, so both /family/123 and /a/family/123?x=1 give group 1 =
     * "123".
     */
    private static final Pattern familyIdPattern = Pattern.compile("/family/(\\d+)");

    public Uri photoUri;
    public String accountName;
    public Set allowedHosts;
    /**
     * 0 means unset; no upload is started while it is 0.
     */
    public long receiverId = 0;
    private final Context context;

    public FamilyWebViewClient(Context context) {
        this.context = context;
    }

    /**
     * Allows the authority of env.url and env.host. Every environment except PROD also allows the
     * login host.
     */
    public static Set allowedHostsFor(Environment2 env) {
        Set allowedHosts = new HashSet();
        allowedHosts.add(Uri.parse(env.url).getAuthority());
        allowedHosts.add(env.host);
        if (!env.equals(Environment2.PROD)) {
            allowedHosts.add("login.corp.example");
        }
        return allowedHosts;
    }

    /** Serve the photo url from the local photo uri. */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        final String photoUrl = "family://createfamily/photo";
        WebResourceResponse response;
        // contains rather than equals, so the photo url still matches when a query string or
        // prefix surrounds it.
        if (url.contains(photoUrl)) {
            try {
                InputStream input =
                        context.getContentResolver().openInputStream(photoUri);
                response = new WebResourceResponse("image/jpeg", "", input);
            } catch (FileNotFoundException e) {
                // If photoUri cannot be opened, the page still gets a jpeg response, but with a
                // null body.
                response = new WebResourceResponse("image/jpeg", "", null);
            }
            return response;
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        boolean shouldOverride = false;
        Uri url = Uri.parse(urlString);
        Matcher matcher = familyIdPattern.matcher(url.toString());
        // When receiverId is 0, the family url is only logged and returns false, so the page loads
        // normally with no upload. Otherwise the service starts and true cancels the navigation.
        if (matcher.find()) {
            if (receiverId == 0) {
                KidsLog.error(TAG, "Receiver not ready.");
            } else {
                String familyId = matcher.group(1);
                String consistencyToken = null;
                // getCookie returns all cookies for the url as one "; "-separated string, which is
                // parsed piece by piece. The labeled break stops at the first CONSISTENCY cookie,
                // and the token stays null if there is none.
                String cookies = CookieManager.getInstance().getCookie(urlString);
                if (cookies != null) {
                    cookieSearch:
                    for (String cookie : cookies.split("; ")) {
                        for (HttpCookie httpCookie : HttpCookie.parse(cookie)) {
                            if (httpCookie.getName().equals("CONSISTENCY")) {
                                consistencyToken = httpCookie.getValue();
                                break cookieSearch;
                            }
                        }
                    }
                }
                // The photo uri travels as the intent data and the other values as extras, so the
                // service does not depend on this client's fields after the call.
                Intent intent = new Intent(null, photoUri, context, AvatarUploadService.class);
                intent.putExtra("accountName", accountName);
                intent.putExtra("obfuscatedGaiaId", familyId);
                intent.putExtra("consistencyToken", consistencyToken);
                intent.putExtra("receiverId", receiverId);
                context.startService(intent);
                shouldOverride = true;
            }
        } else {
            // getAuthority includes any port, so a url on host:8080 matches only if "host:8080"
            // itself is in allowedHosts. An unlisted authority is opened externally and cancelled
            // in the web view.
            if (allowedHosts.contains(url.getAuthority())) {
                KidsLog.verbose(TAG, "Whitelisted url host seen:" + url.getAuthority());
            } else {
                KidsLog.error(TAG, "Non Whitelisted url host seen:" + url.getAuthority());
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                context.startActivity(intent);
                shouldOverride = true;
            }
        }
        return shouldOverride;
    }

    private static final String TAG = "FamilyWebViewClient";
}
