package com.google.android.contextmanager.store;

import android.content.ContentValues;

import com.android.cts.gms.contextmanager.ContextData;
import com.google.android.contextmanager.account.AccountId;

import java.util.List;

/** Writes one context to its account's database and tells the store's listeners of it. */
public final class InsertContextDataTask implements Runnable {
  private final ContextManagerStore store;
  private final ContextData data;
  private final AccountId account;

  public InsertContextDataTask(ContextManagerStore store, ContextData data, AccountId account) {
    this.store = store;
    this.data = data;
    this.account = account;
  }

  @Override
  public final void run() {
    // The row values are built outside the store's lock. Only the write and the removal from
    // pending hold it.
    ContentValues values = new ContentValues();
    values.put("context_id", ContextManagerStore.idOf(data));
    values.put("context_type", data.getContextType());
    values.put("data", ContextManagerStore.bytesOf(data));
    // Writing the row and dropping the context from pending happen under one lock, so query sees
    // the context exactly once.
    synchronized (store) {
      store.dbFileManager.getDatabase(account).insert("context", null, values);
      List pending = (List) store.contextsByAccount.get(account);
      if (pending != null) {
        pending.remove(data);
      }
    }
    // Listeners are told outside the lock, after the row is written.
    store.notifyInsert(data, account);
  }
}
