/*
 * Process-wide cache that hands out one MessageListenerWrapper per MessageCallback, so repeated
 * requests for the same callback return the same Binder object.
 */
package com.android.cts.gms.location.copresence.internal;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.location.copresence.MessageCallback;

import java.util.HashMap;

public final class ListenerRegistry
{
  private static ListenerRegistry instance;
  /**
   * Keyed by the callback's equals and hashCode; this class never removes entries, so each wrapper
   * stays reachable as long as the registry does.
   */
  private final HashMap<MessageCallback, MessageListenerWrapper> listeners = new HashMap<>();

  /**
   * Synchronized so two threads cannot create separate instances; access to the map is
   * synchronized in getListener.
   */
  public static synchronized ListenerRegistry getInstance() {
    if (instance == null) {
      instance = new ListenerRegistry();
    }
    return instance;
  }

  private ListenerRegistry() {
  }

  /**
   * Synchronized on the singleton, so the lookup and the insert happen together and concurrent
   * callers passing one callback get the same wrapper.
   */
  public final synchronized IMessageListener getListener(MessageCallback listener) {
    Preconditions.checkNotNull(listener);
    MessageListenerWrapper existingListener = this.listeners.get(listener);
    if (existingListener == null)
    {
      Preconditions.checkArgument(!this.listeners.containsKey(listener), "listener already exists");
      existingListener = new MessageListenerWrapper(listener);
      this.listeners.put(listener, existingListener);
    }
    return existingListener;
  }
}
