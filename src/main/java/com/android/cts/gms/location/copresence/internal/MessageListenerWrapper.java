/*
 * Adapts a MessageCallback to the Binder-facing IMessageListener. Batches go to onMessages for
 * every callback, while single messages reach only callbacks that also implement
 * SubscribedMessageListener.
 */
package com.android.cts.gms.location.copresence.internal;

import com.android.cts.gms.location.copresence.MessageCallback;
import com.android.cts.gms.location.copresence.SubscribedMessage;
import com.android.cts.gms.location.copresence.SubscribedMessageListener;

import java.util.List;

final class MessageListenerWrapper extends MessageListenerStub
{
  /**
   * Every delivery is forwarded to this callback; ListenerRegistry keys its cache on this same
   * object.
   */
  private final MessageCallback target;

  MessageListenerWrapper(MessageCallback target)
  {
    this.target = target;
  }

  @Override
  public final void onStatusChanged(int statusCode)
  {
  }

  @Override
  public final void onMessagesReceived(List<SubscribedMessage> messages)
  {
    this.target.onMessages(messages);
  }

  @Override
  public final void onMessageReceived(SubscribedMessage message)
  {
    // Only listeners that accept single messages are notified here
    if ((this.target instanceof SubscribedMessageListener))
      ((SubscribedMessageListener)this.target).onMessage(message);
  }
}
