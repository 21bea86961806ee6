/*
 * Watches a WebView that shows the legal document of an ExplicitTosActivity. A page error shows a
 * network error dialog, a finished page marks the document loaded and ends loading, and navigation
 * away from the document's address is sent to an outside ACTION_VIEW activity.
 */
package com.android.cts.gms.wallet.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.wallet.shared.LegalDocsForCountry;

final class TosWebViewClient extends WebViewClient {
  final ExplicitTosActivity activity;
  
  TosWebViewClient(ExplicitTosActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    ExplicitTosActivity.showNetworkErrorDialog(activity);
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    ExplicitTosActivity.markTosLoaded(activity);
    activity.setLoading(false);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webview, String url) {
    LegalDocsForCountry legalDocs =
        (LegalDocsForCountry) activity.getIntent().getParcelableExtra("legalDocs");
    Uri uri = Uri.parse(legalDocs.url);
    Uri uri2 = Uri.parse(url);
    boolean overrideLoading = false;
    // Scheme-specific parts leave out the scheme and the fragment, so a link that differs only in
    // its #fragment or its scheme stays in the WebView; any other address opens externally, and
    // returning true stops the WebView from loading it.
    if (!ObjectUtils.equals(uri.getEncodedSchemeSpecificPart(), uri2.getEncodedSchemeSpecificPart())) {
      overrideLoading = true;
      Intent intent = new Intent("android.intent.action.VIEW", uri2);
      activity.startActivity(intent);
    }
    return overrideLoading;
  }
}
