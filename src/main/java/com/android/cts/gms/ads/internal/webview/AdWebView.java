package com.android.cts.gms.ads.internal.webview;

import android.content.Context;

import com.android.cts.gms.ads.internal.overlay.AdOverlayHost;
import com.google.android.crypto.w;

import org.json.JSONObject;

import java.util.Map;

/**
 * The web view an ad's content runs in, as the GMSG handlers and the overlay call it. The ad
 * renderer that implements it is not in the program.
 */
public interface AdWebView {
    /** What the web view is set up with. */
    final class Settings {
        /** The user agent its requests carry. */
        public final String userAgent;

        /**
         * The user agent is fixed at construction; another agent needs a new Settings.
         */
        public Settings(String userAgent) {
            this.userAgent = userAgent;
        }
    }

    Context getContext();

    Settings getSettings();

    /** Fires the named event with its data in the page. */
    void dispatchEvent(String event, Map data);

    /**
     * The same event firing as the Map overload, with the data given as JSON.
     */
    void dispatchEvent(String event, JSONObject data);

    /** The overlay showing this web view, or null when it is not in one. */
    AdOverlayHost getOverlayHost();

    /** Signs the clicks of this web view's ad, or null. */
    w getClickInterceptor();

    /**
     * Takes whether the ad supplies its own close control.
     */
    void setCustomClose(boolean customClose);

    /** The client that tracks this web view's position and popup. */
    AdWebViewClient getAdWebViewClient();

    /** The overlay showing this web view, under the name the purchase result calls. */
    AdOverlayHost getAdOverlay();

    /** Fires the named event with its data in the page's script. */
    void emit(String event, JSONObject data);

    void stopLoading();

    /**
     * The web view is not meant for further use after this.
     */
    void destroy();

    // g() and b() under the short names OverlayAdListener calls, once the overlay's page loaded.
    AdWebView g();

    void b();
}
