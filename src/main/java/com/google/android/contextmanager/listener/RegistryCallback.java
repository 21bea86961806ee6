package com.google.android.contextmanager.listener;

/** What a ListenerRegistry does with each of its listeners. */
public interface RegistryCallback {
  /**
   * Called once for each registered listener, on that listener's executor. The listener comes as
   * Object and must be cast.
   */
  void accept(Object listener);
}
