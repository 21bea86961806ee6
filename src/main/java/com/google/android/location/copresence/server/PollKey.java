/*
 * Pairs the account to poll with the directive listener that its report should pass on. The
 * scheduler holds keys of this type for queued polls.
 */
package com.google.android.location.copresence.server;

import com.android.cts.gms.common.internal.ce;
import com.google.android.location.copresence.accounts.AccountInfo;

import java.util.Arrays;

final class PollKey {
    public final AccountInfo account;
    public final DirectiveListener callback;

    public PollKey(AccountInfo accountInfo, DirectiveListener directiveListener) {
        this.account = accountInfo;
        this.callback = directiveListener;
    }

    // Keys are compared by account only; the listener is not part of the identity.
    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the account's hash, or 31 for a null account.
        return Arrays.hashCode(new Object[]{this.account});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an exact PollKey class can match; a subclass instance is unequal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return ce.a(this.account, ((PollKey) obj).account);
    }
}
