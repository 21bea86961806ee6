package com.google.android.contextmanager.retention;

import android.content.Context;

import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.store.ContextManagerStore;

/** Keeps the store to the retention period (ConfigFlags); its prune task does the deleting. */
public final class RetentionManager {
  public final ContextManagerStore store;
  public final Context context;

  public RetentionManager(Context context) {
    this.context = context;
    // Taken from Modules at construction, so Modules must be able to supply the store by then.
    this.store = Modules.getContextManagerStore();
  }
}
