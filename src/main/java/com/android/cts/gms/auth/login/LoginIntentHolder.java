/*
 * Builds an explicit intent for UsernamePasswordActivity from the application context rather than
 * the context passed in.
 */
package com.android.cts.gms.auth.login;

import android.content.Context;
import android.content.Intent;

public final class LoginIntentHolder {
    final Intent intent;

    public LoginIntentHolder(Context context) {
        this.intent = new Intent(context.getApplicationContext(), UsernamePasswordActivity.class);
    }
}
