/*
 * Binds ApplicationInfo items into rows of the neverSaveAppItem layout. Each row gets its icon,
 * its label and an icon content description taken from a format string. Label lookup goes through
 * CredentialsSettingsActivity.getAppLabel, so the text matches what the activity's dialogs show.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;

import java.util.List;

final class AppListAdapter extends ArrayAdapter {
    final CredentialsSettingsActivity activity;
    private final String contentDescriptionFormat;

    /**
     * The activity supplies the inflater, the package manager and the labels, while context
     * supplies resources. CredentialsSettingsActivity passes itself as both.
     */
    AppListAdapter(CredentialsSettingsActivity credentialsSettingsActivity, Context context, List list) {
        super(context, LayoutIds.neverSaveAppItem, list);
        this.activity = credentialsSettingsActivity;
        // The format string is read once here and filled with each row's label in getView.
        this.contentDescriptionFormat = context.getResources().getString(StringResources.appIconDescription).toString();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is, and every field below is overwritten, so no data from an
        // earlier item remains.
        if (view == null) {
            view = this.activity.getLayoutInflater().inflate(LayoutIds.neverSaveAppItem, viewGroup, false);
        }
        ApplicationInfo applicationInfo = (ApplicationInfo) getItem(i);
        PackageManager packageManager = this.activity.getPackageManager();
        Drawable applicationIcon = packageManager.getApplicationIcon(applicationInfo);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.appIcon);
        imageView.setImageDrawable(applicationIcon);
        CharSequence appLabel = this.activity.getAppLabel(applicationInfo);
        // The label is the only format argument; for example, a label of "Maps" replaces the
        // single placeholder.
        imageView.setContentDescription(String.format(this.contentDescriptionFormat, new Object[]{appLabel}));
        ((TextView) view.findViewById(ViewIds.appLabel)).setText(appLabel);
        // The detail area is hidden for every row this adapter produces.
        view.findViewById(ViewIds.appRowDetail).setVisibility(View.GONE);
        return view;
    }

    /**
     * Every row reports itself as enabled, so all of them can be clicked.
     */
    @Override
    public final boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public final boolean isEnabled(int i) {
        return true;
    }
}
