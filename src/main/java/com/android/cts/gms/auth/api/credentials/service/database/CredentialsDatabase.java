package com.android.cts.gms.auth.api.credentials.service.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.api.credentials.service.store.AccountIdException;
import com.android.cts.gms.auth.api.credentials.service.store.AccountIdResolver;
import com.android.cts.gms.auth.api.credentials.service.store.AccountNotFoundException;
import com.android.cts.gms.auth.api.credentials.service.store.RemoteStore;
import com.android.volley.VolleyError;
import com.google.ac.messages.Settings2;
import com.google.ac.messages.b_2;
import com.google.ac.messages.c_2;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The account's saved credentials on the device, each under its own storage key and in a group of
 * its own, with the handle to the credentials server's raw store beside them. The settings are
 * kept on that server: a save sends the settings its message sets, a load reads them back.
 */
public final class CredentialsDatabase {
    private final AccountIdResolver accountIdResolver;
    private final SQLiteOpenHelper helper;
    private final Store store = new Store();

    public CredentialsDatabase(Context context) {
        this.accountIdResolver = new AccountIdResolver(context);
        this.helper = new SQLiteOpenHelper(context, "auth.credentials.local.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE profile (account_id TEXT NOT NULL, storage_key TEXT NOT NULL,"
                        + " application_url TEXT, id TEXT, data BLOB NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * The credentials server's raw store, written by account key: a label written there deletes the
     * credential under that storage key.
     */
    public static final class Store {
        public void put(String accountKey, MessageNano message) throws AuthException, VolleyError {
            try {
                RemoteStore.post(accountKey, "delete", message);
            } catch (IOException e) {
                throw new VolleyError(e);
            }
        }
    }

    public Store getStore() {
        return store;
    }

    public String getAccountKey(String accountName) throws AccountNotFoundException {
        try {
            return accountIdResolver.getAccountId(accountName);
        } catch (AccountIdException e) {
            throw new AccountNotFoundException("failed to resolve account id", e);
        }
    }

    /**
     * Saves the profile under a new storage key, replacing the account's profile with the same id
     * for the same application url.
     */
    public String insertProfile(String accountName, b_2 profile)
            throws AccountNotFoundException, IOException {
        String accountId = getAccountKey(accountName);
        String key = UUID.randomUUID().toString();
        b_2 stored = b_2.a(MessageNano.toByteArray(profile));
        stored.a = key;
        ContentValues values = new ContentValues();
        values.put("account_id", accountId);
        values.put("storage_key", key);
        values.put("application_url", profile.b);
        values.put("id", profile.d);
        values.put("data", MessageNano.toByteArray(stored));
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("profile", "account_id = ? AND application_url = ? AND id = ?",
                    new String[] {accountId, profile.b, profile.d});
            db.insert("profile", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return key;
    }

    public b_2 getProfile(String accountName, String applicationUrl, String storageKey)
            throws AccountNotFoundException, IOException {
        List<b_2> profiles = query("account_id = ? AND application_url = ? AND storage_key = ?",
                new String[] {getAccountKey(accountName), applicationUrl, storageKey});
        if (profiles.isEmpty()) {
            throw new IOException("no credential " + storageKey);
        }
        return profiles.get(0);
    }

    public List<c_2> getProfileGroups(String accountName)
            throws AccountNotFoundException, IOException {
        List<c_2> groups = new ArrayList<>();
        for (b_2 profile : query("account_id = ?", new String[] {getAccountKey(accountName)})) {
            c_2 group = new c_2();
            group.b = new b_2[] {profile};
            groups.add(group);
        }
        return groups;
    }

    public List<c_2> loadGroups(String accountName) throws IOException {
        try {
            return getProfileGroups(accountName);
        } catch (AccountNotFoundException e) {
            throw new IOException(e);
        }
    }

    public void delete(String storageKey) {
        helper.getWritableDatabase().delete("profile", "storage_key = ?", new String[] {storageKey});
    }

    /** Saves the settings that the message sets (the others stay) on the credentials server. */
    public void saveSettings(String accountName, Settings2 settings) throws IOException {
        RemoteStore.post(accountId(accountName), "savesettings", settings);
    }

    /** The account's settings as the credentials server holds them. */
    public Settings2 loadSettings(String accountName) throws IOException {
        return MessageNano.mergeFrom(new Settings2(),
                RemoteStore.post(accountId(accountName), "loadsettings", new Settings2()));
    }

    private String accountId(String accountName) throws IOException {
        try {
            return getAccountKey(accountName);
        } catch (AccountNotFoundException e) {
            throw new IOException(e);
        }
    }

    private List<b_2> query(String selection, String[] args) throws IOException {
        List<b_2> profiles = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query("profile", new String[] {"data"},
                selection, args, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                profiles.add(b_2.a(cursor.getBlob(0)));
            }
        } finally {
            cursor.close();
        }
        return profiles;
    }
}
