/*
 * Receives a file result as a ParcelFileDescriptor and posts a ParcelFileDescriptorTask to the
 * client. The task pairs the descriptor with a ConnectionResult built from the status code and the
 * optional resolution intent.
 */
package com.android.cts.gms.plus.internal;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.ConnectionResult;

final class ParcelFileDescriptorCallback extends AbstractResultCallback {

  final PlusClient client;
  private final ParcelFileListener listener;

  public ParcelFileDescriptorCallback(PlusClient client, ParcelFileListener listener) {
      this.client = client;
      this.listener = listener;
  }

  @Override
  public final void onFileResult(int statusCode, Bundle resolutionBundle, ParcelFileDescriptor descriptor) {
      Object resolution;
      if(resolutionBundle == null) {
          resolution = null;
      } else {
          resolution = (PendingIntent)resolutionBundle.getParcelable("pendingIntent");
      }

      // The descriptor is passed on as is; closing it is left to the task's cleanUp, which closes
      // it when it is non-null.
      this.client.postCallback(new ParcelFileDescriptorTask(client, listener, new ConnectionResult(statusCode, (PendingIntent)resolution), descriptor));
  }
}
