/*
 * Publishes the controller's first shared content URI as a copresence message after a gesture
 * starts. It vibrates first, then returns without publishing if there is no content or the first
 * item has no URI. Otherwise it builds a fresh client, blocks until the publish result arrives and
 * disconnects.
 */
package com.android.cts.gms.nearby.sharing;

import android.os.Vibrator;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.AccessPolicy;
import com.android.cts.gms.location.copresence.AccessPolicyBuilder;
import com.android.cts.gms.location.copresence.CopresenceApi;
import com.android.cts.gms.location.copresence.Message;
import com.android.cts.gms.location.copresence.Strategy2;
import com.android.cts.gms.location.copresence.StrategyBuilder;

import java.util.List;

final class PublishRunnable implements Runnable {
  final ControllerCallback callback;

  PublishRunnable(ControllerCallback callback) {
    this.callback = callback;
  }

  public final void run() {
    NearbySharingController controller = callback.controller;
    ((Vibrator) controller.context.getSystemService("vibrator"))
        .vibrate(NearbySharingController.publishVibration, -1);

    CopresenceManager manager = controller.manager;
    String accountName = controller.accountName;
    List sharedContents = controller.sharedContents;
    // Only index 0 is shared; later entries are ignored.
    if ((sharedContents == null) || (sharedContents.isEmpty()))
      return;
    SharedContent sharedContent = (SharedContent)sharedContents.get(0);
    if (sharedContent.uri == null) {
      return;
    }
    TimingLog.markStart();
    ApiClient2 apiClient = manager.createClient(accountName);
    String uri = sharedContent.uri;
    // The payload is the URI, a '}' and a random long, so uri "a" with random 42 gives the bytes
    // of "a}42". Two publishes of the same URI thus usually differ. On receipt, UrlMessageListener
    // passes the text through manager.stripPayloadSuffix.
    Message message = new Message(NearbySharingFlags.getChromeExtensionNamespace(), "constellation_drop",
        (uri + "}" + manager.random.nextLong()).getBytes());
    // The message lives 30000 ms. The policy sets distance type 1, while the strategy below uses
    // 2.
    AccessPolicy accessPolicy = new AccessPolicyBuilder().setTimeToLiveMillis(30000L)
        .setAudience(AccessPolicy.defaultAudience())
        .setDistanceType(1).build();
    StrategyBuilder strategyBuilder = new StrategyBuilder().setNoOptInRequired2();
    strategyBuilder.distanceType = 2;
    Strategy2 strategy = strategyBuilder.build();
    // "ConstellationDemoGesture" is the tag NearbySharingController.unpublish withdraws. await()
    // blocks the posting handler's thread until the result arrives, and the client is disconnected
    // only after that.
    Status status = (Status) CopresenceApi.newBatch()
        .publish("ConstellationDemoGesture", strategy, message, accessPolicy)
        .execute(apiClient).await();
    apiClient.disconnect();
    TimingLog.logElapsed("Publish " + uri + ": " + status);
  }
}
