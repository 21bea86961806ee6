/*
 * Answers event id 4, the same id RemoteInstructionSyncInfoProvider.getBroadcastIntent puts in its
 * intent, by queuing a RemoteInstructionsProcessor.
 */
package com.android.cts.gms.kids.device;

import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.receiver.EventHandler;
import com.android.cts.gms.kids.common.service.KidsApiService;

/**
 * Processes remote instructions.
 */
public final class RemoteInstructionChangedHandler implements EventHandler {

  @Override
  public int getEventId() {
    return 4;
  }

  @Override
  public void handle(final Context context, Intent originalIntent) {
    KidsLog.verbose("RemoteInstructionChangedHandler",
        "action=%s", originalIntent.getAction());
    // KidsApiService runs the processor, which applies the table's rows still having is_applied 0.
    KidsApiService.submit(context, new RemoteInstructionsProcessor());

  }
}
