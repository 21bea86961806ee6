/*
 * Completion listener that PlaceIntentSender attaches to every PendingIntent send; it keeps the
 * sender and takes no action when a send finishes.
 */
package com.google.android.location.places;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

final class IntentSendListener implements PendingIntent.OnFinished {
  final PlaceIntentSender sender;

  IntentSendListener(PlaceIntentSender sender) {
    this.sender = sender;
  }

  @Override
  public void onSendFinished(PendingIntent pendingIntent, Intent intent, int resultCode,
      String resultData, Bundle resultExtras) {
  }
}
