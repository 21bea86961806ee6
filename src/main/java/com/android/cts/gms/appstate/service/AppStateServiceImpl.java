package com.android.cts.gms.appstate.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.android.cts.gms.appstate.config.AppStateFlags;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;

/**
 * The App State service for one app and account: keeps each state key's data in the app_state
 * table and answers through the client's callbacks with the rows it holds. The App State server
 * that would sync them is a game's server and is absent: rows written here stay marked
 * dirty, to be sent up.
 */
final class AppStateServiceImpl extends AppStateServiceStub {
    private static final String WHERE_APP = "app_id = ? AND client_context_id = ?";
    private static final String WHERE_KEY = WHERE_APP + " AND key = ?";

    private final AppStateDatabase database;
    private final String appId;
    private final String accountName;

    AppStateServiceImpl(AppStateDatabase database, String appId, String accountName) {
        this.database = database;
        this.appId = appId;
        this.accountName = accountName;
    }

    @Override
    public int getStateCount() {
        return ((Number) AppStateFlags.maxStateBytes.get()).intValue();
    }

    @Override
    public int getKeyCount() {
        return ((Number) AppStateFlags.maxStateKeys.get()).intValue();
    }

    @Override
    public void updateState(AppStateCallbacks callbacks, int stateKey, byte[] data) throws RemoteException {
        ContentValues values = new ContentValues();
        values.put("local_data", data);
        values.put("data_dirty", 1);
        values.put("upsync_required", 1);
        save(stateKey, values);
        if (callbacks != null) {
            callbacks.onStateLoaded(0, query(stateKey));
        }
    }

    /** Resolves a conflict: the given data becomes the key's data at the resolved version. */
    @Override
    public void writeState(AppStateCallbacks callbacks, int stateKey, String resolvedVersion, byte[] data)
            throws RemoteException {
        ContentValues values = new ContentValues();
        values.put("local_version", resolvedVersion);
        values.put("local_data", data);
        values.putNull("conflict_version");
        values.putNull("conflict_data");
        values.put("data_dirty", 1);
        values.put("upsync_required", 1);
        save(stateKey, values);
        callbacks.onStateLoaded(0, query(stateKey));
    }

    @Override
    public void loadState(AppStateCallbacks callbacks, int stateKey) throws RemoteException {
        callbacks.onStateLoaded(0, query(stateKey));
    }

    @Override
    public void loadStates(AppStateCallbacks callbacks) throws RemoteException {
        callbacks.onStatesLoaded(toHolder(database.getReadableDatabase().query("app_state",
                StateColumns.stateColumns, WHERE_APP, new String[] {appId, accountName}, null, null, "key")));
    }

    @Override
    public void deleteState(AppStateCallbacks callbacks, int stateKey) throws RemoteException {
        database.getWritableDatabase().delete("app_state", WHERE_KEY,
                new String[] {appId, accountName, String.valueOf(stateKey)});
        callbacks.onStateChanged(stateKey, 0);
    }

    @Override
    public void clearStates(AppStateCallbacks callbacks) throws RemoteException {
        database.getWritableDatabase().delete("app_state", WHERE_APP, new String[] {appId, accountName});
        callbacks.onStatus(0);
    }

    /** Signs the app out: what the account kept for this app on the device is dropped. */
    @Override
    public void signOut(AppStateCallbacks callbacks) throws RemoteException {
        database.getWritableDatabase().delete("app_state", WHERE_APP, new String[] {appId, accountName});
        if (callbacks != null) {
            callbacks.onStatus(0);
        }
    }

    private void save(int stateKey, ContentValues values) {
        SQLiteDatabase db = database.getWritableDatabase();
        String[] args = {appId, accountName, String.valueOf(stateKey)};
        if (db.update("app_state", values, WHERE_KEY, args) == 0) {
            values.put("app_id", appId);
            values.put("client_context_id", accountName);
            values.put("key", stateKey);
            db.insertOrThrow("app_state", null, values);
        }
    }

    private DataHolder query(int stateKey) {
        return toHolder(database.getReadableDatabase().query("app_state", StateColumns.stateColumns, WHERE_KEY,
                new String[] {appId, accountName, String.valueOf(stateKey)}, null, null, null));
    }

    private static DataHolder toHolder(Cursor cursor) {
        DataHolderBuilder builder = DataHolder.builder(StateColumns.stateColumns);
        try {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                builder.withRow(row);
            }
        } finally {
            cursor.close();
        }
        return builder.build(0);
    }
}
