package com.android.cts.gms.auth.login;

import android.app.Activity;

/**
 * Base of the account setup screens shown in the setup wizard. Its subclasses use only the
 * activity's own members (content view, intent, result).
 */
public abstract class Info extends Activity {
}
