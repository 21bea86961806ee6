package com.android.cts.gms.auth.api.credentials.service.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.google.ac.messages.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The credentials kept on the device: one row per credential under its account id and storage key,
 * and the application urls (affiliations) each storage key serves.
 */
public final class CredentialStore {
    public static final PrefixedLogger LOG =
            new PrefixedLogger("Auth.Api.Credentials", "CredentialStore");

    public final SQLiteOpenHelper database;
    public final AccountIdResolver accountIdResolver;

    CredentialStore(Context context, AccountIdResolver accountIdResolver) {
        this.accountIdResolver = accountIdResolver;
        this.database = new SQLiteOpenHelper(context, "auth.credentials.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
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

    private String resolve(String accountName) throws AccountNotFoundException {
        try {
            return accountIdResolver.getAccountId(accountName);
        } catch (AccountIdException e) {
            throw new AccountNotFoundException("failed to resolve account id", e);
        }
    }

    /** Deletes the account's credentials and their affiliations; the caller holds the database. */
    public void clearCredentials(String accountId) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.delete("credential_affiliation",
                "storage_key IN (SELECT storage_key FROM credential WHERE account_id = ?)",
                new String[] {accountId});
        db.delete("credential", "account_id = ?", new String[] {accountId});
    }

    public void removeCredentials(String accountName) throws CredentialStoreException {
        String accountId;
        try {
            accountId = accountIdResolver.getAccountId(accountName);
        } catch (AccountIdException e) {
            throw new CredentialStoreException("failed to resolve account id", e);
        }
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            clearCredentials(accountId);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The account's credentials that serve the given application url. */
    public List<b_2> getProfiles(String accountName, String applicationUrl)
            throws AccountNotFoundException {
        List<b_2> profiles = new ArrayList<>();
        Cursor cursor = database.getReadableDatabase().rawQuery(
                "SELECT storage_key, application_url, id, password, account_type, name,"
                        + " profile_picture_uri FROM credential WHERE account_id = ? AND storage_key"
                        + " IN (SELECT storage_key FROM credential_affiliation WHERE affiliation = ?)",
                new String[] {resolve(accountName), applicationUrl});
        try {
            while (cursor.moveToNext()) {
                b_2 profile = new b_2();
                profile.a = cursor.getString(0);
                profile.b = cursor.getString(1);
                profile.d = cursor.getString(2);
                profile.e = cursor.getString(3);
                profile.f = cursor.getString(4);
                profile.g = cursor.getString(5);
                profile.h = cursor.getString(6);
                profiles.add(profile);
            }
        } finally {
            cursor.close();
        }
        return profiles;
    }

    public void saveProfile(String accountName, String applicationUrl, b_2 profile)
            throws AccountNotFoundException {
        String accountId = resolve(accountName);
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            db.insert("credential", null, credentialValues(accountId, profile));
            db.insert("credential_affiliation", null,
                    affiliationValues(profile.a, applicationUrl));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes the credential stored under the given key; a key that names no credential is taken
     * as an account name, whose credentials are all deleted.
     */
    public void delete(String key) throws AccountNotFoundException {
        SQLiteDatabase db = database.getWritableDatabase();
        db.delete("credential_affiliation", "storage_key = ?", new String[] {key});
        if (db.delete("credential", "storage_key = ?", new String[] {key}) == 0) {
            clearCredentials(resolve(key));
        }
    }
}
