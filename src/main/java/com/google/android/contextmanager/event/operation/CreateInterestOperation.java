/*
 * Creates one interest record for the calling package, seeded with the latest stored state of the
 * requested context type. execute builds a filter for that type over all time with a limit of 1,
 * queries the store and reads the state of the first result. If nothing is stored, the state is 0.
 * The record is built from the request, tag, namespace and that state, and a null record reports
 * 7502. Otherwise execute snapshots the interests that already match the request, adds the new
 * record, passes the snapshot to setInterests and reports 0.
 */
package com.google.android.contextmanager.event.operation;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.TimeFilterBuilder;
import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl;
import com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult;
import com.android.cts.gms.contextmanager.ContextFilterBuilder;
import com.android.cts.gms.contextmanager.statestream.internal.StateStreamUtil;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.account.AccountManager2;
import com.google.android.contextmanager.event.ResultSender;
import com.google.android.contextmanager.interest.InterestManager;
import com.google.android.contextmanager.interest.InterestRecord;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.request.CreateInterestRequest;
import com.google.android.contextmanager.store.ContextManagerStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class CreateInterestOperation extends BaseOperation {
    private final ContextManagerPendingResult callback;
    private final String tag;
    private final String packageName;
    private final String namespace;
    private final CreateInterestRequest request;

    public CreateInterestOperation(ContextManagerPendingResult callback, String str, String str2, String str3, CreateInterestRequest createInterestRequest) {
        this.callback = callback;
        this.tag = str;
        this.packageName = str2;
        this.namespace = str3;
        this.request = createInterestRequest;
    }

    protected final void execute() {
        ContextManagerStore contextManagerStore = Modules.getContextManagerStore();
        InterestManager interestManager = Modules.getInterestManager();
        Modules.getAccountManager();
        AccountId newAccountId = AccountManager2.newAccountId(this.packageName);
        int contextType = this.request.key.contextType;
        ContextFilterBuilder filterBuilder = new ContextFilterBuilder().addInclusion(contextType, new TimeFilterBuilder().addAlways().build());
        Preconditions.checkArgument(true);
        filterBuilder.settings.enableMode();
        // With a limit of 1, the query returns at most one row, so query.get(0) below is the only
        // candidate.
        filterBuilder.settings.enableLimit(1);
        ArrayList query = contextManagerStore.query((ContextDataFilterImpl) filterBuilder.build(), newAccountId);
        // An empty store gives an initial state of 0 rather than failing.
        int state = query.isEmpty() ? 0 : StateStreamUtil.getState((ContextData) query.get(0));
        InterestRecord buildRecord = InterestRecord.buildRecord(this.request, this.request.key, this.tag, this.namespace, state);
        // A null record stops the operation before the interest manager is changed.
        if (buildRecord == null) {
            ResultSender.sendResult(this.callback, 7502);
            return;
        }
        Set matchingInterests = interestManager.getMatchingInterests(newAccountId, this.request);
        // The copy keeps the matching set as it was before addInterest, even if the manager's own
        // set changes later. A null or empty set becomes null.
        HashSet hashSet = (matchingInterests == null || matchingInterests.isEmpty()) ? null : new HashSet(matchingInterests);
        interestManager.addInterest(newAccountId, buildRecord);
        // The snapshot goes to setInterests only after the new record has been added.
        interestManager.setInterests(newAccountId, hashSet);
        ResultSender.sendResult(this.callback, 0);
    }
}
