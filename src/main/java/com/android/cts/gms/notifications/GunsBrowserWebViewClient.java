/*
 * Drives the WebView of a GunsBrowserActivity. It shows the activity's progress bar while a page
 * loads and hides it when loading finishes or fails, reporting each outcome through the activity's
 * static callbacks. A link stays in the WebView only if it is https, uses the default port and has
 * a host listed in allowedDomains. Any other non-empty URL goes to an ACTION_VIEW intent, and the
 * activity finishes.
 */
package com.android.cts.gms.notifications;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class GunsBrowserWebViewClient extends WebViewClient {
  final GunsBrowserActivity activity;

  private GunsBrowserWebViewClient(GunsBrowserActivity activity) {
    this.activity = activity;
  }

  GunsBrowserWebViewClient(GunsBrowserActivity activity, byte unused) {
    this(activity);
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
    super.onPageStarted(view, url, bitmap);

    activity.progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    activity.progressBar.setVisibility(View.GONE);

    GunsBrowserActivity.onLoadError(activity);

    GunsBrowserActivity.showLoadError(activity, errorCode, description, failingUrl);
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    activity.progressBar.setVisibility(View.GONE);

    GunsBrowserActivity.onPageLoaded(activity);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (!TextUtils.isEmpty(url)) {
      Uri uri = Uri.parse(url);
      if (activity.allowedDomains != null && activity.allowedDomains.contains(uri.getHost())
              && "https".equals(uri.getScheme()) && uri.getPort() == -1) {
        return false;
      } else {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW).setData(uri);
        activity.startActivity(browserIntent);

        activity.finish();
      }
    }

    // Empty URLs also reach this line, so they are neither loaded nor opened elsewhere.
    return true;
  }
}
