package com.google.android.contextmanager.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.ContextProto2;
import com.android.cts.gms.contextmanager.Relation;
import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl;
import com.android.cts.gms.contextmanager.internal.RelationFilterImpl;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.TaskNames;
import com.google.android.contextmanager.common.WorkExecutor;
import com.google.android.contextmanager.crypto.KeyStore;
import com.google.android.contextmanager.listener.ListenerRegistry;
import com.google.android.contextmanager.listener.RegistryCallback;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The context data of each account, kept in the account's SQLite database (table context: id,
 * context type, the ContextProto2 bytes; table relation: id, the parcelled relation). Writes are
 * held in memory until the executor has stored them; each stored context is told to the listeners.
 */
public final class ContextManagerStore {
  public final ContextDbFileManager dbFileManager;
  final KeyStore keyStore;
  /** Contexts written but not stored yet, by account. */
  public final HashMap contextsByAccount = new HashMap();
  /** Relations written but not stored yet, by account. */
  public final HashMap relationsByAccount = new HashMap();
  public final Executor executor;
  private final ListenerRegistry listeners = new ListenerRegistry();

  public ContextManagerStore(ContextDbFileManager dbFileManager, KeyStore keyStore) {
    this.dbFileManager = dbFileManager;
    this.keyStore = keyStore;
    final WorkExecutor work = dbFileManager.executor;
    this.executor = runnable -> work.post(runnable, TaskNames.forTask("ContextManagerStore#insert"));
  }

  public final void addListener(ContextDataListener listener, WorkExecutor executor) {
    listeners.add(listener, executor);
  }

  public final void removeListener(ContextDataListener listener) {
    listeners.remove(listener);
  }

  final void notifyInsert(final ContextData data, final AccountId account) {
    listeners.dispatch(new RegistryCallback() {
      @Override
      public void accept(Object listener) {
        ((ContextDataListener) listener).onInsert(data, account);
      }
    });
  }

  /** Holds the context until the executor has stored it and told the listeners. */
  public final synchronized void insert(ContextData data, AccountId account) {
    listFor(account, contextsByAccount).add(data);
    executor.execute(new InsertContextDataTask(this, data, account));
  }

  public static List listFor(AccountId account, Map byAccount) {
    List list = (List) byAccount.get(account);
    if (list == null) {
      list = new ArrayList();
      byAccount.put(account, list);
    }
    return list;
  }

  public final void ensureOpen(AccountId account) {
    dbFileManager.getDatabase(account);
  }

  /** Stores the relations written for the account. */
  public final synchronized void persist(AccountId account) {
    List relations = (List) relationsByAccount.remove(account);
    if (relations == null) {
      return;
    }
    SQLiteDatabase db = dbFileManager.getDatabase(account);
    for (Object relation : relations) {
      ContentValues values = new ContentValues();
      byte[] bytes = marshall((Relation) relation);
      values.put("relation_id", idOf((Relation) relation));
      values.put("data", bytes);
      db.insert("relation", null, values);
    }
  }

  public static void deleteWhere(String selection, SQLiteDatabase db) {
    db.delete("relation", selection, null);
  }

  /** The stored and pending contexts of the account that the filter matches, newest first. */
  public final synchronized ArrayList query(ContextDataFilterImpl filter, AccountId account) {
    ArrayList result = new ArrayList();
    List pending = (List) contextsByAccount.get(account);
    if (pending != null) {
      for (int i = pending.size() - 1; i >= 0; i--) {
        ContextData data = (ContextData) pending.get(i);
        if (filter.matches(data)) {
          result.add(data);
        }
      }
    }
    for (ContextData data : readContexts(account)) {
      if (filter.matches(data)) {
        result.add(data);
      }
    }
    return result;
  }

  public final synchronized ArrayList queryRelations(RelationFilterImpl filter, AccountId account) {
    persist(account);
    ArrayList result = new ArrayList();
    Cursor cursor = dbFileManager.getDatabase(account)
        .query("relation", new String[] {"data"}, null, null, null, null, "rowid DESC");
    try {
      while (cursor.moveToNext()) {
        byte[] bytes = cursor.getBlob(0);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        Relation relation = Relation.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        if (filter.matches(relation)) {
          result.add(relation);
        }
      }
    } finally {
      cursor.close();
    }
    return result;
  }

  /** Deletes the stored contexts of the account that the filter matches. */
  public final synchronized void deleteData(ContextDataFilterImpl filter, AccountId account) {
    SQLiteDatabase db = dbFileManager.getDatabase(account);
    Cursor cursor = db.query("context", new String[] {"rowid", "data"}, null, null, null, null, null);
    try {
      while (cursor.moveToNext()) {
        ContextData data = parse(cursor.getBlob(1));
        if (data != null && filter.matches(data)) {
          db.delete("context", "rowid = ?", new String[] {Long.toString(cursor.getLong(0))});
        }
      }
    } finally {
      cursor.close();
    }
  }

  /** Deletes the stored contexts of the account whose time ended before the cutoff. */
  public final synchronized int pruneBefore(AccountId account, long cutoffMillis) {
    SQLiteDatabase db = dbFileManager.getDatabase(account);
    Cursor cursor = db.query("context", new String[] {"rowid", "data"}, null, null, null, null, null);
    int pruned = 0;
    try {
      while (cursor.moveToNext()) {
        ContextData data = parse(cursor.getBlob(1));
        if (data != null && data.proto.location != null && data.proto.location.endMillis != 0
            && data.proto.location.endMillis < cutoffMillis) {
          pruned += db.delete("context", "rowid = ?", new String[] {Long.toString(cursor.getLong(0))});
        }
      }
    } finally {
      cursor.close();
    }
    return pruned;
  }

  private ArrayList<ContextData> readContexts(AccountId account) {
    ArrayList<ContextData> result = new ArrayList<ContextData>();
    Cursor cursor = dbFileManager.getDatabase(account)
        .query("context", new String[] {"data"}, null, null, null, null, "rowid DESC");
    try {
      while (cursor.moveToNext()) {
        ContextData data = parse(cursor.getBlob(0));
        if (data != null) {
          result.add(data);
        }
      }
    } finally {
      cursor.close();
    }
    return result;
  }

  private static ContextData parse(byte[] bytes) {
    try {
      return new ContextData(ContextProto2.parseFrom(bytes));
    } catch (InvalidProtocolBufferNanoException e) {
      return null;
    }
  }

  static byte[] bytesOf(ContextData data) {
    return data.proto != null ? MessageNano.toByteArray(data.proto)
        : data.bytes != null ? data.bytes : new byte[0];
  }

  /** A context's id: its type and the hash of its content. */
  public static String idOf(ContextData data) {
    return data.getContextType() + ":" + Integer.toHexString(Arrays.hashCode(bytesOf(data)));
  }

  /** A relation's id: the hash of its parcel. */
  public static String idOf(Relation relation) {
    return Integer.toHexString(Arrays.hashCode(marshall(relation)));
  }

  private static byte[] marshall(Relation relation) {
    Parcel parcel = Parcel.obtain();
    relation.writeToParcel(parcel, 0);
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return bytes;
  }
}
