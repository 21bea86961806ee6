/*
 * Turns a list of query items into a DataHolder. Inside one database transaction it passes the
 * stored query, account name, callbacks, tag, fields and items to Info.access$1700, then hands the
 * resulting holder to the result callback. The order is fixed: begin the transaction, build, mark
 * it successful, end it, and only then deliver.
 */
package com.android.cts.gms.drive.api;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.internal.EventCallback;
import com.android.cts.gms.drive.query.Query;

import java.util.List;
import java.util.Set;

final class QueryListCallback implements ListCallback {
    final Info owner;
    final Query query;
    final String accountName;
    final EventCallback readyCallback;
    final EventCallback errorCallback;
    final String tag;
    final Set fields;
    final DataCallback resultCallback;

    QueryListCallback(Info owner, Query query, String accountName, EventCallback readyCallback,
            EventCallback errorCallback, String tag, Set fields, DataCallback resultCallback) {
        this.owner = owner;
        this.query = query;
        this.accountName = accountName;
        this.readyCallback = readyCallback;
        this.errorCallback = errorCallback;
        this.tag = tag;
        this.fields = fields;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onItemsReady(List items) {
        this.owner.database.beginTransaction();

        DataHolder holder;
        try {
            holder = Info.access$1700(this.owner, this.query, this.accountName,
                    this.readyCallback, this.errorCallback, this.tag, this.fields, items);
            // This line is reached only if building returns normally. If building throws,
            // endTransaction in the finally block runs without the success mark, and the exception
            // propagates without resultCallback being called.
            this.owner.database.setTransactionSuccessful();
        } finally {
            this.owner.database.endTransaction();
        }

        // Called after endTransaction, so the result callback never runs inside the transaction.
        this.resultCallback.onDataReady(holder);
    }
}
