/*
 * Pairs a numeric result code with optional extras in final fields, with shared constants whose
 * extras are null. of always allocates a new instance, so of(0, null) is a different object from
 * SUCCESS and results are compared by code, not identity.
 */
package com.android.cts.gms.people.service;

import android.os.Bundle;

/**
 * A result code with optional extras.
 */
public final class Status2 {
  public static final Status2 SUCCESS = of(0, null);

  public static final Status2 PENDING = of(100, null);

  public static final Status2 CONFLICT = of(16, null);

  public static final Status2 NOT_FOUND = of(8, null);

  public static final Status2 INVALID = of(7, null);

  public static final Status2 SERVICE_UNAVAILABLE = of(5, null);

  public static final Status2 TIMEOUT = of(10, null);

  public static final Status2 ABORTED = of(101, null);

  public final int code;
  public final Bundle extras;

  private Status2(int code, Bundle extras) {
    this.code = code;
    this.extras = extras;
  }

  public static Status2 of(int code, Bundle extras) {
    return new Status2(code, extras);
  }
}
