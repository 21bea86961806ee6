/*
 * Receives indexing outcomes: per-run timing, item and byte counts with a result code, stats,
 * corpus removal, metric documents and a commit.
 */
package com.android.cts.gms.icing.impl;

import com.google.metrics.proto.ReportMetrics;

public interface IndexSink {
  void recordIndexing(int mode, long elapsedTime, long numItems, long numBytes,
                      boolean incremental, int result);
  void recordStat(int count, int timeTaken);
  void commit();
  void removeCorpus(String corpus);
  void addDocument(ReportMetrics metrics);
}
