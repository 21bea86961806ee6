/*
 * Provides a chainable editor for one account's preferences that keeps the account id and returns
 * it from commit. Each withX method writes through the base class and returns this. The putX,
 * remove, subReader and subEditor overrides route back into the withX and subAccountEditor forms,
 * so callers get the same kind of object through either interface. Sub editors share the parent's
 * SharedPreferences.Editor, so one commit applies the writes made through the parent and through
 * all of its sub editors.
 */
package com.google.android.libraries.social.account.impl;

import android.content.SharedPreferences;

import com.google.android.libraries.social.account.AccountEditor;
import com.google.android.libraries.social.account.AccountPrefsEditor;
import com.google.android.libraries.social.account.AccountPrefsReader;

class AccountEditorImpl extends BaseAccountPrefsEditor implements AccountEditor {
    /**
     * Returned by commit; sub editors copy it, so any of them reports the same id.
     */
    private final int accountId;

    AccountEditorImpl(AccountPrefs prefs, SharedPreferences.Editor editor, int accountId, String prefix) {
        super(prefs, editor, prefix);
        this.accountId = accountId;
    }

    @Override
    public final AccountEditor withString(String key, String value) {
        // Must call the base implementation, because putString in this class calls withString;
        // calling this.putString here would recurse without end.
        super.putString(key, value);
        return this;
    }

    @Override
    public final AccountEditor withBoolean(String key, boolean value) {
        super.putBoolean(key, value);
        return this;
    }

    @Override
    public final AccountEditor withInt(String key, int value) {
        super.putInt(key, value);
        return this;
    }

    @Override
    public final AccountEditor withLong(String key, long value) {
        super.putLong(key, value);
        return this;
    }

    @Override
    public final AccountEditor withFloat(String key, float value) {
        super.putFloat(key, value);
        return this;
    }

    @Override
    public final AccountEditor withAccountStatus(int status) {
        // The base setAccountStatus calls putInt, which dispatches to this class's putInt and then
        // withInt, so the status lands under the prefixed key account_status.
        super.setAccountStatus(status);
        return this;
    }

    @Override
    public final AccountEditor withoutKey(String key) {
        super.remove(key);
        return this;
    }

    @Override
    public final AccountEditor subAccountEditor(String key) {
        // this.prefix already ends in a dot and the constructor adds another, so prefix acct. with
        // key x gives acct.x., and a later put of name writes acct.x.name.
        return new AccountEditorImpl(this.prefs, this.editor, this.accountId, this.prefix + key);
    }

    @Override
    public int commit() {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // commit neither blocks nor reports a disk failure.
        this.editor.apply();
        AccountPrefs.onEditorCommit(this.prefs);
        return this.accountId;
    }

    @Override
    public final AccountPrefsEditor setAccountStatus(int status) {
        return super.setAccountStatus(status);
    }

    @Override
    public final AccountPrefsEditor putFloat(String key, float value) {
        return withFloat(key, value);
    }

    @Override
    public final AccountPrefsEditor putInt(String key, int value) {
        return withInt(key, value);
    }

    @Override
    public final AccountPrefsEditor putLong(String key, long value) {
        return withLong(key, value);
    }

    @Override
    public final AccountPrefsEditor putString(String key, String value) {
        return withString(key, value);
    }

    @Override
    public final AccountPrefsEditor putBoolean(String key, boolean value) {
        return withBoolean(key, value);
    }

    @Override
    public final AccountPrefsReader subReader(String key) {
        return subAccountEditor(key);
    }

    @Override
    public final AccountPrefsEditor remove(String key) {
        return super.remove(key);
    }

    @Override
    public final AccountPrefsEditor subEditor(String key) {
        return subAccountEditor(key);
    }
}
