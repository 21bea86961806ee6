package com.google.android.contextmanager.producer;

import android.content.Context;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.interest.InterestRecord;
import com.google.android.contextmanager.interest.InterestRecordListener;
import com.google.android.contextmanager.producer.client.MerchantStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Runs the producers: an account's producer of a module starts with the first interest in one of
 * the module's context types and stops when the last such interest is removed.
 */
public final class ProducerManager implements InterestRecordListener {
  private final Context context;
  /**
   * Modules are checked in registration order. Registering one module twice counts each interest
   * twice under the same key.
   */
  private final List<CipherState> modules = new ArrayList<CipherState>();
  /** Running producers by module and account. */
  final HashMap<String, MerchantStore> running = new HashMap<String, MerchantStore>();
  /** Interest count by module and account. */
  private final HashMap<String, Integer> counts = new HashMap<String, Integer>();

  public ProducerManager(Context context) {
    this.context = context;
  }

  public final synchronized void register(CipherState module) {
    modules.add(module);
  }

  @Override
  public final synchronized void onAddedInterestRecord(AccountId account, InterestRecord record) {
    for (CipherState module : modules) {
      if (module.produces(record.key.contextType)) {
        // The key joins module name and account name, for example "m" and "a" give "m/a".
        String key = module.name + "/" + account.name;
        Integer count = counts.get(key);
        // Every record counts, not just distinct ones: adding the same record twice takes two
        // removals to stop the producer.
        counts.put(key, count == null ? 1 : count + 1);
        // Only the first interest creates and starts the producer; later ones only raise the
        // count.
        if (!running.containsKey(key)) {
          MerchantStore producer = module.factory.create(context, account);
          running.put(key, producer);
          // start runs while this manager's lock is held.
          producer.start();
        }
      }
    }
  }

  @Override
  public final synchronized void onRemovedInterestRecord(AccountId account, InterestRecord record) {
    for (CipherState module : modules) {
      if (module.produces(record.key.contextType)) {
        String key = module.name + "/" + account.name;
        Integer count = counts.get(key);
        // A removal with no count, such as a record never added, still stops any running producer.
        // The count never goes below zero.
        if (count == null || count <= 1) {
          counts.remove(key);
          // The producer leaves the map before stop is called.
          MerchantStore producer = running.remove(key);
          if (producer != null) {
            producer.stop();
          }
        } else {
          counts.put(key, count - 1);
        }
      }
    }
  }
}
