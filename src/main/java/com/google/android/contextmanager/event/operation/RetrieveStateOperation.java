package com.google.android.contextmanager.event.operation;

import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.bb;
import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl;
import com.android.cts.gms.contextmanager.internal.TimeFilterImpl;
import com.android.cts.gms.contextmanager.internal.t;
import com.android.cts.gms.contextmanager.n;
import com.android.cts.gms.contextmanager.statestream.internal.RetrieveStateFilter;
import com.android.cts.gms.contextmanager.statestream.internal.f_2;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.account.AccountManager2;
import com.google.android.contextmanager.event.ResultSender;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;

import java.util.ArrayList;

/**
 * Reads the stored state of one context type at an exact timestamp.
 */
public final class RetrieveStateOperation extends BaseOperation {
    private final t callback;
    private final RetrieveStateFilter filter;
    private final String packageName;

    public RetrieveStateOperation(String str, t callback, RetrieveStateFilter retrieveStateFilter) {
        this.callback = callback;
        this.filter = (RetrieveStateFilter)Preconditions.checkNotNull(retrieveStateFilter);
        this.packageName = (String)Preconditions.checkNotNull((Object) str);
    }

    protected final void execute() {
        Modules.getAccountManager();
        AccountId accountId = AccountManager2.newAccountId(this.packageName);
        n filterBuilder = new n();
        int contextType = this.filter.b;
        bb timeFilterBuilder = new bb();
        long timestamp = this.filter.c;
        // A negative timestamp fails here, before the store is queried.
        Preconditions.checkArgument(timestamp >= 0L);
        // The interval starts and ends at the same time, so only data at exactly that instant
        // matches.
        timeFilterBuilder.a.add(new TimeFilterImpl$Interval(timestamp, timestamp));
        ContextDataFilterImpl contextDataFilterImpl = (ContextDataFilterImpl)filterBuilder.a(contextType, timeFilterBuilder.b()).a();
        ArrayList query = Modules.getContextManagerStore().query(contextDataFilterImpl, accountId);
        // No match still reports success, with state 0 and the requested timestamp.
        if (query.isEmpty()) {
            ResultSender.sendResult(this.callback, 0, 0, this.filter.c);
            return;
        }
        // Several matches are only logged; the first one wins.
        if (query.size() > 1 && Log.isLoggable("ctxmgr", 5)) {
            ContextLogger.warn("RetrieveStateOperation", "Expected only 1 matching result but got " + query.size() + ".");
        }
        ResultSender.sendResult(this.callback, 0, f_2.a((ContextData) query.get(0)), this.filter.c);
    }
}
