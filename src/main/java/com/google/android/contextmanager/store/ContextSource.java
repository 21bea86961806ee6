package com.google.android.contextmanager.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.cts.gms.contextmanager.Feature2;
import com.android.cts.gms.contextmanager.FilterEntry;
import com.android.cts.gms.contextmanager.QueryRequest2;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.WorkExecutor;
import com.google.android.contextmanager.listener.AccountListener;
import com.google.android.contextmanager.listener.ListenerRegistry;
import com.google.android.contextmanager.listener.RegistryCallback;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;

/**
 * The feature store: the features (ACLs, keys, registrations, accounts) of each account, the
 * device's under the null account, in table feature of the account's database.
 */
public final class ContextSource {
  private final ContextDbFileManager dbFileManager;
  private final ListenerRegistry listeners = new ListenerRegistry();

  public ContextSource(ContextDbFileManager dbFileManager) {
    this.dbFileManager = dbFileManager;
  }

  public final void addListener(AccountListener listener, WorkExecutor executor) {
    listeners.add(listener, executor);
  }

  /** Stores the feature, in place of the one of the same type and name; returns its row or -1. */
  public final synchronized long insert(final AccountId account, final Feature2 feature) {
    SQLiteDatabase db = dbFileManager.getDatabase(account);
    String name = nameOf(feature);
    db.delete("feature", "type = ? AND name = ?",
        new String[] {Integer.toString(feature.proto.type), name});
    ContentValues values = new ContentValues();
    values.put("type", feature.proto.type);
    values.put("name", name);
    values.put("data", MessageNano.toByteArray(feature.proto));
    long row = db.insert("feature", null, values);
    if (row != -1) {
      listeners.dispatch(new RegistryCallback() {
        @Override
        public void accept(Object listener) {
          ((AccountListener) listener).onFeatureUpdated(account, feature);
        }
      });
    }
    return row;
  }

  /** The newest feature of the type, or null. */
  public final synchronized Feature2 getFeature(AccountId account, int type) {
    ArrayList<Feature2> features = read(account);
    for (Feature2 feature : features) {
      if (feature.proto.type == type) {
        return feature;
      }
    }
    return null;
  }

  /** The features that one of the request's filters selects (by type, and by key where given). */
  public final synchronized ArrayList<Feature2> query(AccountId account, QueryRequest2 request) {
    ArrayList<Feature2> result = new ArrayList<Feature2>();
    for (Feature2 feature : read(account)) {
      if (matches(request, feature)) {
        result.add(feature);
      }
    }
    return result;
  }

  /** Drops the features of the account that the request selects. */
  public final synchronized void registerQuery(AccountId account, QueryRequest2 request) {
    SQLiteDatabase db = dbFileManager.getDatabase(account);
    for (Feature2 feature : query(account, request)) {
      db.delete("feature", "type = ? AND name = ?",
          new String[] {Integer.toString(feature.proto.type), nameOf(feature)});
    }
  }

  private static boolean matches(QueryRequest2 request, Feature2 feature) {
    if (request.filters == null) {
      return false;
    }
    for (Object object : request.filters) {
      FilterEntry entry = (FilterEntry) object;
      if (entry.keyFilter != null) {
        if (entry.type == feature.proto.type && feature.getKey() != null
            && entry.keyFilter.matches(feature.getKey())) {
          return true;
        }
      } else if (entry.type == feature.proto.type) {
        return true;
      }
    }
    return false;
  }

  private ArrayList<Feature2> read(AccountId account) {
    ArrayList<Feature2> result = new ArrayList<Feature2>();
    Cursor cursor = dbFileManager.getDatabase(account)
        .query("feature", new String[] {"data"}, null, null, null, null, "rowid DESC");
    try {
      while (cursor.moveToNext()) {
        result.add(new Feature2(cursor.getBlob(0)));
      }
    } finally {
      cursor.close();
    }
    return result;
  }

  private static String nameOf(Feature2 feature) {
    return feature.getKey() != null && feature.getKey().hasName() ? feature.getKey().getName() : "";
  }
}
