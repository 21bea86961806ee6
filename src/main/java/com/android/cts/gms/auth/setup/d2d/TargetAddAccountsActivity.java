package com.android.cts.gms.auth.setup.d2d;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * The new device's step after the bootstrap: it is handed the accounts the old device sent (one
 * bundle each), their account type and auth token type. It holds only its intent; the
 * screen that adds the accounts is not in the program.
 */
public class TargetAddAccountsActivity extends D2dActivity {

    /** The intent of this step for the accounts received. */
    public static Intent createIntent(Context context, ArrayList accounts, String accountType,
            String authTokenType) {
        return new Intent(context, TargetAddAccountsActivity.class)
                .putParcelableArrayListExtra("accounts", accounts)
                .putExtra("accountType", accountType)
                .putExtra("authTokenType", authTokenType);
    }

    @Override
    public void a() {
        onBackPressed();
    }

    @Override
    public void b() {
        finishSetup();
    }
}
