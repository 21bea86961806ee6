package com.android.cts.gms.lockbox;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.lockbox.parcel.ILockboxStatusListener;
import com.android.cts.gms.lockbox.parcel.LockboxServiceStub;
import com.android.cts.gms.lockbox.parcel.LockboxState;
import com.android.cts.gms.lockbox.parcel.Record;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the lockbox service (service id 26) that LockboxClient binds with
 * com.android.cts.gms.lockbox.service.START: it keeps each account's opt-in settings and the
 * country policy in preferences, tells registered listeners of each change and reports the last
 * change as its status.
 */
public class LockboxService extends Service {
  static final String START = "com.android.cts.gms.lockbox.service.START";

  @Override
  public IBinder onBind(Intent intent) {
    // Any other action gets no binder, so only binds with START reach the broker.
    if (!START.equals(intent.getAction())) {
      return null;
    }
    // Each onBind makes its own Impl, so listeners and the last status belong to that binder,
    // while the preferences are shared by all of them.
    final Impl impl = new Impl();
    return new GmsServiceBroker(this, 26) {
      @Override
      protected void getService(GmsCallbacks callbacks, GetServiceRequest request)
          throws RemoteException {
        // Status 0 with the Impl's binder answers every request; the request itself is not looked
        // at.
        callbacks.onPostInitComplete(0, impl.asBinder(), null);
      }
    };
  }

  final class Impl extends LockboxServiceStub {
    private final List<ILockboxStatusListener> listeners = new ArrayList<ILockboxStatusListener>();
    private Record status;

    private SharedPreferences prefs() {
      return getSharedPreferences("lockbox", MODE_PRIVATE);
    }

    public synchronized LockboxState getState(String account) {
      SharedPreferences p = prefs();
      // The account's own country wins, then the device-wide one, then null. Both flags default to
      // false when unset.
      String country = p.getString("country:" + account, p.getString("country", null));
      return new LockboxState(country, p.getBoolean("logging:" + account, false),
          p.getBoolean("usage:" + account, false));
    }

    /** The device-wide state: its country code and flags stand for accounts with none of their own. */
    public synchronized void setState(LockboxState state) {
      // Only the country is stored; the state's flags reach listeners but are not kept. putString
      // with null removes the key.
      prefs().edit().putString("country", state == null ? null : state.countryCode).apply();
      changed("state", null, state);
    }

    public synchronized void registerListener(ILockboxStatusListener listener) {
      listeners.add(listener);
    }

    /**
     * Only the listeners are dropped; stored settings and the last status stay.
     */
    public synchronized void reset() {
      listeners.clear();
    }

    public synchronized void setSettings(String account, Info settings) {
      if (account == null || settings == null) {
        throw new IllegalArgumentException("account and settings are required");
      }
      // apply updates the in-memory preferences at once, so the getState below already sees the
      // new flags.
      prefs().edit().putBoolean("logging:" + account, settings.loggingEnabled)
          .putBoolean("usage:" + account, settings.usageEnabled).apply();
      // Listeners get the merged state read back, including an inherited country, not the settings
      // as passed.
      changed("settings", account, getState(account));
    }

    /** A null account sets the device-wide country; a null country code clears it. */
    public synchronized void setPolicy(String account, String countryCode) {
      String key = account == null ? "country" : "country:" + account;
      SharedPreferences.Editor e = prefs().edit();
      (countryCode == null ? e.remove(key) : e.putString(key, countryCode)).apply();
      // For a null account getState reads "country:null", "logging:null" and "usage:null", so
      // listeners normally see the device-wide country with both flags false.
      changed("policy", account, getState(account));
    }

    public synchronized Record getStatus() {
      // null until the first change on this binder.
      return status;
    }

    /**
     * Runs under the lock of the calling setter. The status is replaced before any listener is
     * told; a listener whose call fails is logged and stays in the list.
     */
    private void changed(String what, String account, LockboxState state) {
      status = new Record(what, account, System.currentTimeMillis());
      for (ILockboxStatusListener listener : listeners) {
        try {
          listener.onStatusChanged(state);
        } catch (RemoteException e) {
          Log.w("LockboxService", "listener gone", e);
        }
      }
    }
  }
}
