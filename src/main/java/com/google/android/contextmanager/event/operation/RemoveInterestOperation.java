/*
 * Removes interests for the calling package's account, by consumer, by tag, or both. execute
 * applies each removal whose argument is non-null and then reports status 0. It reports 0 even
 * when both arguments are null and nothing is removed.
 */
package com.google.android.contextmanager.event.operation;

import com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.account.AccountManager2;
import com.google.android.contextmanager.event.ResultSender;
import com.google.android.contextmanager.interest.InterestManager;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.consumer.ContextConsumer;

public final class RemoveInterestOperation extends BaseOperation {
    private final ContextManagerPendingResult callback;
    private final String packageName;
    private final String tag;
    private final ContextConsumer consumer;

    public RemoveInterestOperation(ContextManagerPendingResult callback, String str, String str2, ContextConsumer contextConsumer) {
        this.callback = callback;
        this.packageName = str;
        this.tag = str2;
        this.consumer = contextConsumer;
    }

    protected final void execute() {
        InterestManager interestManager = Modules.getInterestManager();
        Modules.getAccountManager();
        AccountId newAccountId = AccountManager2.newAccountId(this.packageName);
        // Consumer removal runs before tag removal. When both are set, the interests selected by
        // each are removed.
        if (this.consumer != null) {
            interestManager.removeInterest(newAccountId, this.consumer);
        }
        if (this.tag != null) {
            interestManager.removeInterestsWithTag(newAccountId, this.tag);
        }
        // No result from the interest manager is checked, so the status is 0 whatever was removed.
        ResultSender.sendResult(this.callback, 0);
    }
}
