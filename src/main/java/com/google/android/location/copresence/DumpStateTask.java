/*
 * Writes copresence state to a PrintWriter, then releases a waiting thread through the latch. It
 * reads the controller's token advertiser and token listener and prints their active mediums only
 * when debug logging is on. The subscriptions then write their own dump.
 */
package com.google.android.location.copresence;

import android.util.Log;
import java.io.PrintWriter;
import java.util.concurrent.CountDownLatch;

public final class DumpStateTask
  implements Runnable
{
  final CopresenceHelper host;
  final PrintWriter writer;
  final CountDownLatch latch;

  public DumpStateTask(CopresenceHelper paramCopresenceHelper, PrintWriter paramPrintWriter, CountDownLatch paramCountDownLatch)
  {
    this.host = paramCopresenceHelper;
    this.writer = paramPrintWriter;
    this.latch = paramCountDownLatch;
  }

  @Override
  public final void run()
  {
    CopresenceController localCopresenceController = this.host.controller;
    PrintWriter localPrintWriter = this.writer;
    TokenAdvertiser localTokenAdvertiser = localCopresenceController.tokenAdvertiser;
    if (CopresenceLog.isLoggable(Log.DEBUG))
    {
      localPrintWriter.println("TokenAdvertiser:");
      localPrintWriter.println("  Started medium: " + localTokenAdvertiser.activeMediums);
    }
    TokenListener localTokenListener = localCopresenceController.listener;
    if (CopresenceLog.isLoggable(Log.DEBUG))
    {
      localPrintWriter.println("TokenListener:");
      localPrintWriter.println("  Started medium: " + localTokenListener.activeMediums);
    }
    // The subscriptions dump runs at every log level, unlike the medium lines above.
    this.host.subscriptions.dump(this.writer);
    // Counted down last so that a thread awaiting the latch reads a finished dump.
    this.latch.countDown();
  }
}
