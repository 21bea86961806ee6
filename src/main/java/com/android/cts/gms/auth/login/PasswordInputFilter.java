/*
 * Gmail-style password filter, built to keep rejected characters in the text, that flags them on
 * the activity instead: onStart clears invalidPasswordCharacter at each filter pass and
 * onInvalidCharacter sets it.
 */
package com.android.cts.gms.auth.login;

import android.text.LoginFilter;

final class PasswordInputFilter extends LoginFilter.PasswordFilterGMail {
    final UsernamePasswordActivity activity;

    PasswordInputFilter(UsernamePasswordActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override // android.text.LoginFilter
    public final void onStart() {
        this.activity.invalidPasswordCharacter = false;
    }

    @Override // android.text.LoginFilter
    public final void onInvalidCharacter(char c) {
        this.activity.invalidPasswordCharacter = true;
    }
}
