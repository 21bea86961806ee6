package com.android.cts.gms.kids.timeouts;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.receiver.InternalEventReceiver;
import com.android.cts.gms.kids.common.sync.KidsTable;
import com.android.volley.ac;
import com.google.api.nano.ApiAck;
import com.google.api.nano.ApiListResponse;
import com.google.protobuf.nano.MessageNano;

import java.util.HashMap;
import java.util.Map;

/**
 * Sync table of the timeouts policy: each sync replaces the stored policy of the account with the
 * one the server sends, then event 1 tells TimeoutsChangedHandler.
 */
public final class TimeoutPolicy extends KidsTable {
    /**
     * One instance, shared by every caller.
     */
    private static final TimeoutPolicy instance = new TimeoutPolicy();

    public static TimeoutPolicy getInstance() {
        return instance;
    }

    @Override
    public final String getTableName() {
        return "timeouts";
    }

    @Override
    public final Map getColumns() {
        Map columns = new HashMap();
        // The key is the account name: one row per account.
        columns.put("key", "TEXT PRIMARY KEY");
        columns.put("value", "BLOB NOT NULL");
        return columns;
    }

    @Override
    public final void performSync(Context context, Account account, Bundle extras,
            ContentProviderClient provider) throws RemoteException, ac {
        ApiAck request = new ApiAck();
        request.name = "me";
        ClientContext clientContext = KidsComponents.createClientContext(account);
        ApiListResponse response = KidsComponents.createCache().getTimeouts(clientContext, request);
        ContentValues values = new ContentValues();
        values.put("key", account.name);
        // The whole response is stored as bytes. A response with no fields set gives an empty
        // blob, which the alert service takes as no policy in force.
        values.put("value", MessageNano.toByteArray(response));
        // A null selection deletes every row, of every account, so after the insert the table
        // holds only the account synced last.
        provider.delete(getContentUri(), null, null);
        provider.insert(getContentUri(), values);
        KidsLog.verbose("TimeoutPolicy", "Stored the timeouts policy of %s", account.name);
    }

    @Override
    public final Intent getBroadcastIntent() {
        return InternalEventReceiver.createIntent(1, null);
    }
}
