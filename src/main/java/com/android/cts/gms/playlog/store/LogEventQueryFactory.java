/*
 * Creates LogEventQuery objects bound to one SQLiteOpenHelper and computes the hash stored with
 * each log_event row. LogStore.insert stores the result of computeHash, and trim calls isValidHash
 * to find rows whose stored hash no longer matches their bytes and context id.
 */
package com.android.cts.gms.playlog.store;

import android.database.sqlite.SQLiteOpenHelper;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.HashUtils;

final class LogEventQueryFactory
{
  final SQLiteOpenHelper helper;

  public static boolean isValidHash(long contextId, byte[] data, int hash)
  {
    return computeHash(contextId, data) == hash;
  }

  // The hash of an event is seeded with the id of its logger context.
  static int computeHash(long contextId, byte[] data)
  {
    // The cast keeps only the low 32 bits of the context id, so ids that differ only above bit 31
    // give the same seed.
    return HashUtils.hash(data, data.length, (int)contextId);
  }

  public LogEventQueryFactory(SQLiteOpenHelper helper)
  {
    this.helper = Preconditions.checkNotNull(helper);
  }

  public final LogEventQuery newQuery()
  {
    return new LogEventQuery(this.helper, (byte)0);
  }
}
