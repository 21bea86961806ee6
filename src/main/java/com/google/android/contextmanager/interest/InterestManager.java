package com.google.android.contextmanager.interest;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.WorkExecutor;
import com.google.android.contextmanager.consumer.ContextConsumer;
import com.google.android.contextmanager.listener.ListenerRegistry;
import com.google.android.contextmanager.listener.RegistryCallback;
import com.google.android.contextmanager.request.CreateInterestRequest;
import com.google.android.contextmanager.request.UpdateInterestRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The interest records of each account. Each record added or removed is told to the listeners
 * (the dispatcher, the producers, the sync manager) on their executors.
 */
public final class InterestManager {
  /**
   * Maps each account to its Set of InterestRecord. A set is created on the first add, and the
   * account is dropped when a removal empties it. The methods here touch it only under this
   * object's lock.
   */
  public final HashMap interestsByAccount = new HashMap();
  private final ListenerRegistry listeners = new ListenerRegistry();

  public final void addListener(InterestRecordListener listener, WorkExecutor executor) {
    listeners.add(listener, executor);
  }

  public final synchronized Set getInterests(AccountId account) {
    Set records = (Set) interestsByAccount.get(account);
    // Returns a copy so that callers can iterate while records change. It is null, not empty, for
    // an account with no records.
    return records == null ? null : new HashSet(records);
  }

  public final synchronized void addInterest(AccountId account, InterestRecord record) {
    Set records = (Set) interestsByAccount.get(account);
    if (records == null) {
      records = new HashSet();
      interestsByAccount.put(account, records);
    }
    // A record already in the set is not added again, and the listeners are not told of it twice.
    if (records.add(record)) {
      notifyAdded(account, record);
    }
  }

  public final synchronized boolean addInterests(AccountId account, List records) {
    // False only for null or empty input. It is true even when every record was already present
    // and nothing was added.
    if (records == null || records.isEmpty()) {
      return false;
    }
    for (Object record : records) {
      addInterest(account, (InterestRecord) record);
    }
    return true;
  }

  /** Adds the records back (a null collection adds none). */
  public final synchronized void setInterests(AccountId account, Collection records) {
    if (records == null) {
      return;
    }
    // Records already present stay, so this merges rather than replaces.
    for (Object record : records) {
      addInterest(account, (InterestRecord) record);
    }
  }

  /** The records of the request's consumer that are in the context types the request names. */
  public final synchronized Set getMatchingInterests(AccountId account, CreateInterestRequest request) {
    HashSet types = new HashSet();
    types.add(request.key.contextType);
    return matching(account, request.consumer, types);
  }

  public final synchronized Set getMatchingInterests(AccountId account, UpdateInterestRequest request) {
    // A null key matches nothing and gives an empty set.
    return matching(account, request.consumer, request.key == null ? null : request.key.getContextIds());
  }

  private Set matching(AccountId account, ContextConsumer consumer, Set types) {
    Set records = (Set) interestsByAccount.get(account);
    HashSet result = new HashSet();
    // The result is always a fresh set, never null: it is empty for an unknown account or for null
    // types.
    if (records == null || types == null) {
      return result;
    }
    for (Object object : records) {
      InterestRecord record = (InterestRecord) object;
      if (types.contains(record.key.contextType)
          && (consumer == null ? record.consumer == null : consumer.equals(record.consumer))) {
        result.add(record);
      }
    }
    return result;
  }

  public final synchronized void removeInterest(AccountId account, ContextConsumer consumer) {
    removeWhere(account, consumer, null);
  }

  /**
   * Same effect as removeInterest: every record of the consumer in the account, of any type.
   */
  public final synchronized void removeInterestRecords(AccountId account, ContextConsumer consumer) {
    removeWhere(account, consumer, null);
  }

  public final synchronized void removeInterestsWithTag(AccountId account, String tag) {
    removeWhere(account, null, tag);
  }

  /**
   * A record goes if it matches the consumer or the tag; a null argument turns its test off.
   * Listeners are told only after the loop, so they never see the set half changed.
   */
  private void removeWhere(AccountId account, ContextConsumer consumer, String tag) {
    Set records = (Set) interestsByAccount.get(account);
    if (records == null) {
      return;
    }
    List removed = new ArrayList();
    for (Iterator it = records.iterator(); it.hasNext(); ) {
      InterestRecord record = (InterestRecord) it.next();
      if ((consumer != null && consumer.equals(record.consumer))
          || (tag != null && tag.equals(record.tag))) {
        it.remove();
        removed.add(record);
      }
    }
    if (records.isEmpty()) {
      interestsByAccount.remove(account);
    }
    for (Object record : removed) {
      notifyRemoved(account, (InterestRecord) record);
    }
  }

  private void notifyAdded(final AccountId account, final InterestRecord record) {
    listeners.dispatch(new RegistryCallback() {
      @Override
      public void accept(Object listener) {
        ((InterestRecordListener) listener).onAddedInterestRecord(account, record);
      }
    });
  }

  private void notifyRemoved(final AccountId account, final InterestRecord record) {
    listeners.dispatch(new RegistryCallback() {
      @Override
      public void accept(Object listener) {
        ((InterestRecordListener) listener).onRemovedInterestRecord(account, record);
      }
    });
  }
}
