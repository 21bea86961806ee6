package com.android.cts.gms.icing.impl;

import android.content.Context;

import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.IcingLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;

/**
 * The state the index service's scheduled tasks share: the single service resource they claim, the
 * executor's permits, the corpora waiting for an IME notification and those being indexed, and the
 * index core (IcingAppDataSearch) that indexes a corpus from its provider.
 */
public final class Status2 {
  final Object resource = new Object();
  /**
   * Starts with no permits, so an acquire waits until a permit is released.
   */
  final Semaphore executor = new Semaphore(0);
  /**
   * Synchronized sets, so tasks on different threads can add and remove without a shared lock.
   */
  final Set<String> pendingCorpora = Collections.synchronizedSet(new HashSet<String>());
  final Context context;
  final Context broadcaster;
  final IcingAppDataSearch corpusStore;
  final Stats stats = new Stats();
  private final Set<String> indexingCorpora = Collections.synchronizedSet(new HashSet<String>());
  /**
   * Guarded by synchronizing on the map itself.
   */
  private final Map<String, Long> lastIndexed = new HashMap<>();

  /** Named event counts. */
  static final class Stats {
    final Map<String, Integer> counts = new HashMap<>();

    synchronized void increment(String name) {
      Integer count = counts.get(name);
      counts.put(name, count == null ? 1 : count + 1);
    }
  }

  public Status2(Context context, IcingAppDataSearch corpusStore) {
    this.context = context;
    this.broadcaster = context;
    this.corpusStore = corpusStore;
  }

  /** The sources whose indexing is under way. */
  Set<String> getIndexingCorpora() {
    return indexingCorpora;
  }

  /** 1 when the corpus is registered and can be indexed, 2 (abort) when it is unknown. */
  int checkIndexStatus(String corpus, int mode, String source, boolean full,
      BlockTransform cursor, long timestamp) {
    return corpusStore.getCorpusManager().getCorpusInfoByKey(corpus) == null ? 2 : 1;
  }

  /** Indexes the corpus from its provider, then ends the source's run and closes its cursor. */
  void indexDocuments(String corpus, int mode, String source, boolean full,
      BlockTransform cursor, long timestamp) {
    // Marked before indexing and unmarked in finally, so the mark is cleared even when indexing
    // throws.
    indexingCorpora.add(source);
    try {
      DocumentEntry2 entry = corpusStore.getCorpusManager().getCorpusInfoByKey(corpus);
      // The time is recorded only when the index accepted the request.
      if (entry != null
          && corpusStore.requestIndexing(entry.packageName, entry.name, timestamp, null)) {
        synchronized (lastIndexed) {
          lastIndexed.put(corpus, timestamp);
        }
      }
    } finally {
      indexingCorpora.remove(source);
      try {
        // The cursor is closed on every path, even when indexing threw.
        cursor.close();
      } catch (CursorCloseException e) {
        // A failed close is logged and counted, not rethrown, so it cannot replace an exception
        // from indexing.
        IcingLog.error(e.getCause(), "Cursor close call threw an exception");
        stats.increment("cursor_close_exception");
      }
    }
  }

  /**
   * Removes the documents of the given corpora that were last indexed more than maxAge ago (before
   * now - maxAge, now given as 0 for the current time).
   */
  void removeDocuments(Set<String> corpora, long now, long maxAge) {
    // With now 10000 and maxAge 3000, corpora last indexed before 7000 are cleared.
    long current = now == 0 ? System.currentTimeMillis() : now;
    for (String key : corpora) {
      Long indexed;
      // The lock is held only for the map read, so clearDocuments never runs under it.
      synchronized (lastIndexed) {
        indexed = lastIndexed.get(key);
      }
      if (indexed != null && indexed < current - maxAge) {
        DocumentEntry2 entry = corpusStore.getCorpusManager().getCorpusInfoByKey(key);
        if (entry != null) {
          corpusStore.clearDocuments(entry.packageName, entry.name);
        }
        synchronized (lastIndexed) {
          // The time is forgotten even when the corpus is no longer registered, so that corpus is
          // not checked again.
          lastIndexed.remove(key);
        }
      }
    }
  }
}
