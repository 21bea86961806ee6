/*
 * Holds the state of one cached transaction: ids, token, account, client info, permission flags,
 * scopes and item details, plus an expiry time. toString flattens the fields into a delimited
 * string in a fixed order, and TransactionContextStorage.load parses that string back field by
 * field, so the two must stay in step. equals and hashCode compare every field except
 * expiresAtMillis, so a context still matches its saved copy after storage stamps an expiry on it.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.wallet.common.DelimitedStringBuilder;
import com.android.cts.gms.wallet.common.StringCodec;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.google.ab.b.a.a.a.a.u;
import com.google.billing.checkout.ItemDetails;

import java.util.Arrays;

public final class TransactionContext {
    public Account account;
    public boolean allowPrompt;
    public boolean allowSwitch;
    public ItemDetails instrumentInfo;
    public boolean sandbox;
    public String[] scopes;
    public boolean testMode;
    public u clientInfo;
    public String id;
    public String token;
    /**
     * Absolute wall-clock expiry in milliseconds. It is package-private so that storage can set it
     * on save; load compares it with the current time.
     */
    long expiresAtMillis;

    public TransactionContext(String id, String token, Account account, u clientInfo, boolean allowSwitch, boolean allowPrompt, String[] scopes, boolean testMode, boolean sandbox, ItemDetails instrument) {
        // Starts with an expiry of 0, which saveWithExpiry overwrites before the context is
        // stored.
        this(id, token, account, clientInfo, allowSwitch, allowPrompt, scopes, testMode, sandbox, instrument, 0);
    }

    TransactionContext(String id, String token, Account account, u clientInfo, boolean allowSwitch, boolean allowPrompt, String[] scopes, boolean testMode, boolean sandbox, ItemDetails instrument, long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
        this.id = id;
        this.token = token;
        this.account = account;
        this.clientInfo = clientInfo;
        this.allowSwitch = allowSwitch;
        this.allowPrompt = allowPrompt;
        this.scopes = scopes;
        this.testMode = testMode;
        this.sandbox = sandbox;
        this.instrumentInfo = instrument;
    }

    @Override
    public final String toString() {
        // The slot order here (expiry, id, token, account name and type, client info, allowSwitch,
        // empty slot, allowPrompt, scopes, testMode, sandbox, instrument) is exactly the order
        // load reads back.
        DelimitedStringBuilder builder = StringCodec.newBuilder();
        builder.appendLong(expiresAtMillis);
        builder.appendString(id).appendString(token);
        builder.appendString(account != null ? account.name : null);
        DelimitedStringBuilder withAccount = builder.appendString(account != null ? account.type : null);
        withAccount.appendProto(clientInfo);
        DelimitedStringBuilder withSwitch = withAccount.appendBoolean(allowSwitch);
        // Placeholder slot that load skips with readRawString; removing it would shift every later
        // field by one when reading.
        withSwitch.parts.add(null);
        DelimitedStringBuilder withPrompt = withSwitch.appendBoolean(allowPrompt);
        if (scopes == null) {
            // A null scopes array is written as a null slot, and load turns a missing scopes
            // string into an empty array.
            withPrompt.parts.add(null);
        } else {
            withPrompt.parts.add(StringCodec.join("\u203d", scopes, true));
        }
        DelimitedStringBuilder withFlags = withPrompt.appendBoolean(testMode).appendBoolean(sandbox);
        withFlags.appendProto(instrumentInfo);
        return withFlags.toString();
    }

    @Override
    public final int hashCode() {
        // Starts as Boolean.TRUE's hash (1231) and becomes 1237 below when sandbox is false, so it
        // carries the sandbox term.
        int code = 1231;
        String[] hashedScopes = null;
        // Standard 31-multiplier chaining, for example a null account gives 31 and a null token
        // then gives (0 + 31*31)*31 = 29791.
        int hash = (account == null ? 0 : account.hashCode()) + 31;
        hash = ((token == null ? 0 : token.hashCode()) + (hash * 31)) * 31;
        hash = ((id == null ? 0 : id.hashCode()) + hash) * 31;
        hash = (ProtoUtils.protoHashCode(clientInfo) + hash) * 31;
        hash = ((allowSwitch ? 1231 : 1237) + hash) * 31;
        hash = ((allowPrompt ? 1231 : 1237) + hash) * 31;
        // empty scopes hash the same as missing ones
        if (scopes != null && scopes.length > 0) {
            hashedScopes = scopes;
        }
        // Arrays.hashCode returns 0 for null but 1 for an empty array, so substituting null makes
        // both cases add 0. This keeps the hash stable when load turns null scopes into an empty
        // array.
        hash = (Arrays.hashCode(hashedScopes) + hash) * 31;
        hash = ((testMode ? 1231 : 1237) + hash) * 31;
        if (!sandbox) {
            code = 1237;
        }
        return (hash + code) * 31 + ProtoUtils.protoHashCode(instrumentInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionContext)) {
            return false;
        }
        TransactionContext transactionContext = (TransactionContext) other;
        // Uses the same fields as hashCode and ignores expiresAtMillis.
        return ObjectUtils.equal(account, transactionContext.account)
            && ObjectUtils.equal(token, transactionContext.token)
            && ObjectUtils.equal(id, transactionContext.id)
            && ProtoUtils.protoEquals(clientInfo, transactionContext.clientInfo)
            && allowSwitch == transactionContext.allowSwitch
            && allowPrompt == transactionContext.allowPrompt
            && ArrayUtils.arraysEqual(scopes, transactionContext.scopes)
            && testMode == transactionContext.testMode
            && sandbox == transactionContext.sandbox
            && ProtoUtils.protoEquals(instrumentInfo, transactionContext.instrumentInfo);
    }
}
