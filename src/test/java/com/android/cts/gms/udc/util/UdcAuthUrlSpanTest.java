package com.android.cts.gms.udc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;

import com.android.cts.gms.common.ui.AuthenticatingWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A UDC settings link opens, with no app for it, in the program's web view, signed in with the
 * account's web login; a refused login closes the view.
 */
@RunWith(RobolectricTestRunner.class)
public class UdcAuthUrlSpanTest {
    private static final String URL = "https://myaccount.example.com/activitycontrols";

    /**
     * The method clicks the span and expects it to start the web view screen for a result. It
     * returns that intent.
     */
    private Intent clickLink() {
        FragmentActivity settings = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new UdcAuthUrlSpan(settings, URL, "user@example.com").onClick(new View(settings));
        Intent started = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(AuthenticatingWebViewActivity.class.getName(),
                started.getComponent().getClassName());
        return started;
    }

    @Test
    public void linkOpensSignedInInTheWebView() {
        Account account = new Account("user@example.com", "com.google");
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(account);
        // The token type is the web login with the URL encoded as its continue value. Its token,
        // the signed-in URL, is what the web view should load.
        AccountManager.get(RuntimeEnvironment.getApplication()).setAuthToken(account,
                "weblogin:service=gaia&continue=" + Uri.encode(URL), URL + "?signedin=1");

        AuthenticatingWebViewActivity view =
                Robolectric.buildActivity(AuthenticatingWebViewActivity.class, clickLink())
                        .setup().get();
        // Idling the main looper lets the token request finish.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(URL + "?signedin=1", shadowOf(findWebView(view)).getLastLoadedUrl());
    }

    @Test
    public void refusedLoginClosesTheWebView() {
        // No account or token is set here, so the login is refused.
        AuthenticatingWebViewActivity view =
                Robolectric.buildActivity(AuthenticatingWebViewActivity.class, clickLink())
                        .setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(view.isFinishing());
    }

    private static WebView findWebView(AuthenticatingWebViewActivity activity) {
        android.view.ViewGroup content =
                (android.view.ViewGroup) activity.findViewById(android.R.id.content);
        // The web view is expected as the first child of the content view.
        return (WebView) content.getChildAt(0);
    }
}
