package com.android.cts.gms.googlehelp.helpactivities;

import android.os.Bundle;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;

/**
 * The help screen that com.android.cts.gms.googlehelp.HELP opens (GoogleHelp.toIntent, the help
 * notifications): the action bar of HelpBaseActivity over the calling app's HelpFragment.
 */
public class HelpActivity extends HelpBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.helpActivity);
        // Only on first creation: after a restore the fragment manager brings back the tagged
        // HelpFragment itself, and adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.helpContainer, new HelpFragment(), "HelpFragment")
                    .commit();
        }
    }
}
