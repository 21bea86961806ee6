package com.android.cts.gms.wifi.gatherer2.service;

import com.google.ag.logging.event.BlobTimestampRecord;

/**
 * Outcome of a credential lookup: status 1 found (credential set), 2 no account on the device
 * matches, 3 the credential could not be retrieved.
 */
public final class CredentialResult {
  /**
   * In CredentialKeyManager, credential is set only with status 1; read status first.
   */
  public final int status;
  public final BlobTimestampRecord credential;

  CredentialResult(int status, BlobTimestampRecord credential) {
    this.status = status;
    this.credential = credential;
  }
}
