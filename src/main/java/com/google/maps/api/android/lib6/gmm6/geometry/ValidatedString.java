package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.l.a.ah;

/**
 * Checks that a string is not null.
 */
public final class ValidatedString {

  /**
   * Throws an exception if the argument string is null.
   */
  public ValidatedString(String s) {
    // Checks the argument only; the string is not stored.
    ah.a(s);
  }
}
