/*
 * Looks up an encryption key by name, first in an in-memory map and otherwise by querying the
 * feature store for that key and parsing the first match's payload as a BytesValue. Feature
 * updates passed to onFeatureUpdated overwrite entries in the same map, so getKey and the listener
 * share cachedKeys. Both a store miss and a parse failure return null, but only the miss is
 * remembered.
 */
package com.google.android.contextmanager.crypto;

import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.Feature2;
import com.android.cts.gms.contextmanager.QueryRequest2;
import com.android.cts.gms.contextmanager.QueryRequestBuilder;
import com.android.cts.gms.contextmanager.KeyFilterBuilder;
import com.android.cts.gms.contextmanager.TimeFilterBuilder;
import com.android.cts.gms.contextmanager.proto.BytesValue;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.listener.AccountListener;
import com.google.android.contextmanager.store.ContextSource;
import com.google.android.contextmanager.account.AccountId;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Caches encryption keys read from the feature store.
 */
public final class KeyStore implements AccountListener {
  private final ContextSource source;

  /** Cached keys by name; a null value marks a key that was not found. */
  public final HashMap cachedKeys;

  public KeyStore(ContextSource source) {
    this.source = Preconditions.checkNotNull(source);
    cachedKeys = new HashMap();
  }

  public final byte[] getKey(String key) {
    Preconditions.checkNotNull(key);
    // containsKey is needed beside get because a stored null means the store had no such key;
    // without it every lookup of a missing key would query the store again.
    boolean cacheHit = cachedKeys.containsKey(key);
    BytesValue cachedValue = (BytesValue) cachedKeys.get(key);
    if (cachedValue == null) {
      if (cacheHit) {
        return null;
      }
    } else {
      return cachedValue.data;
    }
    // The always time filter plus an inclusion filter on the single key name asks for that key's
    // features without any time limit.
    QueryRequest2 queryRequest =
        new QueryRequestBuilder()
            .addKeyFilter(
                new TimeFilterBuilder().addAlways().build(),
                new KeyFilterBuilder().addInclusion(key).build())
            .build();
    ArrayList keyFeatures =
        Modules.getFeatureStore().query(null , queryRequest);
    if (keyFeatures.isEmpty()) {
      // Caching null makes later calls return null at once; only onFeatureUpdated can replace the
      // entry.
      cachedKeys.put(key, null);
      return null;
    }
    // With several matches only the first is used and the rest are ignored.
    if (keyFeatures.size() > 1 && Log.isLoggable("ctxmgr", Log.ERROR)) {
      ContextLogger.error("KeyStore", "Got more than one key.");
    }

    try {
      cachedValue = BytesValue.parseFrom(((Feature2) keyFeatures.get(0)).proto.payload);
      cachedKeys.put(key, cachedValue);
      return cachedValue.data;
    } catch (InvalidProtocolBufferNanoException e) {
      // Nothing is cached on a parse failure, so the next call queries and parses again.
      if (Log.isLoggable("ctxmgr", Log.ERROR)) {
        ContextLogger.error("KeyStore", "Could not parse encryption key data.", e);
      }
      return null;
    }
  }

  /**
   * Updates a cached key when a feature of type 4 without an account arrives.
   */
  @Override
  public final void onFeatureUpdated(AccountId accountId, Feature2 registrationFeature) {
    // The entry is keyed by the feature key's name, the same name getKey takes, so an update here
    // replaces a cached null too.
    if (accountId == null && registrationFeature.proto.type == 4) {
      try {
        BytesValue registration = BytesValue.parseFrom(registrationFeature.proto.payload);
        cachedKeys.put(registrationFeature.getKey().getName(), registration);
        if (Log.isLoggable("ctxmgr", Log.DEBUG)) {
          ContextLogger.debug(
              "KeyStore",
              "Updated cached encrypted key for " + registrationFeature.getKey().getName());
        }
      } catch (InvalidProtocolBufferNanoException e) {
        if (Log.isLoggable("ctxmgr", Log.ERROR)) {
          ContextLogger.error("KeyStore", "Could not parse device registration from feature.", e);
        }
      }
    }
  }
}
