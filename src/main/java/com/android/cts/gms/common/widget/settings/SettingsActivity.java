package com.android.cts.gms.common.widget.settings;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.android.cts.gms.common.widget.Layouts;

public abstract class SettingsActivity extends android.support.v7.app.d_2 {

    /**
     * getAccountsByTypeForPackage needs API 18; older releases fall back to the unfiltered lookup.
     */
    private static final boolean isJellyBeanMr2Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;

    public SettingsAdapter adapter;
    private boolean accountsLoaded = false;
    private boolean googleAccountFound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.settingsActivity);
        // The adapter must exist before populateSettings fills it, and it must be filled before it
        // is attached to the list.
        this.adapter = new SettingsAdapter(this, getLayoutId());
        populateSettings(adapter, savedInstanceState);
        adapter.attachToRecyclerView((RecyclerView) findViewById(android.R.id.list));
    }

    /**
     * Infers if one or more Google account has been signed in for this app. The results are
     * cached.
     */
    public final boolean hasGoogleAccount() {
        // The flag is set before the lookup, so the lookup runs at most once per activity even if
        // a later call would see a different result.
        if (!accountsLoaded) {
            accountsLoaded = true;
            final String packageName = getPackageName();
            final AccountManager am = AccountManager.get(this);
            final Account[] googleAccounts = isJellyBeanMr2Plus ?
                    am.getAccountsByTypeForPackage("com.google", packageName) :
                    am.getAccountsByType("com.google");
            // True when at least one account of type "com.google" is found; with none found it
            // stays false for the life of the activity.
            this.googleAccountFound = googleAccounts.length > 0;
        }
        return googleAccountFound;
    }

    public abstract void populateSettings(SettingsAdapter adapter, Bundle instanceState);

    /**
     * Add an item to the specified category to start the specified intent.
     *
     * @return the item, or null if the intent is not available
     */
    public final SimpleSettingItem addItem(SettingsCategory category, Intent intent, CharSequence title) {
        SimpleSettingItem item = null;
        // Items whose intent no activity can handle are skipped, so callers must accept a null
        // return.
        if (canResolveIntent(intent)) {
            item = new SimpleSettingItem(this);
            item.setTitle(title);
            item.setIntent(intent);
            category.addItem(item);
        }
        return item;
    }

    /**
     * Add an item to the specified category to start the specified intent.
     *
     * @return the item, or null if the intent is not available
     */
    public final SimpleSettingItem addItem(SettingsCategory category, Intent intent, int titleRes) {
        SimpleSettingItem item = null;
        if (canResolveIntent(intent)) {
            item = new SimpleSettingItem(this);
            item.setTitleRes(titleRes);
            item.setIntent(intent);
            category.addItem(item);
        }
        return item;
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities that accept the default category, which is what
     * startActivity needs.
     */
    private boolean canResolveIntent(Intent intent) {
        final PackageManager pm = getPackageManager();
        return pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    public abstract int getLayoutId();

}
