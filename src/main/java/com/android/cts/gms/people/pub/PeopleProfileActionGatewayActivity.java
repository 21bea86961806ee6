package com.android.cts.gms.people.pub;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;

import com.android.cts.gms.smart_profile.ProfileIntentBuilder;

/**
 * The gateway of the people profile actions that other apps start. Initialization enables it;
 * the contacts app views one of the profile action rows that the people sync writes into a
 * contact (its mimetype is a googleplus profile one; the raw contact's source id is the person's
 * qualified id), and the gateway opens that person's profile for the account the contact is
 * synced for. No file shows a screen of its own for the message, hangout or add-to-circle
 * actions: they open the profile too, which offers them.
 */
public final class PeopleProfileActionGatewayActivity extends Activity {
    /**
     * Enables the component with DONT_KILL_APP, so the running process is not killed by the
     * change.
     */
    public static void initialize(Context context) {
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, PeopleProfileActionGatewayActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start acts, so a recreated activity (saved state present) does not open the
        // profile twice. Without a data URI there is no row to read.
        if (savedInstanceState == null && getIntent().getData() != null) {
            Cursor row = getContentResolver().query(getIntent().getData(),
                    new String[] {"sourceid", "account_name"}, null, null, null);
            try {
                // A missing row or a null source id opens nothing, but the activity still
                // finishes.
                if (row != null && row.moveToFirst() && row.getString(0) != null) {
                    ProfileIntentBuilder builder = new ProfileIntentBuilder();
                    builder.intent.putExtra("com.android.cts.gms.people.smart_profile.QUALIFIED_ID",
                            row.getString(0));
                    builder.intent.putExtra(
                            "com.android.cts.gms.people.smart_profile.VIEWER_ACCOUNT_NAME", row.getString(1));
                    // The id the profile screen gives a caller that names none of its own.
                    builder.intent.putExtra("com.android.cts.gms.people.smart_profile.APPLICATION_ID", 100);
                    // For a result, so that the profile screen knows its caller (this program).
                    startActivityForResult(builder.intent, 0);
                }
            } finally {
                // The cursor is closed even when building or starting the intent throws.
                if (row != null) {
                    row.close();
                }
            }
        }
        // Always finishes at once, also when nothing was opened: the activity shows no screen of
        // its own.
        finish();
    }
}
