/*
 * Reads the stored state selected by a RetrieveStateFilter and reports it together with the
 * filter's latestDurationAgo value. execute builds a context filter whose type is the filter's
 * maxSampleCount. Its time filter is a single interval that starts and ends at latestDurationAgo.
 * execute then queries the store for the package's account and sends the state of the first
 * result. An empty result reports state 0, and more than one result logs a warning but still uses
 * only the first.
 */
package com.google.android.contextmanager.event.operation;

import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.TimeFilterBuilder;
import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl;
import com.android.cts.gms.contextmanager.internal.TimeFilterImpl$Interval;
import com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult;
import com.android.cts.gms.contextmanager.ContextFilterBuilder;
import com.android.cts.gms.contextmanager.statestream.internal.RetrieveStateFilter;
import com.android.cts.gms.contextmanager.statestream.internal.StateStreamUtil;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.account.AccountManager2;
import com.google.android.contextmanager.event.ResultSender;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;

import java.util.ArrayList;

public final class RetrieveStateOperation extends BaseOperation {
    private final ContextManagerPendingResult callback;
    private final RetrieveStateFilter filter;
    private final String packageName;

    public RetrieveStateOperation(String str, ContextManagerPendingResult callback, RetrieveStateFilter retrieveStateFilter) {
        this.callback = callback;
        // A null filter or package throws here at construction, so execute can dereference both;
        // the callback is not checked.
        this.filter = Preconditions.checkNotNull(retrieveStateFilter);
        this.packageName = Preconditions.checkNotNull(str);
    }

    protected final void execute() {
        Modules.getAccountManager();
        AccountId accountId = AccountManager2.newAccountId(this.packageName);
        ContextFilterBuilder filterBuilder = new ContextFilterBuilder();
        int contextType = this.filter.maxSampleCount;
        TimeFilterBuilder timeFilterBuilder = new TimeFilterBuilder();
        long timestamp = this.filter.latestDurationAgo;
        // A negative latestDurationAgo throws here, before the store is queried.
        Preconditions.checkArgument(timestamp >= 0L);
        // Both ends of the interval take the same value; for example, 5000 gives the interval from
        // 5000 to 5000.
        timeFilterBuilder.intervals.add(new TimeFilterImpl$Interval(timestamp, timestamp));
        ContextDataFilterImpl contextDataFilterImpl = (ContextDataFilterImpl)filterBuilder.addInclusion(contextType, timeFilterBuilder.build()).build();
        ArrayList query = Modules.getContextManagerStore().query(contextDataFilterImpl, accountId);
        if (query.isEmpty()) {
            // With no match, the state is reported as 0 alongside the same latestDurationAgo
            // value.
            ResultSender.sendResult(this.callback, 0, 0, this.filter.latestDurationAgo);
            return;
        }
        if (query.size() > 1 && Log.isLoggable("ctxmgr", Log.WARN)) {
            ContextLogger.warn("RetrieveStateOperation", "Expected only 1 matching result but got " + query.size() + ".");
        }
        ResultSender.sendResult(this.callback, 0, StateStreamUtil.getState((ContextData) query.get(0)), this.filter.latestDurationAgo);
    }
}
