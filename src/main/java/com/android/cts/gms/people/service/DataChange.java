package com.android.cts.gms.people.service;

/** A change of people data: the account and page it concerns (null for any) and its scope bits. */
class DataChange {
  final String account;
  final String gaiaId;
  /**
   * Not final, unlike the other fields: the scope bits can change after construction.
   */
  int scope;

  DataChange(String account, String gaiaId, int scope) {
    this.account = account;
    this.gaiaId = gaiaId;
    this.scope = scope;
  }
}
