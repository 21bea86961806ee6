package com.android.cts.gms.notifications;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.google.ads.proto.config.f_2;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows the page of a notification's default action in a web view, signed in as the
 * notification's account through an uber auth token (UberAuthTokenLoader); links that leave the
 * allowed hosts open outside (GunsBrowserWebViewClient).
 */
public class GunsBrowserActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<Object> {
    ProgressBar progressBar;
    Set<String> allowedDomains;
    private WebView webView;
    private TextView errorView;
    private String accountName;
    private String url;
    private boolean loadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        f_2 payload = GunsPayloads.fromIntent(getIntent());
        // Without a page in the payload there is nothing to show, so the activity closes at once.
        if (payload == null || !GunsPayloads.hasDefaultActions(payload)) {
            finish();
            return;
        }
        url = payload.e.a;
        accountName = getIntent().getStringExtra("com.android.cts.gms.notifications.intents.accountName");
        allowedDomains = new HashSet<String>();
        // Only the page's own host and the sign-in host are allowed. The sign-in host is needed
        // because a signed-in load starts at MergeSession on that host.
        allowedDomains.add(Uri.parse(url).getHost());
        allowedDomains.add("accounts.google.com");

        FrameLayout content = new FrameLayout(this);
        webView = new WebView(this);
        webView.setWebViewClient(new GunsBrowserWebViewClient(this, (byte) 0));
        errorView = new TextView(this);
        errorView.setVisibility(View.GONE);
        progressBar = new ProgressBar(this);
        content.addView(webView);
        content.addView(errorView);
        // Added last, so the spinner is drawn centred on top of the web view and the error text.
        content.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(content);

        // With no account the page opens unsigned and no token loader is started.
        if (TextUtils.isEmpty(accountName)) {
            webView.loadUrl(url);
        } else {
            // Loader 0 fetches the uber auth token, and onLoadFinished then opens the page.
            getSupportLoaderManager().a(0, null, this);
        }
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        return new UberAuthTokenLoader(this, accountName);
    }

    /** Signs the web view in with the token, then continues to the page; without one, opens it as is. */
    @Override
    public void onLoadFinished(Loader<Object> loader, Object data) {
        Bundle result = (Bundle) data;
        String uberAuthToken = result.getString("GnotsAuthLoader.uberAuthToken");
        // On an error or a missing token the page still opens, only unsigned, after a short toast.
        if (result.getBoolean("GnotsAuthLoader.hadError") || uberAuthToken == null) {
            Toast.makeText(this, StringResources.gnotsBrowserSignInError, Toast.LENGTH_SHORT).show();
            webView.loadUrl(url);
            return;
        }
        webView.loadUrl(new Uri.Builder().scheme("https").authority("accounts.google.com").path("MergeSession")
                .appendQueryParameter("uberauth", uberAuthToken)
                .appendQueryParameter("continue", url)
                .appendQueryParameter("source", "gms.gnots")
                .build().toString());
    }

    @Override
    public void onLoaderReset(Loader<Object> loader) {
    }

    /**
     * loadFailed is never reset in this activity, so once a load fails, later finished pages stay
     * hidden.
     */
    static void onLoadError(GunsBrowserActivity activity) {
        activity.loadFailed = true;
        activity.webView.setVisibility(View.GONE);
    }

    static void showLoadError(GunsBrowserActivity activity, int errorCode, String description, String failingUrl) {
        // The message resource takes the error code and the description as its two format
        // arguments.
        activity.errorView.setText(activity.getString(StringResources.gnotsBrowserLoadError, errorCode, description));
        activity.errorView.setVisibility(View.VISIBLE);
    }

    /** A page that finished after a failed load stays hidden behind the error. */
    static void onPageLoaded(GunsBrowserActivity activity) {
        if (!activity.loadFailed) {
            activity.webView.setVisibility(View.VISIBLE);
        }
    }
}
