/*
 * Adds a caller's interest records under the account derived from its package name. It runs on the
 * event handler thread through BaseOperation. execute stamps every record with the operation's tag
 * and namespace, then gives the list to the interest manager. It reports status 0 when the manager
 * accepts the records, 13 when it rejects them, and 7501 when the list is null or empty.
 */
package com.google.android.contextmanager.event.operation;

import android.util.Log;

import com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.account.AccountManager2;
import com.google.android.contextmanager.event.ResultSender;
import com.google.android.contextmanager.interest.InterestRecord;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;

import java.util.ArrayList;

public final class AddInterestOperation extends BaseOperation {
    private final ContextManagerPendingResult callback;
    private final String tag;
    private final String packageName;
    private final String namespace;
    private final ArrayList interests;

    public AddInterestOperation(ContextManagerPendingResult callback, String str, String str2, String str3, ArrayList arrayList) {
        this.callback = callback;
        this.tag = str;
        this.packageName = str2;
        this.namespace = str3;
        this.interests = arrayList;
    }

    protected final void execute() {
        if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
            ContextLogger.verbose("AddInterestOperation", "execute");
        }
        Modules.getAccountManager();
        AccountId newAccountId = AccountManager2.newAccountId(this.packageName);
        if (this.interests != null && !this.interests.isEmpty()) {
            // Stamping happens before the add, so the stored records already carry the caller's
            // tag and namespace.
            InterestRecord.applyTagAndNamespace(this.interests, this.tag, this.namespace);
            boolean addInterests = Modules.getInterestManager().addInterests(newAccountId, this.interests);
            ResultSender.sendResult(this.callback, addInterests ? 0 : 13);
            return;
        }
        // Reached only for a null or empty list, so the interest manager is never called in that
        // case.
        ResultSender.sendResult(this.callback, 7501);
    }
}
