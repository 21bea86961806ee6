/*
 * Reports which intents described in a JSON message can be resolved to an activity on the device.
 * It parses the intents array from the data parameter and builds an Intent from each entry's URI,
 * action, MIME type, package and component. It then maps each entry's id to whether PackageManager
 * resolves that Intent, and sends the map to the web view as an openableIntents event.
 */
package com.android.cts.gms.ads.internal.gmsg;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.webview.AdWebView;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class OpenableIntentsHandler implements GmsgHandler {
  public OpenableIntentsHandler() {
  }

  @Override
  public final void handle(AdWebView adWebView, Map<String, String> params) {
    PackageManager packageManager = adWebView.getContext().getPackageManager();
    String data = params.get("data");
    JSONArray intentJson = null;
    try {
      // A missing data parameter becomes "", which fails to parse, so it takes the same path as
      // malformed JSON.
      intentJson = new JSONObject(data == null ? "" : data).getJSONArray("intents");
    } catch (JSONException e) {
      // On any parse failure, including a missing intents array, the page still gets an event,
      // with an empty result.
      adWebView.dispatchEvent("openableIntents", new JSONObject());
      return;
    }
    JSONObject openableIntents = new JSONObject();
    for (int i = 0; i < intentJson.length(); i++) {
      JSONObject intentObject = null;
      try {
        intentObject = intentJson.getJSONObject(i);
      } catch (JSONException e) {
        AdLogger.warn("Error parsing the intent data.", e);
        // An entry that is not a JSON object is skipped, and the rest are still checked.
        continue;
      }
      // Missing keys give "", so each field below is applied only when it is non-empty.
      String id = intentObject.optString("id");
      String uri = intentObject.optString("u");
      String action = intentObject.optString("i");
      String mimeType = intentObject.optString("m");
      String packageName = intentObject.optString("p");
      String componentName = intentObject.optString("c");
      String flags = intentObject.optString("f");
      String extras = intentObject.optString("e");
      Intent intent = new Intent();
      // setType clears data set by setData, so when both u and m are present the intent keeps only
      // the MIME type.
      if (!TextUtils.isEmpty(uri)) {
        intent.setData(Uri.parse(uri));
      }
      if (!TextUtils.isEmpty(action)) {
        intent.setAction(action);
      }
      if (!TextUtils.isEmpty(mimeType)) {
        intent.setType(mimeType);
      }
      if (!TextUtils.isEmpty(packageName)) {
        intent.setPackage(packageName);
      }
      if (!TextUtils.isEmpty(componentName)) {
        // For example "com.example/.Main" becomes package "com.example" and class ".Main". A value
        // with no slash is ignored and leaves no component set.
        String[] components = componentName.split("/", 2);
        if (components.length == 2) {
          intent.setComponent(new ComponentName(components[0], components[1]));
        }
      }
      // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, the ones
      // startActivity could launch.
      boolean activity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
      try {
        // A repeated id overwrites the earlier entry, so only the last intent with that id is
        // reported.
        openableIntents.put(id, activity);
      } catch (JSONException e) {
        AdLogger.warn("Error constructing openable urls response.", e);
      }
    }
    // The event is sent even when no entry could be checked, in which case the result is empty.
    adWebView.dispatchEvent("openableIntents", openableIntents);
  }
}
