/*
 * Sets up an activity whose action bar shows the calling app's icon and label, tinted by the
 * configured primary color, and keeps the help configuration across recreation. onCreate builds
 * the config first because the theme choice depends on it, and setTheme only takes effect when
 * called before super.onCreate. onSaveInstanceState puts the config into the same bundle that a
 * recreated activity later passes to HelpConfig.from. The up button closes the activity.
 */
package com.android.cts.gms.googlehelp.helpactivities;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ThemeResources;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.googlehelp.common.HelpConfig;

/**
 * A basic activity that always has an ActionBar, with the selected app's
 * icon and label shown in it.
 */
public class HelpBaseActivity extends android.support.v7.app.d_2 {
    protected HelpConfig helpConfig;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.helpConfig = HelpConfig.from(this, savedInstanceState, getIntent());
        // A theme value of 0 picks the default theme; any other value picks the alternate one.
        setTheme(helpConfig.themeSettings.theme == 0 ?
                ThemeResources.defaultTheme : ThemeResources.alternateTheme);
        super.onCreate(savedInstanceState);
        String title = getString(StringResources.helpTitle);
        setTitle(title);

        android.support.v7.app.ActionBar actionBar = super.n_().b();
        actionBar.a(true);
        actionBar.b(true);
        actionBar.c(StringResources.helpTitle);

        PackageManager pm = getPackageManager();
        try {
            // Get the app's icon and label and set them in the action bar.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(helpConfig.callerPackageName, 0);
            // title is overwritten with the app label so the task description below shows the
            // label; if the lookup fails it keeps the help title string.
            title = pm.getApplicationLabel(applicationInfo).toString();
            actionBar.a(pm.getApplicationIcon(applicationInfo));
            actionBar.b(title);
        } catch (PackageManager.NameNotFoundException noSuchPackageEx) {
            // A missing caller package is only logged; the activity carries on with the help title
            // and no app icon.
            Log.d("GOOGLEHELP_UpEnabledActivity",
                    noSuchPackageEx.getClass().getName() + ": " + noSuchPackageEx.getMessage(),
                    noSuchPackageEx);
        }

        // If a theme color is specified, apply it.
        boolean hasThemeColor = helpConfig.themeSettings.primaryColor != 0;
        // A primary color of 0 counts as unset, so fully transparent black can never be used as a
        // theme color.
        if (hasThemeColor) {
            actionBar.b(new ColorDrawable(helpConfig.themeSettings.primaryColor));
            // setTaskDescription exists only from Lollipop on, hence the check; the task gets the
            // label or help title and the primary color, with no icon.
            if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                setTaskDescription(new ActivityManager.TaskDescription(title, null,
                        helpConfig.themeSettings.primaryColor));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("EXTRA_HELP_CONFIG", this.helpConfig);
        super.onSaveInstanceState(outState);
    }

    /**
     * The retrieved help configuration.
     */
    public final HelpConfig getHelpConfig() {
        return this.helpConfig;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The home item finishes this activity rather than navigating to a parent; every other
        // item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
