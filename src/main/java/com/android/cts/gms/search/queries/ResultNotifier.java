/*
 * Dispatches one query's metrics report from a separately scheduled operation, which
 * QueryOperation uses when reportMetricsAsync is on.
 */
package com.android.cts.gms.search.queries;

import com.android.cts.gms.icing.task.OperationBase;
import com.google.metrics.proto.ReportMetrics;

final class ResultNotifier extends OperationBase {

    final QueryOperation owner;
    final ReportMetrics result;

    ResultNotifier(QueryOperation queryOperation, ReportMetrics reportMetrics) {
        super(2);
        this.owner = queryOperation;
        this.result = reportMetrics;
    }

    @Override
    protected final Object execute() {
        // Reports through the owning query's icing dispatcher, the same dispatcher the inline path
        // uses.
        this.owner.icing.dispatcher.report(this.result);
        return null;
    }
}
