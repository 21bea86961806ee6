package com.android.cts.gms.plus.internal.model.apps;

import android.content.pm.ApplicationInfo;

import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.plus.model.apps.AppEntity;

/**
 * AppEntity view over one row of a DataHolder of apps, reading its columns by name. A row holds
 * no ApplicationInfo: that comes from the package manager, so a row gives none.
 */
public final class AppRef extends DataBufferRef implements AppEntity {
    /**
     * Row must be a valid index into dataHolder. Every getter below reads this one row by column
     * name.
     */
    public AppRef(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }

    @Override
    public String getDescription() {
        return getStringValue("description");
    }

    @Override
    public String getDisplayName() {
        return getStringValue("display_name");
    }

    @Override
    public String getPackageName() {
        return getStringValue("package_name");
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        // Always null, whatever the row holds.
        return null;
    }

    @Override
    public String getIconUrl() {
        return getStringValue("icon_url");
    }

    @Override
    public String getCategory() {
        return getStringValue("category");
    }

    @Override
    public boolean isInstalled() {
        return getBooleanValue("installed");
    }

    @Override
    public boolean isPinned() {
        return getBooleanValue("pinned");
    }

    @Override
    public boolean isVisible() {
        return getBooleanValue("visible");
    }

    /** A copy that no longer reads the holder. */
    @Override
    public Object freeze() {
        return ApplicationEntity.asApplicationEntity(this);
    }
}
