/*
 * Static access point for shared kids objects. The service list is built once, when the class is
 * first loaded, and is returned on every call. Most other methods are factories that return a new
 * object on each call, using the application context from GmsApplication.
 */
package com.android.cts.gms.kids.common;

import android.accounts.Account;
import android.content.Context;
import android.os.Process;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.kids.account.AccountUtils;
import com.android.cts.gms.kids.common.api.KidsManagementApi;
import com.android.cts.gms.kids.common.flags.KidsFlags;
import com.android.cts.gms.kids.server.KidsServerClient;

import java.util.Collections;
import java.util.List;

/**
 * Central place for all shared kids components.
 */
public final class KidsComponents {

  /**
   * Wrapped as unmodifiable, so callers of getServices cannot add, remove or reorder the default
   * entries.
   */
  private static final List services = Collections.unmodifiableList(
      new DefaultServiceList());
  private static KidsComponents instance = new KidsComponents();

  public static KidsComponents getInstance() {
    return instance;
  }

  public static Context getContext() {
    return GmsApplication.getAppContext();
  }

  public static AccountUtils createAccountManager(Context context) {
    return new AccountUtils(context);
  }

  public static KidsClock createClock() {
    return new KidsClock();
  }

  public static KidsDefaults createDefaults() {
    return new KidsDefaults();
  }

  /**
   * @return a new instance of KidsManagementApi on every call.
   */
  public static KidsManagementApi createCache() {
    return new KidsManagementApi(KidsServerClient.create(GmsApplication.getAppContext()));
  }

  public static ClientContext createClientContext(Account account) {
    // The account must be non-null; its name fills both name arguments, and the uid is this
    // process's own.
    ClientContext clientContext = new ClientContext(
        Process.myUid(),
        account.name,
        account.name,
        "com.android.cts.gms");
    // The scope is read from the flag each time a context is created.
    clientContext.addScope((String) KidsFlags.authScope.get());

    return clientContext;
  }

  public static List getServices() {
    return services;
  }

}
