/*
 * Indexes a corpus from an already open BlockTransform cursor after asking the service whether to
 * proceed. checkIndexStatus decides: 1 hands the cursor to indexDocuments, 2 logs an abort, and
 * any other result does nothing. The task always returns null.
 */
package com.android.cts.gms.icing.impl;

import com.android.cts.gms.icing.IcingLog;

final class IndexCursorTask extends ServiceTask {
  final Status2 service4;
  final String corpus;
  final int mode;
  final String source;
  final boolean full;
  final BlockTransform cursor;
  final long timestamp;

  IndexCursorTask(Status2 status, String corpus,
      int mode, String source, boolean full, BlockTransform cursor, long timestamp) {
    super(status);
    this.service4 = status;
    this.corpus = corpus;
    this.mode = mode;
    this.source = source;
    this.full = full;
    this.cursor = cursor;
    this.timestamp = timestamp;
  }

  @Override
  public final Object execute() {
    return indexCorpus();
  }

  private Void indexCorpus() {
    boolean indexAttempted = false;
    try {
      switch (service4.checkIndexStatus(corpus, mode, source, full, cursor, timestamp)) {
        case 1 :
          service4.indexDocuments(corpus, mode, source, full, cursor, timestamp);
          indexAttempted = true;
          break;
        case 2:
          IcingLog.debug("Aborting indexing of corpus %s", corpus);
          break;
      }
    } finally {
      // When indexing was not started, whether by abort, another status or an exception, cleanup
      // falls to this task: it removes the source from the service's indexing set and closes the
      // cursor, counting a close failure in stats instead of throwing. After a completed call to
      // indexDocuments this cleanup is skipped.
      if (!indexAttempted) {
        IcingLog.info("Indexing done %s", corpus);
        service4.getIndexingCorpora().remove(source);
        try {
          cursor.close();
        } catch (CursorCloseException e) {
          IcingLog.error(e.getCause(), "Cursor close call threw an exception");
          service4.stats.increment("cursor_close_exception");
        }
      }
    }
    return null;
  }
}
