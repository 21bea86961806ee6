package com.android.cts.gms.people.identity.internal;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.people.PeopleBaseResult;
import com.android.cts.gms.people.identity.DbProperties;
import com.android.cts.gms.people.identity.IdentityApi;
import com.android.cts.gms.people.identity.LoadOptions;
import com.android.cts.gms.people.identity.PersonConverter;
import com.android.cts.gms.people.internal.PeopleCallbackAdapter;
import com.android.cts.gms.people.internal.PeopleClient;

import java.util.ArrayList;
import java.util.List;

/**
 * PeopleApis.IDENTITY_API: a person load reads the person's row from the people service and
 * converts it on the caller's side; the people database keeps no identity rows, so converters get
 * none.
 */
public final class IdentityApiImpl implements IdentityApi {
    @Override
    public PendingResult loadPerson(ApiClient2 client, final Context context, final String account, final String pageId,
            final String qualifiedId, final PersonConverter converter) {
        return client.enqueue(new PeopleBaseResult(client) {
            @Override
            protected void perform(ApiClient apiClient) throws RemoteException {
                ((PeopleClient) apiClient).loadPerson(new PeopleCallbackAdapter() {
                    @Override
                    public void onDataHolder(int statusCode, Bundle resolution, DataHolder holder) {
                        // A null holder still gives a result, with an empty list.
                        List persons = new ArrayList();
                        if (holder != null) {
                            // The holder is closed even when a converter throws. That exception
                            // then passes on, and no result is set here.
                            try {
                                DbProperties dbProps = new DbProperties();
                                LoadOptions options = new LoadOptions();
                                for (int row = 0; row < holder.getCount(); row++) {
                                    // No identity rows are kept, so cursors is null. One
                                    // DbProperties and one LoadOptions serve every row.
                                    persons.add(converter.convert(context, rowValues(holder, row), dbProps,
                                            null, options));
                                }
                            } finally {
                                holder.close();
                            }
                        }
                        // Always a list result, whatever the status code.
                        setResult(new PersonListResult(PeopleClient.toStatus(statusCode, resolution), persons));
                    }
                }, account, pageId, qualifiedId);
            }

            @Override
            protected ApiResult toResult(Status status) {
                // A failure gives an empty list too, so the persons are never null.
                return new PersonListResult(status, new ArrayList());
            }
        });
    }

    /** One row of the holder, column by column. */
    static ContentValues rowValues(DataHolder holder, int row) {
        // A holder's rows may span several windows; each row must be read with its own window
        // index.
        int window = holder.getWindowIndex(row);
        ContentValues values = new ContentValues();
        for (String column : holder.getColumns()) {
            // Every column is read as text, so numbers arrive as strings, e.g. in_circle 1 as "1".
            // Null stays null, so a converter can test the avatar for null.
            values.put(column, holder.hasNull(column, row, window) ? null : holder.getString(column, row, window));
        }
        return values;
    }
}
