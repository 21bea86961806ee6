package com.android.cts.gms.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.android.cts.gms.common.util.AccountWebAuth;
import com.android.cts.gms.common.util.UrlCallback;

/**
 * Shows a URL in a web view, signed in with the given account first when asked to; started by
 * createIntent. Without a URL it finishes.
 */
public class AuthenticatingWebViewActivity extends Activity implements UrlCallback {
    static final String EXTRA_URL = "url";
    static final String EXTRA_AUTHENTICATE = "authenticate";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_ACCOUNT_NAME = "accountName";
    static final String EXTRA_AUTH_PACKAGE = "authPackage";

    private WebView webView;

    public static Intent createIntent(String url, boolean authenticate, CharSequence title,
            String accountName, String authPackage) {
        // The intent names this class in package com.android.cts.gms explicitly, so it needs no
        // intent filter to resolve.
        return new Intent()
                .setClassName("com.android.cts.gms", AuthenticatingWebViewActivity.class.getName())
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_AUTHENTICATE, authenticate)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_ACCOUNT_NAME, accountName)
                .putExtra(EXTRA_AUTH_PACKAGE, authPackage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_URL);
        // A missing or empty URL ends the activity before any view exists, so onUrl never runs
        // with a null webView.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        CharSequence title = intent.getCharSequenceExtra(EXTRA_TITLE);
        // Without a title the activity keeps its default one.
        if (title != null) {
            setTitle(title);
        }
        // The web view must exist before authentication starts, because the callback loads into
        // it.
        webView = new WebView(this);
        setContentView(webView);
        String accountName = intent.getStringExtra(EXTRA_ACCOUNT_NAME);
        // Authentication needs both the flag and a non-empty account name; otherwise the URL loads
        // as given.
        if (intent.getBooleanExtra(EXTRA_AUTHENTICATE, false) && !TextUtils.isEmpty(accountName)) {
            AccountWebAuth.authenticate(this, accountName, url, this);
        } else {
            onUrl(url);
        }
    }

    @Override
    public void onUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onCancel() {
        // A cancelled authentication closes the activity with RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
    }
}
