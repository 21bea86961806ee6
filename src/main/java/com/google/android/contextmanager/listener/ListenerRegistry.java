package com.google.android.contextmanager.listener;

import com.google.android.contextmanager.common.TaskNames;
import com.google.android.contextmanager.common.WorkExecutor;

import java.util.HashMap;
import java.util.Map;

/** Listeners, each with the executor that its calls are posted to. */
public final class ListenerRegistry {
  /**
   * Keyed by the listener's equals and hashCode. Adding an equal listener again replaces its
   * executor, so it is still called once per dispatch.
   */
  private final HashMap<Object, WorkExecutor> listeners = new HashMap<>();

  public final synchronized void add(Object listener, WorkExecutor executor) {
    listeners.put(listener, executor);
  }

  public final synchronized void remove(Object listener) {
    listeners.remove(listener);
  }

  /** Posts the callback for every listener, each on its own executor. */
  public final synchronized void dispatch(final RegistryCallback callback) {
    for (Map.Entry<Object, WorkExecutor> entry : listeners.entrySet()) {
      final Object listener = entry.getKey();
      // Each posted task captures its own listener. The callback runs through that entry's
      // executor, not inline in this loop.
      entry.getValue().post(() -> callback.accept(listener), TaskNames.forTask("ListenerRegistry#dispatch"));
    }
  }
}
