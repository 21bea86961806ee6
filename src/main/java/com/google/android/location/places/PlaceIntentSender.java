package com.google.android.location.places;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.android.cts.gms.location.places.PlaceLikelihoodBuffer;
import com.google.android.location.places.results.PlaceLikelihoodData;

import java.util.List;

/**
 * Sends place likelihoods and status codes to subscribers through their
 * PendingIntents.
 */
public final class PlaceIntentSender {
  private final PendingIntent.OnFinished sendFinishedListener;
  private final Context context;

  public PlaceIntentSender(Context context) {
    this.sendFinishedListener = new IntentSendListener(this);
    this.context = context;
  }

  /**
   * Populates the intent with the given place likelihoods and status code,
   * and sends the intent using the PendingIntent of the subscription.
   *
   * @param event The code passed to the likelihood buffer
   * @param statusCode The status code to set
   * @param places A list of places, or null if none.
   * @param subscription The subscription to send to.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public void send(int event, int statusCode, List places,
      Subscription subscription) throws PendingIntent.CanceledException {
    // A null places list sends only the status code.
    PlaceLikelihoodBuffer likelihoods = new
        PlaceLikelihoodBuffer(PlaceLikelihoodData.create(statusCode, places),
            event, context);
    Intent intent = new Intent();
    // getCreatorPackage exists only from API 17; older releases fall back to getTargetPackage.
    // Either call restricts the intent to the subscriber's package.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      intent.setPackage(subscription.getPendingIntent().getCreatorPackage());
    } else {
      intent.setPackage(subscription.getPendingIntent().getTargetPackage());
    }
    likelihoods.writeToIntent(intent);
    // Throws CanceledException if the subscriber cancelled its PendingIntent; callers respond by
    // unregistering.
    subscription.getPendingIntent().send(context, 0, intent, sendFinishedListener, null);
  }
}
