package com.android.cts.gms.auth.api.credentials.service.store;

import com.google.ac.messages.b_2;

import java.io.IOException;
import java.util.List;

/**
 * The account's credentials on the credentials server. That server is not rebuilt: each call
 * resolves the account, then fails softly as an unreachable server would, which the callers
 * report and carry on from.
 */
public final class RemoteStore {
    private final AccountIdResolver accountIdResolver;

    RemoteStore(AccountIdResolver accountIdResolver) {
        this.accountIdResolver = accountIdResolver;
    }

    private String resolve(String accountName) throws AccountNotFoundException {
        try {
            return accountIdResolver.getAccountId(accountName);
        } catch (AccountIdException e) {
            throw new AccountNotFoundException("failed to resolve account id", e);
        }
    }

    public List<b_2> getProfiles(String accountName, String applicationUrl)
            throws AccountNotFoundException, IOException {
        resolve(accountName);
        throw new IOException("credentials server unavailable");
    }

    public void saveProfile(String accountName, String applicationUrl, b_2 profile)
            throws AccountNotFoundException, IOException {
        resolve(accountName);
        throw new IOException("credentials server unavailable");
    }

    /** Deletes the account's credentials on the server; an unreachable server fails the call. */
    public void delete(String accountName) throws AccountNotFoundException {
        resolve(accountName);
        throw new AccountNotFoundException("credentials server unavailable for " + accountName);
    }
}
