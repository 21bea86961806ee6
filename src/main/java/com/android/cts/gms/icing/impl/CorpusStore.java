/*
 * Queries a corpus store for readiness, per-query usage counts over a day span, and keyed scores.
 */
package com.android.cts.gms.icing.impl;

import com.android.cts.gms.appdatasearch.CorpusId;

public interface CorpusStore {
  public boolean isReady();
  public int getUsageCount(CorpusId corpus, String query, int dayCount);
  public ScoreHolder getScore(CorpusId corpus, String key);
}
