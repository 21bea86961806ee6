/*
 * Forwards every contacts provider change to its notifier as ANY_CHANGE, which reaches all
 * registrations with scope bit 8 regardless of account.
 */
package com.android.cts.gms.people.service;

import android.database.ContentObserver;

import com.android.cts.gms.people.internal.PeopleLog;

final class ContactsChangeObserver extends ContentObserver {
  final ContactChangeNotifier owner;

  ContactsChangeObserver(ContactChangeNotifier owner) {
    super(null);
    this.owner = owner;
  }

  @Override
  public final void onChange(boolean selfChange) {
    PeopleLog.debug("PeopleNotification", "CP2 changed.");
    owner.dispatch(ContactChangeNotifier.ANY_CHANGE);
  }
}
