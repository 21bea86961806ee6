package com.android.cts.gms.udc.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.android.cts.gms.common.ui.AuthenticatingWebViewActivity;
import com.android.cts.gms.common.util.AccountWebAuth;
import com.android.cts.gms.common.util.IntentUtils;
import com.android.cts.gms.common.util.UrlCallback;
import com.android.cts.gms.udc.flags.UdcFeatures;

/**
 * Utility for opening URLs. Besides URL navigation, it also performs account
 * authentication if an account name is supplied.
 */
public final class UrlOpener {

    /**
     * Opens the supplied URL.
     *
     * <ul>
     * <li>
     * If 'forceWebView' is set, or no app resolves the URL intent, the URL is opened in an
     * authenticating web view activity.
     * </li>
     *
     * <li>
     * Otherwise, if 'accountName' is present, authentication of the URL is performed prior to
     * launching the intent built out of the URI.
     * </li>
     *
     * <li>Otherwise the URL is launched without authentication.
     * </li>
     * </ul>
     *
     * @param launcher      intent launcher.
     * @param url           actual URL to launch
     * @param accountName   optional opaque account name, used to authenticate if supplied
     * @param title         optional title, passed to the web view activity
     * @param forceWebView  whether to always open the URL in the web view activity
     * @param requestCode   request code used to start the activity
     */
    public static void openUrl(final IntentLauncher launcher, final String url
            , final String accountName, final CharSequence title, final boolean forceWebView
            , final int requestCode) {
        // Prior to building intent, sanity check input
        if (launcher.getActivity() != null && !TextUtils.isEmpty(url)) {
            // Build intent out of the supplied URL
            final Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Use the web view when forced or when no app handles the intent
            final boolean useWebView = forceWebView
                    || !IntentUtils.canResolveIntent(launcher.getActivity(), link);
            // Navigate elsewhere
            final boolean hasAccount = !TextUtils.isEmpty(accountName);
            // The web view path gets the account and decides whether to authenticate from
            // hasAccount, so AccountWebAuth is not called here.
            if (useWebView) {
                // Launch authenticating web view
                final Intent intent = AuthenticatingWebViewActivity
                        .createIntent(url, hasAccount, title, accountName
                            , UdcFeatures.authPackageName.getValue());
                launcher.startActivityForResult(intent, requestCode);
            } else {
                // The callback holds the launcher through a weak reference
                final UrlCallback callback = new WeakLauncherCallback(launcher, requestCode);
                // Launch whatever that handles the supplied url
                if (hasAccount) {
                    // Authentication reports the resulting URL through the callback, which starts
                    // the activity.
                    AccountWebAuth.authenticate(launcher.getActivity(), accountName, url, callback);
                } else {
                    // Without an account the URL opens right away through the same callback path.
                    callback.onUrl(url);
                }
            }
        }
    }
}
