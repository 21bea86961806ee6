/*
 * Reacts to gesture events from the detector. A gesture start posts a publish of the controller's
 * shared content to a handler. A detected gesture vibrates, then subscribes for replies and
 * publishes a request in one batch. Both paths read the controller's CopresenceManager and account
 * name. The manager's subscriptions map caches one listener per account.
 */
package com.android.cts.gms.nearby.sharing;

import android.os.Handler;
import android.os.Vibrator;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.location.copresence.AccessPolicy;
import com.android.cts.gms.location.copresence.AccessPolicyBuilder;
import com.android.cts.gms.location.copresence.CopresenceApi;
import com.android.cts.gms.location.copresence.Message;
import com.android.cts.gms.location.copresence.MessageCallback;
import com.android.cts.gms.location.copresence.MessageFilter;
import com.android.cts.gms.location.copresence.MessageFilterBuilder;
import com.android.cts.gms.location.copresence.Strategy2;
import com.android.cts.gms.location.copresence.StrategyBuilder;
import com.android.cts.gms.nearby.sharing.gesture.GestureListener;

final class ControllerCallback implements GestureListener {
  final NearbySharingController controller;
  final Handler handler;

  ControllerCallback(NearbySharingController controller, Handler handler) {
    this.controller = controller;
    this.handler = handler;
  }

  /**
   * PublishRunnable blocks on await() for the publish result; posting it lets this callback return
   * as soon as the runnable is queued.
   */
  public final void onGestureStart() {
    handler.post(new PublishRunnable(this));
  }

  public final void onGestureDetected() {
    ((Vibrator) controller.context.getSystemService("vibrator"))
        .vibrate(NearbySharingController.subscribeVibration, -1);

    CopresenceManager manager = controller.manager;
    String accountName = controller.accountName;
    MessageFilter messageFilter;

    TimingLog.markStart();
    
    ApiClient2 apiClient = manager.createClient(accountName);

    // The listener is created once per account and stored in manager.subscriptions, so a later
    // gesture for the same account hands the same callback to subscribe.
    MessageCallback messageCallback = (MessageCallback) manager.subscriptions.get(accountName);
    if (messageCallback == null) {
      messageCallback = new UrlMessageListener(manager, accountName);
      manager.subscriptions.put(accountName, messageCallback);
    }
    // These are the same strategy settings PublishRunnable uses: no opt-in required and
    // distanceType 2.
    StrategyBuilder strategyBuilder = new StrategyBuilder().setNoOptInRequired2();
    strategyBuilder.distanceType = 2;
    Strategy2 strategy = strategyBuilder.build();
    // The filter matches only "constellation_sweep" messages in the configured namespace, with
    // 30000L, the same value the access policy below uses as its time-to-live in milliseconds.
    messageFilter = new MessageFilterBuilder().addFilter(
        NearbySharingFlags.getChromeExtensionNamespace(), "constellation_sweep", 30000L).build();
    // The request message carries an empty byte payload.
    Message message = new Message(NearbySharingFlags.getChromeExtensionNamespace(), "constellation_request", "".getBytes());

    AccessPolicy accessPolicy = new AccessPolicyBuilder().setTimeToLiveMillis(30000L)
        .setAudience(AccessPolicy.defaultAudience()).build();
    // Unlike PublishRunnable, this batch is not awaited; its result goes to
    // SwipeSubscribeCallback. The elapsed time logged next therefore covers only sending the
    // batch, not its completion.
    CopresenceApi.newBatch().subscribe(strategy, messageFilter, messageCallback)
        .publish("requestUrls", strategy, message, accessPolicy)
        .execute(apiClient).setResultCallback(new SwipeSubscribeCallback(manager));
    TimingLog.logElapsed("Subscribe for swipe.");
  }
}
