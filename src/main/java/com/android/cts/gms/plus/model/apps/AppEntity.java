/*
 * Read-only view of one app row, exposing its text fields, its ApplicationInfo and three boolean
 * flags: installed, pinned and visible.
 */
package com.android.cts.gms.plus.model.apps;

import android.content.pm.ApplicationInfo;

import com.android.cts.gms.common.data.DataItem;

public interface AppEntity extends DataItem {
    String getDescription();
    String getDisplayName();
    String getPackageName();
    ApplicationInfo getApplicationInfo();
    String getIconUrl();
    String getCategory();
    boolean isInstalled();
    boolean isPinned();
    boolean isVisible();
}
