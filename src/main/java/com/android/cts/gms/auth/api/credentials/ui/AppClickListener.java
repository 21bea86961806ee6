/*
 * Click handler for one row of the app list. It keeps the row's adapter position and asks the
 * observer's activity to show the remove dialog for that position.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.view.View;

final class AppClickListener implements View.OnClickListener {
    final AppListObserver observer;
    final int position;

    AppClickListener(AppListObserver appListObserver, int i) {
        this.observer = appListObserver;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.observer.activity.showRemoveDialog(this.position);
    }
}
