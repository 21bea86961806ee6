package com.android.cts.gms.auth.authzen.enrollment;

/**
 * Chooses when registration enrolls; enrollAccount in RegistrationManager applies it.
 */
public enum RegistrationAction {
  /** Enrolls only when no unexpired encryption key exists for the account. */
  CHECK_REGISTRATION,

  /** Always enrolls. */
  DO_REGISTRATION,

  /**
   * Enrolls when no unexpired encryption key exists for the account, then updates the
   * device info.
   */
  UPDATE_REGISTRATION_INFO
}
