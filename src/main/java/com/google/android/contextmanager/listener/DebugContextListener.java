package com.google.android.contextmanager.listener;

import android.os.RemoteException;

import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.debug.DebugListener;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.store.ContextDataListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A client's debug listener (registerCallback) as a listener of the store: each context written
 * and each account added or removed reaches it as one JSON message. It is its binder, so the
 * unregister call's listener finds it; one whose binder is gone is removed.
 */
public final class DebugContextListener implements ContextDataListener {
  /**
   * The client's listener; equals and hashCode below compare its binder, never this wrapper.
   */
  private final DebugListener listener;

  public DebugContextListener(DebugListener listener) {
    this.listener = listener;
  }

  @Override
  public void onInsert(ContextData contextData, AccountId account) {
    send(new String[] {"event", "insert", "account", account.name},
        "contextType", contextData.getContextType(),
        "startMillis", contextData.getContextTime().getStartMillis());
  }

  @Override
  public void onAccountAdded(AccountId account, int authorizationState) {
    send(new String[] {"event", "accountAdded", "account", account.name},
        "authorizationState", authorizationState);
  }

  @Override
  public void onAccountRemoved(AccountId account, int reason) {
    send(new String[] {"event", "accountRemoved", "account", account.name}, "reason", reason);
  }

  /** Sends the named strings and then the named numbers as one JSON object. */
  private void send(String[] strings, Object... numbers) {
    try {
      JSONObject message = new JSONObject();
      // strings holds name, value pairs: index i is a key and i + 1 its value, so an odd length
      // throws ArrayIndexOutOfBoundsException on the last key.
      for (int i = 0; i < strings.length; i += 2) {
        message.put(strings[i], strings[i + 1]);
      }
      for (int i = 0; i < numbers.length; i += 2) {
        // Each even index of numbers must be a String key. Otherwise the cast throws
        // ClassCastException, which neither catch below handles.
        message.put((String) numbers[i], numbers[i + 1]);
      }
      // An insert gives one object with the keys event, account, contextType and startMillis, for
      // example event "insert" and contextType 7.
      listener.onMessage(message.toString());
    } catch (RemoteException e) {
      // A listener whose binder is gone is dropped, as a dead consumer's interests are.
      ContextLogger.warn("DebugContextListener", "Debug listener is gone", e);
      // The store finds this entry through equals and hashCode, so the wrapper that was registered
      // is the one removed.
      Modules.getContextManagerStore().removeListener(this);
    } catch (JSONException e) {
      ContextLogger.warn("DebugContextListener", "Debug listener not told", e);
    }
  }

  @Override
  public boolean equals(Object o) {
    // Compares binder identity because unregisterCallback wraps the same client listener in a new
    // DebugContextListener, and that wrapper must match the registered one.
    return o instanceof DebugContextListener
        && ((DebugContextListener) o).listener.asBinder() == listener.asBinder();
  }

  @Override
  public int hashCode() {
    // Agrees with equals: wrappers around one binder share its identity hash.
    return System.identityHashCode(listener.asBinder());
  }
}
