/*
 * Turns each received copresence message into a browser view. It reads the content bytes as text,
 * passes them through manager.stripPayloadSuffix, cancels the account's swipe subscription and
 * starts an ACTION_VIEW intent for the result.
 */
package com.android.cts.gms.nearby.sharing;

import android.content.Intent;
import android.net.Uri;

import com.android.cts.gms.location.copresence.Message;
import com.android.cts.gms.location.copresence.MessageCallback;
import com.android.cts.gms.location.copresence.SubscribedMessage;

import java.util.List;

/**
 * Receives payloads from messages.
 * 
 */
final class UrlMessageListener implements MessageCallback {
  final CopresenceManager manager;
  final String account;

  UrlMessageListener(CopresenceManager manager, String account) {
    this.manager = manager;
    this.account = account;
  }

  public final void onMessages(List subscribedMessages) {
    for(SubscribedMessage subscribedMessage : (List<SubscribedMessage>) subscribedMessages) {
      Message message = subscribedMessage.message;
      // Decodes with the default charset, the same conversion PublishRunnable uses with
      // getBytes().
      String payload = new String(message.content);
      NearbyLog.logInfo("Received payload: %s", new Object[] { payload });
      String strippedPayload = manager.stripPayloadSuffix(payload);
      // This runs once per message, so a batch of several messages unsubscribes repeatedly and
      // opens one activity for each message.
      manager.unsubscribeSwipe(account);
      // FLAG_ACTIVITY_NEW_TASK is needed because the manager's context is not necessarily an
      // Activity.
      manager.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(strippedPayload))
          .addCategory(Intent.CATEGORY_BROWSABLE)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }
}
