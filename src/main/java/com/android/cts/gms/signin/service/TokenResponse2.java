package com.android.cts.gms.signin.service;

import android.app.PendingIntent;

import com.android.cts.gms.common.ConnectionResult;

/**
 * Answer of a TokenRequestor call: the token on success, else a status code and maybe an intent
 * that lets the user resolve it (consent).
 */
final class TokenResponse2 {
  final boolean success;
  final String token;
  final int statusCode;
  final PendingIntent resolution;

  TokenResponse2(boolean success, String token, int statusCode, PendingIntent resolution) {
    this.success = success;
    this.token = token;
    this.statusCode = statusCode;
    this.resolution = resolution;
  }

  /**
   * On success the shared SUCCESS result is returned and the token is dropped. Otherwise the
   * status code goes with a resolution that may be null.
   */
  ConnectionResult toConnectionResult() {
    return success ? ConnectionResult.SUCCESS : new ConnectionResult(statusCode, resolution);
  }
}
