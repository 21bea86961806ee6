/*
 * Collects People data changes, merges them per account and page id, and pushes them to registered
 * binder listeners whose scope bits and account match. addChange queues a change and flush sends
 * each queued one through dispatch; the contacts observer calls dispatch directly with ANY_CHANGE.
 * One lock guards the registrations, the pending queue and the observing flag. Unregistering and
 * failed deliveries remove listeners, then stop the provider observer once no registration with
 * scope bit 8 remains.
 */
package com.android.cts.gms.people.service;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Bundle;
import android.util.Log;

import com.android.cts.gms.people.PeopleServiceLocator;
import com.android.cts.gms.people.internal.PeopleAccount;
import com.android.cts.gms.people.internal.PeopleLog;
import com.android.cts.gms.common.internal.ObjectUtils;

import java.util.ArrayList;

/**
 * Notifies registered listeners when People data changes. It also observes the contacts
 * provider (CP2) while a listener asks for device contacts changes.
 */
public final class ContactChangeNotifier {
  /**
   * Its account is null, so dispatch skips the account check and delivers it to every registration
   * whose scope includes bit 8.
   */
  static final DataChange ANY_CHANGE = new DataChange(null, null, 8);

  final Object lock = new Object();

  /** Caches changes before they're flushed. Used to remove duplicates. */
  private final ArrayList<DataChange> pendingChanges = new ArrayList<>();

  /**
   * List of listeners registered to get data change notifications.
   * Access must be synchronized by lock.
   */
  final ArrayList<ScopeRegistration> registrations = new ArrayList<>();

  final ContentObserver observer = new ContactsChangeObserver(this);

  final Context context;
  boolean observing;

  private ContactChangeNotifier(Context context) {
    this.context = context.getApplicationContext();
  }

  public static ContactChangeNotifier getInstance(Context context) {
    return PeopleServiceLocator.getInstance(context).getServiceHandle();
  }

  public static ContactChangeNotifier newInstance(Context context) {
    return new ContactChangeNotifier(context);
  }

  public final void unregister(PeopleAccount listener) {
    PeopleLog.debug("PeopleNotification", "Unregister: " + listener + "  " + listener.asBinder());

    synchronized (lock) {
      boolean found = false;
      for (int i = 0; i < registrations.size(); i++) {
        ScopeRegistration sr = registrations.get(i);
        // Binders are compared by identity, so a ForwardingCallback matches the listener it wraps;
        // every match is removed, and i-- stops the loop skipping the element that shifts into
        // slot i.
        if (sr.listener.asBinder() == listener.asBinder()) {
          PeopleLog.debug("PeopleNotification", "  Removed.");
          registrations.remove(i);
          i--;
          found = true;
        }
      }
      if (found) {
        stopObservingIfUnused();
      }
    }
  }

  private void stopObservingIfUnused() {
    if (observing && !hasContactsRegistration()) {
      PeopleLog.debug("PeopleNotification", "Unregistering CP2 observer...");
      context.getContentResolver().unregisterContentObserver(observer);
      observing = false;
    }
  }

  private boolean hasContactsRegistration() {
    synchronized (lock) {
      for (int i = 0; i < registrations.size(); i++) {
        ScopeRegistration sr = registrations.get(i);
        if ((sr.scope & 8) != 0) {
          return true;
        }
      }
      return false;
    }
  }

  final void dispatch(DataChange change) {
    Bundle extras = null;

    if (PeopleLog.isLoggable(Log.DEBUG)) {
      PeopleLog.debug(
          "PeopleNotification",
          "Data changed: " + change.account + ", " + change.gaiaId + "  scope=" + change.scope);
    }

    synchronized (lock) {
      boolean needUpdate = false;
      for (int i = 0; i < registrations.size(); i++) {
        ScopeRegistration sr = registrations.get(i);

        // Check access intersection.
        if ((sr.scope & change.scope) == 0) {
          continue;
        }

        // Check account & gaiaId.
        if ((sr.account != null)
            && (change.account != null)
            && ((!ObjectUtils.equal(sr.account, change.account))
                || (!ObjectUtils.equal(sr.gaiaId, change.gaiaId)))) {
          continue;
        }

        if (extras == null) {
          extras = new Bundle();
          extras.putInt("scope", change.scope);
          extras.putString("account", change.account);
          extras.putString("pagegaiaid", change.gaiaId);
        }
        // A listener whose call throws is dropped at once and i-- rewinds the index; the observer
        // check then runs once after the loop.
        try {
          sr.listener.onResult(0, null, extras);
        } catch (Exception e) {
          // Failed to send, probably client process exited.
          registrations.remove(i);
          i--;
          needUpdate = true;
        }
      }

      if (needUpdate) {
        stopObservingIfUnused();
      }
    }
  }

  public final void addChange(String account, String gaiaId, int scope) {
    synchronized (lock) {
      for (DataChange other : pendingChanges) {
        if (ObjectUtils.equal(other.account, account)
            && ObjectUtils.equal(other.gaiaId, gaiaId)) {
          // Changes for the same account and page id merge by OR-ing scopes, e.g. scopes 1 then 4
          // leave one entry with scope 5, so flush sends one notification per pair.
          other.scope |= scope;
          return;
        }
      }
      pendingChanges.add(new DataChange(account, gaiaId, scope));
    }
  }

  public final void flush() {
    synchronized (lock) {
      // dispatch re-enters the same lock, which Java monitors allow; the finally empties the queue
      // even if a dispatch throws, so those changes are not resent.
      try {
        for (DataChange change : pendingChanges) {
          dispatch(change);
        }
      } finally {
        pendingChanges.clear();
      }
    }
  }
}
