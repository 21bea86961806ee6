package com.android.cts.gms.people.pub;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The gateway of the people profile actions that other apps start. Initialization enables it;
 * the profile action screens it hands on to are not in the program's files, so it ends at once.
 */
public final class PeopleProfileActionGatewayActivity extends Activity {
    public static void initialize(Context context) {
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, PeopleProfileActionGatewayActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
