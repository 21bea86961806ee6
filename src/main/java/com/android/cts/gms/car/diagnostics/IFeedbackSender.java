package com.android.cts.gms.car.diagnostics;

import android.os.IInterface;

/*
 * Binder interface of the feedback sender service.
 */
public interface IFeedbackSender extends IInterface {
  /**
   * Dispatched as transaction code 1.
   */
  boolean isFeedbackAppInstalled();
  /**
   * Transaction code 2; returns before any screenshot is taken.
   */
  void sendFeedbackWithScreenshot();
}
