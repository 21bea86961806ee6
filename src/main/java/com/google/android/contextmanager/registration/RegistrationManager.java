package com.google.android.contextmanager.registration;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.cts.gms.contextmanager.Feature2;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.listener.AccountListener;

import java.util.HashMap;
import java.util.UUID;

/**
 * This device's registration under each account: a name made once per account and kept, which
 * each written context carries as its device. No file names the server's registration request, so
 * the name stays on the device.
 */
public final class RegistrationManager implements AccountListener {
  private final SharedPreferences prefs;
  /**
   * A cache over prefs; this class never removes its entries.
   */
  private final HashMap<AccountId, Registration> registrations = new HashMap<AccountId, Registration>();

  public RegistrationManager(Context context) {
    this.prefs = context.getSharedPreferences("ctxmgr_registrations", Context.MODE_PRIVATE);
  }

  /** The account's registration, made now when there is none and create is set (else null). */
  public final synchronized Registration register(AccountId account, boolean create) {
    Registration registration = registrations.get(account);
    if (registration == null) {
      // Prefs are keyed by account name, so AccountIds with the same name share one registration
      // name.
      String name = prefs.getString(account.name, null);
      // Without create, an account with no stored name gets null and nothing is cached, so a later
      // call with create can still make one.
      if (name == null && create) {
        name = UUID.randomUUID().toString();
        // apply writes in the background. The cache holds the name meanwhile, so later calls in
        // this process get the same one.
        prefs.edit().putString(account.name, name).apply();
      }
      if (name != null) {
        registration = new Registration(name);
        registrations.put(account, registration);
      }
    }
    return registration;
  }

  /**
   * Feature updates leave registrations unchanged.
   */
  @Override
  public final void onFeatureUpdated(AccountId accountId, Feature2 feature) {}

  /** A device registration. */
  public static final class Registration {
    public final String name;

    Registration(String name) {
      this.name = name;
    }
  }
}
