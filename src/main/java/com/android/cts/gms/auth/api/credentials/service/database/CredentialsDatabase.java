package com.android.cts.gms.auth.api.credentials.service.database;

import android.content.Context;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.api.credentials.service.store.AccountIdException;
import com.android.cts.gms.auth.api.credentials.service.store.AccountIdResolver;
import com.android.cts.gms.auth.api.credentials.service.store.AccountNotFoundException;
import com.android.volley.VolleyError;
import com.google.ac.messages.Settings2;
import com.google.ac.messages.b_2;
import com.google.ac.messages.c_2;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.List;

/**
 * The account's credentials and settings as the credentials server holds them. That server is
 * not rebuilt: every call to it fails softly, as an unreachable server would, with an IOException
 * (a VolleyError from the raw store), which the callers report and carry on from.
 */
public final class CredentialsDatabase {
    private final AccountIdResolver accountIdResolver;
    private final Store store = new Store();

    public CredentialsDatabase(Context context) {
        this.accountIdResolver = new AccountIdResolver(context);
    }

    /** The server's raw store, written by account key. */
    public static final class Store {
        public void put(String accountKey, MessageNano message) throws AuthException, VolleyError {
            throw new VolleyError("credentials server unavailable");
        }
    }

    public Store getStore() {
        return store;
    }

    public String getAccountKey(String accountId) throws AccountNotFoundException {
        try {
            return accountIdResolver.getAccountId(accountId);
        } catch (AccountIdException e) {
            throw new AccountNotFoundException("failed to resolve account id", e);
        }
    }

    private static IOException unavailable() {
        return new IOException("credentials server unavailable");
    }

    public List<c_2> getProfileGroups(String accountName)
            throws AccountNotFoundException, IOException {
        getAccountKey(accountName);
        throw unavailable();
    }

    public String insertProfile(String accountName, b_2 profile)
            throws AccountNotFoundException, IOException {
        getAccountKey(accountName);
        throw unavailable();
    }

    public b_2 getProfile(String accountName, String applicationUrl, String credentialId)
            throws AccountNotFoundException, IOException {
        getAccountKey(accountName);
        throw unavailable();
    }

    public void saveSettings(String accountId, Settings2 settings) throws IOException {
        throw unavailable();
    }

    public Settings2 loadSettings(String accountName) throws IOException {
        throw unavailable();
    }

    public List<c_2> loadGroups(String accountName) throws IOException {
        throw unavailable();
    }
}
