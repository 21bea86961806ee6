/*
 * Hosts the family setup web app in a WebView. newInstance packs the account, token, environment,
 * experiment and app id into the fragment arguments, and onCreateView reads them back.
 * onCreateView turns on JavaScript, tags the user agent, installs the view and chrome clients, and
 * adds the script bridge on JELLY_BEAN_MR2 and later, then restores any saved state. When no page
 * was restored it builds the start URL, replaces all cookies with a CONSISTENCY cookie and starts
 * the account loader that loads the page. isAvailable handles the back key by first trying the web
 * app's callback and then the WebView history.
 */
package com.android.cts.gms.kids.creation.activities;

import android.accounts.AccountManager;
import android.annotation.TargetApi;
import android.app.Fragment;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.kids.common.Availability;
import com.android.cts.gms.kids.creation.auth.WebAuthLoaderCallbacks;
import com.android.cts.gms.kids.creation.bridge.JavascriptBridge;
import com.android.cts.gms.kids.creation.environment.Environment2;
import com.android.cts.gms.kids.creation.webview.FamilyWebViewClient;
import com.android.cts.gms.kids.creation.webview.ProgressWebChromeClient;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Fragment that hosts the family setup web app.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class FamilyCreationWebFragment extends Fragment
    implements Availability {
  /**
   * Necessary objects for the Family Creation Web Fragment
   */
  private AccountManager accountManager;
  private CookieManager cookieManager;
  private WebView webView;
  FamilyWebViewClient webViewClient;
  ProgressWebChromeClient chromeClient;
  private JavascriptBridge jsBridge;

  /**
   * The environment is stored by its toString form, and onCreateView turns it back with
   * Environment2.fromName.
   */
  public static FamilyCreationWebFragment newInstance(String account,
      String consistencyToken, long tokenExpirationTimeSecs, Environment2 env,
      String experiment, String appId) {
    FamilyCreationWebFragment fragment = new FamilyCreationWebFragment();
    Bundle args = new Bundle();
    args.putString("environment", env.toString());
    args.putString("experiments", experiment);
    args.putString("appId", appId);
    args.putString("accountName", account);
    args.putString("consistencyToken", consistencyToken);
    args.putLong("tokenExpirationTimeSecs", tokenExpirationTimeSecs);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both managers are fetched here because onCreateView needs cookieManager and
    // startAccountLoader needs accountManager.
    cookieManager = CookieManager.getInstance();
    accountManager = AccountManager.get(getActivity());
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup rootViewGroup,
      Bundle savedInstanceState) {

    View view = inflater.inflate(LayoutIds.webFragment, rootViewGroup, false);
    final Bundle args = getArguments();
    // A missing or unrecognized environment name falls back to PROD.
    Environment2 environment = Environment2.fromName(args.getString("environment"),
       Environment2.PROD);
    String experiment = args.getString("experiments");
    String appId = args.getString("appId");

    // Set up the WebView
    webView = (WebView) view.findViewById(ViewIds.webView);

    WebSettings settings = webView.getSettings();

    // Enable JavaScript
    settings.setJavaScriptEnabled(true);

    // Tag the user agent so the web app can identify this client.
    String userAgent = webView.getSettings().getUserAgentString();
    // The tag is appended to the stock agent string, and " appId/<id>" follows only when an app id
    // was given.
    userAgent += " u0bxdhglmu/1 UnicornFamilyApp";
    if (appId != null) {
      userAgent += " appId/" + appId;
    }
    settings.setUserAgentString(userAgent);

    // These clients are kept in package-visible fields so that startAccountLoader and
    // setPendingUri can update the view client later.
    webViewClient = new FamilyWebViewClient(getActivity());
    webView.setWebViewClient(webViewClient);

    ProgressBar progressBar = (ProgressBar) view.findViewById(ViewIds.progressBar);

    // Set the progressBar to GONE.
    progressBar.setVisibility(View.GONE);
    // The chrome client receives both the WebView and the hidden bar.
    chromeClient = new ProgressWebChromeClient(webView, progressBar);

    webView.setWebChromeClient(chromeClient);

    // The JavaScript bridge is only added from JELLY_BEAN_MR2 on.
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR2)) {
      // Below JELLY_BEAN_MR2 jsBridge stays null, so isAvailable can only fall back to WebView
      // history.
      jsBridge = new JavascriptBridge(getActivity(), webView);
      webView.addJavascriptInterface(jsBridge, "FamilySetup");
    }

    cookieManager.setAcceptCookie(true);

    // Restore WebView state
    if (savedInstanceState != null) {
      // Restoring before the getUrl check means a restored page has a URL and is not loaded again.
      webView.restoreState(savedInstanceState);
    }

    // Initialize the WebView
    if (webView.getUrl() == null) {
      // The hosts allowed for this environment are set on the client before the first load starts.
      webViewClient.allowedHosts = FamilyWebViewClient.allowedHostsFor(environment);
      Uri uri = Uri.parse(environment.url);
      Uri.Builder uriBuilder = uri.buildUpon();
      // With experiment "x" and appId "y", the URL becomes the environment URL plus ?e=x&appId=y.
      if (experiment != null) {
        uriBuilder.appendQueryParameter("e", experiment);
      }
      if (appId != null) {
        uriBuilder.appendQueryParameter("appId", appId);
      }
      String url = uriBuilder.build().toString();
      // Every stored cookie is cleared, so the page starts with only the CONSISTENCY cookie set
      // below.
      cookieManager.removeAllCookie();
      String consistencyToken = args.getString("consistencyToken");
      long tokenExpirationTimeSecs = args.getLong("tokenExpirationTimeSecs");
      Date date = new Date();
      // The expiry is now plus the token lifetime; for example, 3600 seconds adds 3,600,000 ms to
      // the current time.
      date.setTime(TimeUnit.SECONDS.toMillis(tokenExpirationTimeSecs) + date.getTime());
      // The cookie is set for the .google.com domain as "CONSISTENCY=<token>; expires=<GMT date>".
      cookieManager.setCookie(".google.com", String.format("%s=%s; expires=%s",
          "CONSISTENCY", consistencyToken, date.toGMTString()));
      startAccountLoader(args.getString("accountName"),
          url, environment);
    }
    return view;
  }

  public final void startAccountLoader(String accountName, String url,
      Environment2 environment) {
    WebAuthLoaderCallbacks authLoaderCallbacks =
        new WebAuthLoaderCallbacks(getActivity(), accountManager, webView,
            environment);
    // restartLoader with id 0 drops any loader already running under that id and starts a new one
    // with these callbacks.
    getLoaderManager().restartLoader(0,
        WebAuthLoaderCallbacks.createArguments(accountName, url),
        authLoaderCallbacks);
    // The view client is given the account name for the pages it handles.
    webViewClient.accountName = accountName;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Save WebView state.
    if (webView != null) {
      // webView is null until onCreateView has run, so there is nothing to save before then.
      webView.saveState(outState);
    }
  }

  @Override
  public final boolean isAvailable() {
    if (webView != null) {
      if (jsBridge != null && jsBridge.backButtonCallback != null) {
        // The stored callback name is run as a call with no arguments, for example onBack().
        jsBridge.runScript(jsBridge.backButtonCallback + "()");
        return true;
      } else if (webView.canGoBack()) {
        webView.goBack();
        return true;
      }
    }
    return false;
  }

  public final void setPendingUri(Uri photoUri) {
    // Requires onCreateView to have run, since webViewClient is created there.
    webViewClient.photoUri = photoUri;
  }
}
