package com.google.android.contextmanager.account;

/**
 * Resolves an AccountId into the form used by its toString().
 */
public interface AccountNameResolver {
    /**
     * Used by AccountId.toString() once registered.
     */
    String displayName(AccountId accountId);
}
