package com.android.cts.gms.people.service;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.ContactsContract;

import com.android.cts.gms.people.internal.PeopleAccount;
import com.android.cts.gms.people.internal.PeopleLog;

/** The binder a bound client of the people service talks to. */
final class PeopleServiceBinder extends Binder implements IInterface {
  static final String DESCRIPTOR = "com.android.cts.gms.people.internal.IPeopleService";

  private final Context context;

  PeopleServiceBinder(Context context) {
    this.context = context;
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Adds or removes a listener for data changes of the given account and page (null account for
   * all) whose scope bits meet {@code scopes}; scope bit 8 also watches the device contacts.
   */
  public void registerDataChangedListener(
      PeopleAccount listener, boolean register, String account, String pageGaiaId, int scopes) {
    ContactChangeNotifier notifier = ContactChangeNotifier.getInstance(context);
    if (!register) {
      notifier.unregister(listener);
      return;
    }
    PeopleLog.debug("PeopleNotification", "Register: " + listener + "  scope=" + scopes);
    synchronized (notifier.lock) {
      notifier.registrations.add(new ScopeRegistration(listener, account, pageGaiaId, scopes));
      if ((scopes & 8) != 0 && !notifier.observing) {
        notifier.context.getContentResolver().registerContentObserver(
            ContactsContract.AUTHORITY_URI, true, notifier.observer);
        notifier.observing = true;
      }
    }
  }
}
