package com.android.cts.gms.car.diagnostics;

import android.graphics.Bitmap;

import com.android.cts.gms.car.BitmapCallback;

/*
 * This listener is given as a callback to the request
 * to get a screenshot for a user feedback report.
 */
final class ScreenshotListener implements BitmapCallback {
  final FeedbackSenderImpl parent;

  ScreenshotListener(FeedbackSenderImpl parent) {
    this.parent = parent;
  }

  @Override
  public final void onBitmap(Bitmap image) {
    // Sends an empty message. A null image still produces a bundle, just without a screenshot.
    FeedbackAppUtils.submitFeedback(parent.service.getApplicationContext(), "", image);
  }
}
