/*
 * Turns synced-down updates into messages and hands them to the listeners of the subscriptions
 * each update names. onUpdates builds a fresh MessageRouter for each batch and routes every
 * message into it. dispatchPending then delivers each subscription's collected list in one call.
 * The single instance registers itself as the NetworkPollManager update callback when it is
 * created.
 */
package com.google.android.location.copresence.directive2;

import android.content.Context;

import com.android.cts.gms.location.copresence.Message;
import com.android.cts.gms.location.copresence.SubscribedMessage;
import com.google.ad.proto.AdUnit2;
import com.google.android.location.copresence.events.EventRegistry;
import com.google.android.location.copresence.events.StrategyEvent;
import com.google.android.location.copresence.server.NetworkPollManager;
import com.google.android.location.copresence.server.UpdateCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

/**
 * Routes synced-down messages to the subscriptions they were sent to.
 */
public final class MessageDispatcher implements UpdateCallback {
  private static MessageDispatcher instance;
  final EventRegistry dispatcher;

  private static void dispatchPending(MessageRouter router) {
    for (StrategyEvent strategyEvent : (Set<StrategyEvent>) router.pending.keySet()) {
      // A listener whose deliver returns false is unregistered from the EventRegistry, so later
      // batches no longer reach it.
      if (!strategyEvent.listener.deliver((ArrayList) router.pending.get(strategyEvent))) {
        router.owner.dispatcher.unregister(strategyEvent);
      }
    }
  }

  private MessageDispatcher(Context context) {
    this.dispatcher = EventRegistry.getInstance(context);
    NetworkPollManager.getInstance(context).callback = this;
  }

  public static synchronized MessageDispatcher getInstance(Context context) {
    MessageDispatcher messageDispatcher;
    if (instance == null) {
      instance = new MessageDispatcher(context);
    }
    messageDispatcher = instance;
    return messageDispatcher;
  }

  @Override
  public final void onUpdates(AdUnit2[] updates) {
    // A null batch is ignored and nothing is delivered.
    if (updates != null) {
      MessageRouter router = new MessageRouter(this, (byte) 0);
      for (AdUnit2 rawMessage : updates) {
        ArrayList subscribers = null;
        if (rawMessage.urls != null) {
          // The update's urls serve as subscription ids; with no urls, route receives null and the
          // message is dropped.
          subscribers = new ArrayList(Arrays.asList(rawMessage.urls));
        }
        Message message = new Message(rawMessage.header.info.key, rawMessage.header.info.value,
            rawMessage.header.data);
        router.route(new SubscribedMessage(message), subscribers);
      }
      dispatchPending(router);
    }
  }
}
