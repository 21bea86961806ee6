package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.common.base.Preconditions;

/**
 * Checks that a string is not null.
 */
public final class ValidatedString {

  /**
   * Throws an exception if the argument string is null.
   */
  public ValidatedString(String s) {
    // Checks the argument only; the string is not stored.
    Preconditions.checkNotNull(s);
  }
}
