package com.android.cts.gms.udc.util;

import android.support.v4.app.FragmentActivity;
import android.text.style.URLSpan;
import android.view.View;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.udc.flags.UdcFeatures;

/**
 * A custom {@link URLSpan} that handles user authentication prior to launching the
 * url view.
 */
public class UdcAuthUrlSpan extends URLSpan {

    /**
     * Account used to authenticate before the URL opens.
     */
    private final String accountName;
    private final FragmentActivity activity;

    /**
     * Construct a URL span that'll kick off authentication and url launch on click.
     * @param activity the owning activity to be used as context.
     * @param url url to navigate to
     * @param accountName name of the account to use to authenticate
     */
    public UdcAuthUrlSpan(final FragmentActivity activity, final String url, final String accountName) {
        super(url);
        this.accountName = accountName;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // No title and request code 0; the forceWebView flag decides whether the authenticating
        // web view is always used.
        UrlOpener.openUrl(new ActivityLauncher(activity), getURL(), accountName, null
                , UdcFeatures.forceWebView.getValue(), 0);
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this)
                .add("url", getURL())
                .add("accountName", accountName)
                .toString();
    }
}
