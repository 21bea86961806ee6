package com.google.android.contextmanager.sync;

import java.util.HashMap;

/** The sync task set of each account. */
public final class SyncTaskMap {
  /**
   * Maps each AccountId, which may be null, to its SyncTaskSet. SyncManager never leaves an empty
   * set here.
   */
  public final HashMap tasksByAccount = new HashMap();
}
