package com.android.cts.gms.auth.api.credentials.service.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.google.ac.messages.b_2;

/**
 * The synced credentials kept on the device: one row per credential under its account id and
 * storage key, and the application urls (affiliations) each storage key serves.
 */
public final class CredentialStore {
    public static final PrefixedLogger LOG =
            new PrefixedLogger("Auth.Api.Credentials", "CredentialStore");

    public final SQLiteOpenHelper database;
    public final AccountIdResolver accountIdResolver;

    CredentialStore(Context context, AccountIdResolver accountIdResolver) {
        this.accountIdResolver = accountIdResolver;
        // Schema version 1. onUpgrade does nothing, so raising the version changes no table.
        this.database = new SQLiteOpenHelper(context, "auth.credentials.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // There is no key or unique constraint, so storing the same credential twice keeps
                // two rows.
                db.execSQL("CREATE TABLE credential (account_id TEXT NOT NULL, storage_key TEXT,"
                        + " application_url TEXT, id TEXT, password TEXT, account_type TEXT,"
                        + " name TEXT, profile_picture_uri TEXT)");
                db.execSQL("CREATE TABLE credential_affiliation (storage_key TEXT,"
                        + " affiliation TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Stores accountId as given; nothing is resolved here. Each column takes one profile field.
     */
    public static ContentValues credentialValues(String accountId, b_2 profile) {
        ContentValues values = new ContentValues();
        values.put("account_id", accountId);
        values.put("storage_key", profile.a);
        values.put("application_url", profile.b);
        values.put("id", profile.d);
        values.put("password", profile.e);
        values.put("account_type", profile.f);
        values.put("name", profile.g);
        values.put("profile_picture_uri", profile.h);
        return values;
    }

    public static ContentValues affiliationValues(String storageKey, String affiliation) {
        ContentValues values = new ContentValues();
        values.put("storage_key", storageKey);
        values.put("affiliation", affiliation);
        return values;
    }

    /** Deletes the account's credentials and their affiliations; the caller holds the database. */
    public void clearCredentials(String accountId) {
        SQLiteDatabase db = database.getWritableDatabase();
        // Affiliations go first. The subquery finds their storage keys through the account's
        // credential rows, and the next delete removes those rows.
        db.delete("credential_affiliation",
                "storage_key IN (SELECT storage_key FROM credential WHERE account_id = ?)",
                new String[] {accountId});
        db.delete("credential", "account_id = ?", new String[] {accountId});
    }

    public void removeCredentials(String accountName) throws CredentialStoreException {
        String accountId;
        try {
            // A name that can't be resolved fails before the database is opened, so no row
            // changes.
            accountId = accountIdResolver.getAccountId(accountName);
        } catch (AccountIdException e) {
            throw new CredentialStoreException("failed to resolve account id", e);
        }
        SQLiteDatabase db = database.getWritableDatabase();
        // Both deletes share one transaction. If either throws, neither table is changed.
        db.beginTransaction();
        try {
            clearCredentials(accountId);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
