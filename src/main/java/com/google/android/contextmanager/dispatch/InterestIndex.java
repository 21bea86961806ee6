/*
 * Holds one account's interest records in two views that must stay in step: every record by
 * context type, and per context type a map from consumer to records. addRecord fills both, while
 * ContextDispatcher removes from both and reads recordsById on each insert.
 */
package com.google.android.contextmanager.dispatch;

import com.google.android.contextmanager.interest.InterestRecord;
import com.google.android.contextmanager.util.SetMultiMap;

import java.util.HashMap;

/**
 * Index used by the dispatcher to quickly find interests relevant to an incoming data point.
 */
public final class InterestIndex {
  /** All indexed records, keyed by context type. */
  final SetMultiMap allRecords = new SetMultiMap();

  /** For each context type, the indexed records keyed by consumer. */
  final HashMap recordsById = new HashMap();

  public final void addRecord(InterestRecord r) {
    // Only records of consumers whose mode is MODE_DELIVER are indexed.
    if ((r.consumer == null || r.getConsumerInfo() == null || r.getConsumerInfo().options.mode != InterestRecord.MODE_DELIVER ? 0 : 1) != 0) {
      int id = r.key.contextType;
      allRecords.addValue(Integer.valueOf(r.key.contextType), r);
      SetMultiMap packageRecords = (SetMultiMap) recordsById.get(id);
      if (packageRecords == null) {
        packageRecords = new SetMultiMap();
        recordsById.put(id, packageRecords);
      }
      packageRecords.addValue(r.consumer, r);
    }
  }
}
