package com.google.android.contextmanager.store;

import java.util.ArrayList;

/** The ids of the contexts and relations a write batch inserted, to take them out again on failure. */
public final class DeletionIds {
  /**
   * Both lists start null, and nothing here creates them.
   */
  public ArrayList contextIds;
  public ArrayList relationIds;
}
