/*
 * Groups the messages of one batch by subscription, keeping each message only for subscriptions
 * whose filter accepts it. MessageDispatcher creates one router per batch, calls route for every
 * message, then reads pending to deliver.
 */
package com.google.android.location.copresence.directive2;

import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.location.copresence.Message;
import com.android.cts.gms.location.copresence.MessageFilter;
import com.android.cts.gms.location.copresence.SubscribedMessage;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.events.StrategyEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Collects received messages per matching subscription.
 */
public final class MessageRouter {
  /**
   * Maps each StrategyEvent to the ArrayList of messages accepted for it, in arrival order.
   */
  final HashMap pending;
  final MessageDispatcher owner;

  private MessageRouter(MessageDispatcher owner) {
    this.owner = owner;
    this.pending = new HashMap();
  }

  MessageRouter(MessageDispatcher owner, byte b) {
    this(owner);
  }

  public final void route(SubscribedMessage message, List subscriptionIds) {
    if (subscriptionIds != null) {
      Iterator iterator = subscriptionIds.iterator();
      while (iterator.hasNext()) {
        String subscriptionId = (String)iterator.next();
        // Ids unknown to the EventRegistry are logged at error level and skipped; the remaining
        // ids are still processed.
        StrategyEvent entry = this.owner.dispatcher.getSubscription(subscriptionId);
        if (entry == null) {
          if (CopresenceLog.isLoggable(Log.ERROR)) {
            CopresenceLog.error("MessageHandler: Unknown subscription id when trying to dispatch message.");
          }
        } else {
          // Only keep the message if it matches one of the entry's filter primitives.
          MessageFilter filter = entry.filter;
          Message candidate = message.message;
          boolean foundCandidate = false;
          Iterator iterator3 = filter.filters.iterator();
          do {
            if (!iterator3.hasNext()) {
              break;
            }
            MessageFilter.FilterPrimitive filterPrimitive = (MessageFilter.FilterPrimitive)iterator3.next();
            // A primitive accepts the message when its c field is empty or equals the message
            // type, and the first accepting primitive ends the search. A filter with no primitives
            // accepts nothing.
            if (!TextUtils.isEmpty(filterPrimitive.c) && !TextUtils.equals(candidate.type, filterPrimitive.c)) {
              continue;
            }
            foundCandidate = true;
            break;
          } while (true);
          if (!foundCandidate) {
            if (CopresenceLog.isLoggable(Log.ERROR)) {
              CopresenceLog.error("MessageHandler: Received a message for an entry that should not have gotten it.");
            }
          } else {
            // The list is created on first use; an id repeated in subscriptionIds adds the same
            // message twice to one list.
            ArrayList messageList = (ArrayList)this.pending.get(entry);
            if (messageList == null) {
              messageList = new ArrayList();
              this.pending.put(entry, messageList);
            }
            messageList.add(message);
          }
        }
      }
    }
  }
}
