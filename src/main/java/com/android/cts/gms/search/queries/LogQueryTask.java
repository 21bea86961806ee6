package com.android.cts.gms.search.queries;

import com.android.cts.gms.icing.tasks.BackgroundTask;
import com.google.metrics.proto.bi;

  /**
   * GlobalQueryTask#search posts this task to write the query log
   * through the service logger in the background.
   */
  final class LogQueryTask extends BackgroundTask {
    /**
     * Holds the owning task only to reach its service logger.
     */
    final GlobalQueryTask owner;
    final bi queryLog;

    LogQueryTask(GlobalQueryTask task, bi queryLog) {
      // Every log write queued from a query goes through this task.
      super(2);
      this.owner = task;
      this.queryLog = queryLog;
    }

    @Override
    protected final Object logQuery()
    {
      this.owner.service.logger.logQuery(this.queryLog);
      return null;
    }
  }
