/*
 * Pairs a listener with the account, page id and scope bits it subscribed to, reusing DataChange
 * fields so dispatch can compare them with a change.
 */
package com.android.cts.gms.people.service;

import com.android.cts.gms.people.internal.PeopleAccount;

final class ScopeRegistration extends DataChange {
  public final PeopleAccount listener;

  public ScopeRegistration(PeopleAccount listener, String account,
      String gaiaId, int scope) {
    super(account, gaiaId, scope);
    this.listener = listener;
  }
}
