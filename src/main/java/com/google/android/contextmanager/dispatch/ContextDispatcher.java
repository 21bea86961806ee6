/*
 * Keeps a per-account InterestIndex in step with added and removed interest records, and for each
 * inserted data point looks up the records for its account and context type. A match is queued as
 * a DeliveryTask on a private thread pool. An index is created with the account's first indexed
 * record and dropped when its last one is removed, so an account without an index gets no
 * deliveries.
 */
package com.google.android.contextmanager.dispatch;

import android.util.Log;

import com.android.cts.gms.contextmanager.ContextData;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.config.ConfigFlags;
import com.google.android.contextmanager.common.WorkExecutor;
import com.google.android.contextmanager.interest.InterestRecord;
import com.google.android.contextmanager.interest.InterestRecordListener;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Module;
import com.google.android.contextmanager.store.ContextDataListener;
import com.google.android.contextmanager.util.SetMultiMap;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Module that accepts incoming data points and delivers them to consumers based on the current set
 * of interests.
 */
public final class ContextDispatcher extends Module
    implements InterestRecordListener, ContextDataListener {
  /** The work executor for delivering data to the appropriate consumers. */
  final WorkExecutor scheduler;

  /** Executor for finding the relevant consumers of a data point. */
  private final ThreadPoolExecutor executor;

  /** Interest index of each account. */
  public final HashMap accountIndexes = new HashMap();

  /** Create a ContextDispatcher using {@code scheduler} to deliver work to all consumers. */
  public ContextDispatcher(WorkExecutor scheduler) {
    super("Dispatcher");
    this.scheduler = scheduler;
    // Because the queue is unbounded, ThreadPoolExecutor only runs up to the core number of
    // threads; extra tasks wait in the queue rather than growing the pool toward the maximum.
    this.executor =
        new ThreadPoolExecutor(
            ConfigFlags.getCorePoolSize(),
            ConfigFlags.getMaxPoolSize(),
            ConfigFlags.getThreadKeepAliveTimeMillis(),
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue());
  }

  @Override
  public final void onInsert(ContextData contextData, AccountId key) {
    if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
      ContextLogger.verbose("Dispatcher", "onInsert: contextData=" + contextData + ", account=" + key);
    }

    // Data for an account with no index, or for a context type no record asks for, is dropped
    // without queuing any work.
    InterestIndex index = (InterestIndex) accountIndexes.get(key);
    if (index != null) {
      int id = contextData.getContextType();
      SetMultiMap idMap = (SetMultiMap) index.recordsById.get(id);
      if (idMap != null) {
        // The task receives idMap.copy() rather than the map held by the index, which later record
        // changes modify.
        executor.execute(new DeliveryTask(this, contextData, key, idMap.copy()));
      }
    }
  }

  @Override
  public final void onAccountAdded(AccountId account, int authorizationState) {}

  @Override
  public final void onAccountRemoved(AccountId accountId, int reason) {}

  @Override
  public final void onAddedInterestRecord(AccountId account, InterestRecord interestRecord) {
    if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
      ContextLogger.verbose("Dispatcher", "onAddedInterestRecord: interestRecord="
                    + interestRecord + " account=" + account);
    }

    InterestIndex index = (InterestIndex) accountIndexes.get(account);
    if (index == null) {
      index = new InterestIndex();
      accountIndexes.put(account, index);
    }
    index.addRecord(interestRecord);
  }

  @Override
  public final void onRemovedInterestRecord(AccountId account, InterestRecord interestRecord) {
    if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
      ContextLogger.verbose("Dispatcher", "onRemovedInterestRecord: interestRecord=" + interestRecord);
    }

    InterestIndex index = (InterestIndex) accountIndexes.get(account);
    if (index != null) {
      int removeId = interestRecord.key.contextType;
      // The record is removed from allRecords first and the result picks the cleanup of
      // recordsById: 0 leaves it alone, 1 removes the record from the per-consumer map and drops
      // that map once empty, and 2 drops the whole context type entry without looking inside.
      switch (index.allRecords.removeValue(removeId, interestRecord)) {
        case 0:
          break;
        case 1:
          SetMultiMap deliveryPackages = (SetMultiMap) index.recordsById.get(removeId);
          if (deliveryPackages != null) {
            deliveryPackages.removeValue(interestRecord.consumer, interestRecord);
            if (deliveryPackages.isEmpty()) {
              // Integer.valueOf matches the boxed keys addRecord stores, so the entry is found.
              index.recordsById.remove(Integer.valueOf(removeId));
            }
          }
          break;

        case 2:
          index.recordsById.remove(Integer.valueOf(removeId));
          break;
      }
      if (index.allRecords.isEmpty()) {
        accountIndexes.remove(account);
      }
    }
  }
}
