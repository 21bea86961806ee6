package com.android.cts.gms.icing.impl.corpus;

import android.accounts.Account;

import com.android.cts.gms.icing.ActionSpec;

/** A corpus that feeds the keyboard: its source type, versioned key, package, account and sections. */
public final class CorpusEntry {
    public final int sourceType;
    public final String versionedKey;
    public final String packageName;
    public final Account account;
    public final ActionSpec actionSpec;

    /**
     * Fields are stored as given; none is checked.
     */
    public CorpusEntry(int sourceType, String versionedKey, String packageName, Account account, ActionSpec actionSpec) {
        this.sourceType = sourceType;
        this.versionedKey = versionedKey;
        this.packageName = packageName;
        this.account = account;
        this.actionSpec = actionSpec;
    }
}
