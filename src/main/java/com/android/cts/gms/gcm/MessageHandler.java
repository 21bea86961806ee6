/*
 * A Handler on a caller-supplied looper that routes Intents carried in messages. Registration
 * intents are queued on the helper; other intents go to the helper first. Null messages and
 * messages without an Intent are logged and dropped.
 */
package com.android.cts.gms.gcm;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class MessageHandler extends Handler {
  private final GcmHelper helper;

  MessageHandler(GcmHelper helper, Looper looper) {
    super(looper);
    this.helper = helper;
  }

  public final void handleMessage(Message message) {
    if (message == null || !(message.obj instanceof Intent)) {
      Log.w("GCM", "Dropping invalid message");
      return;
    }
    Intent intent = (Intent) message.obj;
    if ("com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
      helper.pendingRegistrations.add(intent);
    } else if (!GcmHelper.handleLocally(helper, intent)) {
      intent.setPackage(helper.context.getPackageName());
      helper.context.sendBroadcast(intent);
    }
  }
}
