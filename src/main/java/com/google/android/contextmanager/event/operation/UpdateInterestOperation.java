/*
 * Adds interests from an update request for the calling package's account. execute checks read
 * access for the request's key against the request's owner and tag, reporting 7503 on denial. It
 * builds records from the request and reports 7501 if there are none. It then snapshots the
 * interests already matching the request and adds the records. setInterests receives the snapshot
 * only when the add succeeds; status 0 reports success and 13 a failed add.
 */
package com.google.android.contextmanager.event.operation;

import com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.account.AccountManager2;
import com.google.android.contextmanager.acl.AclManager;
import com.google.android.contextmanager.event.ResultSender;
import com.google.android.contextmanager.interest.InterestManager;
import com.google.android.contextmanager.interest.InterestRecord;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.request.UpdateInterestRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class UpdateInterestOperation extends BaseOperation {
    private final ContextManagerPendingResult callback;
    private final String tag;
    private final String packageName;
    private final String namespace;
    private final UpdateInterestRequest request;

    public UpdateInterestOperation(ContextManagerPendingResult callback, String str, String str2, String str3, UpdateInterestRequest updateInterestRequest) {
        this.callback = callback;
        this.tag = str;
        this.packageName = str2;
        this.namespace = str3;
        this.request = updateInterestRequest;
    }

    protected final void execute() {
        AclManager aclManager = Modules.getAclManager();
        InterestManager interestManager = Modules.getInterestManager();
        Modules.getAccountManager();
        AccountId newAccountId = AccountManager2.newAccountId(this.packageName);
        // The access check uses the request's owner, not the account derived from packageName.
        if (!aclManager.hasReadAccess(this.request.key, this.request.getOwner(), this.tag)) {
            ResultSender.sendResult(this.callback, 7503);
            return;
        }
        ArrayList buildRecords = InterestRecord.buildRecords(this.request, this.request.key, this.tag, this.namespace);
        if (buildRecords == null || buildRecords.isEmpty()) {
            ResultSender.sendResult(this.callback, 7501);
            return;
        }
        Set matchingInterests = interestManager.getMatchingInterests(newAccountId, this.request);
        // The copy keeps the matching set as it was before the add; a null or empty result becomes
        // null.
        HashSet hashSet = (matchingInterests == null || matchingInterests.isEmpty()) ? null : new HashSet(matchingInterests);
        boolean addInterests = interestManager.addInterests(newAccountId, buildRecords);
        // On failure, setInterests is skipped and the interests stay as addInterests left them.
        if (addInterests) {
            interestManager.setInterests(newAccountId, hashSet);
        }
        ResultSender.sendResult(this.callback, addInterests ? 0 : 13);
    }
}
