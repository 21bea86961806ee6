/*
 * Asks the panorama service to open a Uri and delivers the outcome as a PanoramaResult. execute
 * first grants the service package read access to the Uri, then sends openUri with a chain of
 * callbacks. RevokingCallbacks withdraws the grant when the result arrives and forwards it to
 * ResultCallbacks. ResultCallbacks builds the result and hands it back to this operation.
 */
package com.android.cts.gms.panorama.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

final class OpenUriOperation extends PanoramaOperation {
  final Bundle extras;
  final PanoramaApi owner;
  final Uri uri;

  OpenUriOperation(PanoramaApi api, ApiClient2 client, Uri uri, Bundle extras) {
        super(client);
        owner = api;
        this.uri = uri;
        this.extras = null;
    }

  @Override
  protected final ApiResult createFailedResult(Status status) {
        // A failure result carries the given status with no intent and index 0.
        return new PanoramaResult(status, null, 0);
    }

  @Override
  protected final void execute(Context context, PanoramaService service) throws RemoteException
  {
      // This operation itself receives the finished PanoramaResult through setResult.
      ResultCallbacks resultCallbacks = new ResultCallbacks(this);
      Uri uri = this.uri;
      Bundle extras = this.extras;
      // Access is granted before the call so the service can read the URI.
      context.grantUriPermission("com.android.cts.gms", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // Wrapping puts the revoke in front of result delivery, so the grant ends when the service
      // reports back.
      RevokingCallbacks revokingCallbacks = new RevokingCallbacks(context, uri, resultCallbacks);
      try {
          service.openUri(revokingCallbacks, uri, extras, true);
          return;
      } catch (RemoteException exception) {
          // When sending throws, the grant is revoked here before rethrowing, because the revoke
          // in RevokingCallbacks only runs when a result is delivered.
          context.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
          throw exception;
      } catch (RuntimeException exception) {
          context.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
          throw exception;
      }
  }
}
