/*
 * Reports which of a comma-separated list of URLs some activity on the device can open. For each
 * entry it builds an Intent from the URL and an optional action, asks PackageManager to resolve
 * it, and sends the map of results back to the web view as an openableURLs event.
 */
package com.android.cts.gms.ads.internal.gmsg;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.webview.AdWebView;

import java.util.HashMap;
import java.util.Map;

final class CanOpenUrlsHandler implements GmsgHandler {
  @Override
  public final void handle(AdWebView adWebView, Map<String, String> params) {
    String urlsString = params.get("urls");
    // A null or empty urls parameter only logs an error, and no event is dispatched.
    if (TextUtils.isEmpty(urlsString)) {
      AdLogger.error("URLs missing in canOpenURLs GMSG.");
    } else {
      String[] urlsArray = urlsString.split(",");
      Map<String, Boolean> results = new HashMap<String, Boolean>();
      PackageManager packageManager = adWebView.getContext().getPackageManager();
      for (String url : urlsArray) {
        // Each entry is "url" or "url;action".
        String intent = "android.intent.action.VIEW";
        // The limit of 2 keeps any later semicolons in the action; for example
        // "tel:123;android.intent.action.DIAL" gives URL "tel:123" and action DIAL.
        String splitUrl[] = url.split(";", 2);
        String url2 = splitUrl[0].trim();
        if (splitUrl.length > 1) {
          intent = splitUrl[1].trim();
        }
        Uri parsedUrl = Uri.parse(url2);
        // The key is the raw entry, untrimmed and with its action, so the page can match each
        // result to the string it sent.
        results.put(url, (packageManager.resolveActivity(new Intent(intent, parsedUrl), PackageManager.MATCH_DEFAULT_ONLY) != null));
      }
      // Every entry gets a result, false when no default activity matches.
      adWebView.dispatchEvent("openableURLs", results);
    }
  }
}
