package com.google.android.contextmanager.consumer;

import android.os.RemoteException;

import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.internal.ContextListener;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.logging.ContextLogger;

/** A client's listener, which the dispatcher hands the contexts its interests match. */
public final class ContextConsumer {
  private final AccountId account;
  public final String packageName;
  private final ContextListener listener;
  private boolean alive = true;

  public ContextConsumer(AccountId account, String packageName, ContextListener listener) {
    this.account = account;
    this.packageName = packageName;
    this.listener = listener;
  }

  public final AccountId getAccount() {
    return account;
  }

  /**
   * Synchronized with isAlive. A RemoteException marks the consumer dead instead of propagating,
   * so one gone client never fails a dispatch.
   */
  public final synchronized void deliver(AccountId account, ContextData data) {
    try {
      listener.onContextData(data);
    } catch (RemoteException e) {
      ContextLogger.warn("ContextConsumer", "Consumer is gone: " + packageName);
      alive = false;
    }
  }

  public final synchronized boolean isAlive() {
    // Dead once a delivery has failed or its binder has died. A listener with no binder counts as
    // alive until a delivery fails.
    return alive && (listener.asBinder() == null || listener.asBinder().isBinderAlive());
  }

  @Override
  public final boolean equals(Object o) {
    // Identity is the listener's binder, as in hashCode, so two consumers wrapping one remote
    // listener are equal.
    return o instanceof ContextConsumer
        && ((ContextConsumer) o).listener.asBinder() == listener.asBinder();
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(listener.asBinder());
  }

  @Override
  public final String toString() {
    return "ContextConsumer[" + packageName + "]";
  }
}
