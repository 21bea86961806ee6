/*
 * Describes the restrictions sync table and fills it from the server. performSync asks the service
 * for restrictions, optionally narrowed by a filter token from the sync extras. It inserts one row
 * per section of every returned envelope, keyed by the serialized head. RestrictionsReader later
 * reads the restriction column back from the same content URI, and getBroadcastIntent supplies the
 * event id that RestrictionsChangedHandler reports.
 */
package com.android.cts.gms.kids.restrictions;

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
import com.google.api.nano.ApiRequest;
import com.google.api.nano.Envelope;
import com.google.api.nano.GlobalRestrictionsResponse;
import com.google.api.nano.KeyValuePair;
import com.google.api.nano.Section2;
import com.google.protobuf.nano.MessageNano;

import java.util.Collections;
import java.util.Map;

/**
 * Sync table storing the restrictions fetched from the server.
 */
public final class RestrictionsSyncInfoProvider extends KidsTable {
    /**
     * A single shared instance; RestrictionsReader queries its content URI.
     */
    private static RestrictionsSyncInfoProvider instance = new RestrictionsSyncInfoProvider();

    public static RestrictionsSyncInfoProvider getInstance() {
        return instance;
    }

    @Override
    public final String getTableName() {
        return "restrictions";
    }

    @Override
    public final Map getColumns() {
        // A new column map is built on each call and wrapped read-only.
        return Collections.unmodifiableMap(new RestrictionsColumns(this));
    }

    @Override
    public final void performSync(Context context, Account account, Bundle extras,
            ContentProviderClient provider) throws RemoteException, ac {
        // A missing "v" extra leaves title unset, so the request is sent without a filter.
        String filterToken = extras.getString("v");
        KidsLog.verbose("RestrictionsSyncInfoProvider", "filter token : %s", filterToken);
        ApiRequest request = new ApiRequest();
        request.apiHeader = new KeyValuePair();
        request.name = "me";
        request.enabled = true;
        if (filterToken != null) {
            request.title = filterToken;
        }

        ClientContext clientContext = KidsComponents.getInstance().createClientContext(account);
        GlobalRestrictionsResponse response =
                KidsComponents.getInstance().createCache().listRestrictionsByGroups(clientContext, request);
        int restrictionCount = 0;
        for (Envelope envelope : response.items) {
            for (Section2 kidsEntry : envelope.sections) {
                restrictionCount++;
                ContentValues cv = new ContentValues();
                // The key column holds the serialized head, and the restriction column holds the
                // whole entry, head included, which is the blob RestrictionsReader parses.
                cv.put("key", MessageNano.toByteArray(kidsEntry.head));
                cv.put("restriction", MessageNano.toByteArray(kidsEntry));
                provider.insert(getContentUri(), cv);
            }
        }

        // Logs the number of envelopes and the total number of sections inserted across them. For
        // example, 2 envelopes of 3 sections each log 2 groups with 6 restrictions.
        KidsLog.verbose("RestrictionsSyncInfoProvider", "Updating %d groups with %d restrictions",
                response.items.length, restrictionCount);
    }

    @Override
    public final Intent getBroadcastIntent() {
        return InternalEventReceiver.createIntent(2, null);
    }

    @Override
    public final boolean onSyncRequested(String authority) {
        // Only the exact "rt" authority returns true, and a null authority gives false.
        return "rt".equals(authority);
    }
}
