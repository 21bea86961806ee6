package com.google.android.location.data;

import com.google.s.a.b.b.a_2;

/**
 * Tells whether a message read back from a cache file may be used.
 */
public interface ProtoValidator {
  /**
   * Returning false makes ProtoStore.read throw an IOException instead of returning the message.
   */
  boolean isValid(a_2 message);
}
