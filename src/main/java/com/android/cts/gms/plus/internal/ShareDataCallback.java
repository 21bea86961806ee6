/*
 * Turns a raw data result into a ShareData delivery. onDataResult combines the status code and
 * resolution intent into a ConnectionResult, wraps the data Bundle in ShareData when one is
 * present, and posts a ShareDataTask with the listener to the client.
 */
package com.android.cts.gms.plus.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.data.model.ShareData;

final class ShareDataCallback extends AbstractResultCallback {

  final PlusClient client;

  private final ShareDataListener listener;

  public ShareDataCallback(PlusClient client, ShareDataListener listener) {
      this.client = client;
      this.listener = listener;
  }

  @Override
  public final void onDataResult(int statusCode, Bundle resolutionBundle, Bundle dataBundle) {
      // Left null when no data Bundle arrives, so the listener sees null data next to the status.
      ShareData data = null;
      Object resolution;
      if(resolutionBundle == null) {
          resolution = null;
      } else {
          resolution = (PendingIntent)resolutionBundle.getParcelable("pendingIntent");
      }

      ConnectionResult result = new ConnectionResult(statusCode, (PendingIntent)resolution);
      if(dataBundle != null) {
          data = new ShareData(dataBundle);
      }

      this.client.postCallback(new ShareDataTask(client, listener, result, data));
  }
}
