/*
 * Rebuilds the activity's appListContainer from appAdapter whenever the adapter's data changes,
 * and empties it when the data is invalidated. Each rebuilt row gets an AppClickListener holding
 * its position.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.database.DataSetObserver;
import android.view.View;

final class AppListObserver extends DataSetObserver {
    final CredentialsSettingsActivity activity;

    private AppListObserver(CredentialsSettingsActivity credentialsSettingsActivity) {
        this.activity = credentialsSettingsActivity;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    AppListObserver(CredentialsSettingsActivity credentialsSettingsActivity, byte marker) {
        this(credentialsSettingsActivity);
    }

    @Override
    public final void onChanged() {
        // The container is cleared first so that repeated changes leave exactly one view per
        // adapter item instead of stacking duplicates.
        this.activity.appListContainer.removeAllViews();
        for (int i = 0; i < this.activity.appAdapter.getCount(); i++) {
            this.activity.appAdapter.getItem(i);
            // Passing null as the convertView makes the adapter inflate a fresh row, since old
            // rows were just removed.
            View view = this.activity.appAdapter.getView(i, null, this.activity.appListContainer);
            view.setFocusable(true);
            this.activity.appListContainer.addView(view);
            // The listener captures i, so a click later refers to that adapter position.
            view.setOnClickListener(new AppClickListener(this, i));
        }
    }

    @Override
    public final void onInvalidated() {
        this.activity.appListContainer.removeAllViews();
    }
}
