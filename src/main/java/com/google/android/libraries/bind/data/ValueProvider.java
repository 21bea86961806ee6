package com.google.android.libraries.bind.data;

/** A provider of arbitrary values. */
public interface ValueProvider {

  /**
   * Returns the value each time it is asked for.
   */
  Object getValue();

}
