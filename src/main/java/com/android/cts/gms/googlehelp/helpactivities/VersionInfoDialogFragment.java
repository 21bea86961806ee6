/*
 * Shows a dialog with the icon, label and version of the package named in the fragment arguments.
 * newInstance stores the name in the arguments bundle, onCreate reads it back into a field, and
 * onCreateDialog inflates the layout and fills its three views from the package manager. Keeping
 * the name in the arguments lets it survive fragment recreation, since the framework restores
 * arguments.
 */
package com.android.cts.gms.googlehelp.helpactivities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;

/**
 * Dialog fragment that displays the icon, name and version of an application.
 */
public final class VersionInfoDialogFragment extends DialogFragment {
    private String packageName;

    /**
     * Use this rather than the constructor so the package name travels in the arguments that
     * onCreate reads.
     */
    static VersionInfoDialogFragment newInstance(String packageName) {
        VersionInfoDialogFragment versionInfoDialogFragment = new VersionInfoDialogFragment();
        Bundle args = new Bundle();
        args.putString("app_package_name", packageName);
        versionInfoDialogFragment.setArguments(args);
        return versionInfoDialogFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get the package name from the arguments.
        this.packageName = getArguments().getString("app_package_name");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View layout = inflater.inflate(LayoutIds.versionDialog, null);
        ImageView appIcon = (ImageView) layout.findViewById(ViewIds.versionDialogIcon);
        TextView appName = (TextView) layout.findViewById(ViewIds.versionDialogName);
        TextView appVersion = (TextView) layout.findViewById(ViewIds.versionDialogVersion);
        PackageManager packageManager = activity.getPackageManager();
        // If a lookup throws, views set before it keep their content and the rest stay as
        // inflated.
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.packageName, 0);
            // Set the app icon, name and version in the dialog.
            appIcon.setImageDrawable(packageManager.getApplicationIcon(applicationInfo));
            PackageInfo packageInfo = packageManager.getPackageInfo(this.packageName, 0);
            appName.setText(packageManager.getApplicationLabel(applicationInfo));
            // Use the formatted version string when the version starts with a digit.
            String version = (!TextUtils.isEmpty(packageInfo.versionName) &&
                    Character.isDigit(packageInfo.versionName.charAt(0))) ?
                    activity.getString(StringResources.versionFormat, packageInfo.versionName) :
                    packageInfo.versionName;
            // Example: versionName 2.1 starts with a digit and goes through the versionFormat
            // string; a name like beta, or an empty or null one, is shown unchanged.
            appVersion.setText(version);
        } catch (PackageManager.NameNotFoundException noSuchPackageEx) {
            // A missing package is only logged; the dialog still opens with the layout's default
            // contents.
            Log.d("GOOGLEHELP_VersionDialogFragment", "Fetching ApplicationInfo failed.",
                    noSuchPackageEx);
        }
        // No buttons are added; the dialog shows only the custom layout.
        return new AlertDialog.Builder(activity).setView(layout).create();
    }
}
