/*
 * Answers a read request with up to two data holders: one for context data matching the context
 * filter and one for relations matching the relation filter. execute resolves the account from the
 * package name. When a context filter is given, it first requires read access for that filter and
 * tag, and a denial reports 7503 with no data. Each filter that is present and yields rows becomes
 * a DataHolder: every row is added to a fresh builder, which is then built with status 0. An
 * absent filter or an empty result leaves that holder null, and the result is sent with status 0.
 */
package com.google.android.contextmanager.event.operation;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolders;
import com.android.cts.gms.common.data.DataHolderBuilder;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.Relation;
import com.android.cts.gms.contextmanager.internal.ContextDataFilterImpl;
import com.android.cts.gms.contextmanager.internal.RelationFilterImpl;
import com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.account.AccountManager2;
import com.google.android.contextmanager.acl.AclManager;
import com.google.android.contextmanager.event.ResultSender;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.store.ContextManagerStore;

import java.util.ArrayList;
import java.util.Iterator;

public final class GetDataOperation extends BaseOperation {
    private final ContextManagerPendingResult callback;
    private final String tag;
    private final String packageName;
    private final String namespace;
    private final ContextDataFilterImpl contextFilter;
    private final RelationFilterImpl relationFilter;

    public GetDataOperation(ContextManagerPendingResult callback, String str, String str2, String str3, ContextDataFilterImpl contextDataFilterImpl, RelationFilterImpl relationFilterImpl) {
        this.callback = callback;
        this.tag = str;
        this.packageName = str2;
        this.namespace = str3;
        this.contextFilter = contextDataFilterImpl;
        this.relationFilter = relationFilterImpl;
    }

    protected final void execute() {
        // Holds the relations result; it stays null unless the relation query returns rows.
        DataHolder dataHolder = null;
        ContextManagerStore contextManagerStore = Modules.getContextManagerStore();
        AclManager aclManager = Modules.getAclManager();
        Modules.getAccountManager();
        AccountId newAccountId = AccountManager2.newAccountId(this.packageName);
        // The access check covers the context filter alone, so a request with only a relation
        // filter skips it.
        if (this.contextFilter != null && !aclManager.hasReadAccess(this.contextFilter, newAccountId, this.tag)) {
            ResultSender.sendResult(this.callback, 7503, null, null);
            return;
        }
        DataHolder dataHolder2;
        if (this.contextFilter != null) {
            ArrayList query = contextManagerStore.query(this.contextFilter, newAccountId);
            // An empty query maps to a null holder rather than an empty one.
            if (query.isEmpty()) {
                dataHolder2 = null;
            } else {
                DataHolderBuilder newBuilder = DataHolders.newBuilder();
                Iterator it = query.iterator();
                while (it.hasNext()) {
                    DataHolders.add(newBuilder, (ContextData) it.next());
                }
                dataHolder2 = newBuilder.build(0);
            }
        } else {
            dataHolder2 = null;
        }
        if (this.relationFilter != null) {
            ArrayList queryRelations = contextManagerStore.queryRelations(this.relationFilter, newAccountId);
            if (!queryRelations.isEmpty()) {
                DataHolderBuilder newBuilder2 = DataHolders.newBuilder();
                Iterator it2 = queryRelations.iterator();
                while (it2.hasNext()) {
                    DataHolders.add(newBuilder2, (Relation) it2.next());
                }
                dataHolder = newBuilder2.build(0);
            }
        }
        // Both holders may be null, and the status is still 0 whenever access was granted.
        ResultSender.sendResult(this.callback, 0, dataHolder2, dataHolder);
    }
}
