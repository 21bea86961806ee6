package com.android.cts.gms.search.queries;

import com.android.cts.gms.icing.task.OperationBase;
import com.google.metrics.proto.ReportMetrics;

  /**
   * GlobalQueryTask#search posts this task to write the query log
   * through the service logger in the background.
   */
  final class LogQueryTask extends OperationBase {
    /**
     * Holds the owning task only to reach its service logger.
     */
    final GlobalQueryTask owner;
    final ReportMetrics queryLog;

    LogQueryTask(GlobalQueryTask task, ReportMetrics queryLog) {
      // Every log write queued from a query goes through this task.
      super(2);
      this.owner = task;
      this.queryLog = queryLog;
    }

    @Override
    protected final Object execute()
    {
      this.owner.icing.dispatcher.report(this.queryLog);
      return null;
    }
  }
