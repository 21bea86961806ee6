/*
 * Binder-side implementation of the feedback sender. isFeedbackAppInstalled delegates to
 * FeedbackAppUtils with the service's application context. sendFeedbackWithScreenshot asks the
 * current car connection for a screenshot, and its callback, ScreenshotListener, submits feedback
 * with an empty message.
 */
package com.android.cts.gms.car.diagnostics;

import com.android.cts.gms.car.BitmapRequester;
import com.android.cts.gms.car.CarConnection;

/**
 * Binder implementation of IFeedbackSender backed by FeedbackSenderService.
 */
final class FeedbackSenderImpl extends FeedbackSenderStub {
  final FeedbackSenderService service;

  private FeedbackSenderImpl(FeedbackSenderService service) {
    this.service = service;
  }

  FeedbackSenderImpl(FeedbackSenderService service, byte b) {
    this(service);
  }

  @Override
  public final boolean isFeedbackAppInstalled() {
    return FeedbackAppUtils.isFeedbackAppInstalled(service.getApplicationContext());
  }

  @Override
  public final void sendFeedbackWithScreenshot() {
    // With no connection or no bitmap requester, the request is dropped and nothing is sent.
    synchronized (FeedbackSenderService.lock) {
      if (FeedbackSenderService.listener != null) {
          CarConnection carConnection = FeedbackSenderService.listener;
          ScreenshotListener screenshotListener = new ScreenshotListener(this);
          BitmapRequester bitmapRequester = carConnection.bitmapRequester;
          if (bitmapRequester != null) {
              bitmapRequester.requestBitmap(screenshotListener);
          }
      }
    }
  }
}
