/*
 * Declares read accessors for a setting's Acl, four boolean flags, a name, a count and a value.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import com.android.cts.gms.common.data.DataModel;

public interface SettingData extends DataModel {
    Acl getSetting();

    boolean isEnabled();

    boolean isVisible();

    boolean isShared();

    String getName();

    int getCount();

    boolean isDefault();

    String getValue();
}
