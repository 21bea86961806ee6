package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in SettingEntityCreator. */
public class SettingEntity implements Parcelable {
    public static final SettingEntityCreator CREATOR = new SettingEntityCreator();

    public final Set setFields;
    public final int versionCode;
    public final AclEntity acl;
    public final boolean enabled;
    public final String key;
    public final int priority;
    public final String value;

    /**
     * enabled and priority are primitives and so never null. acl, key and value are stored
     * unchecked and may be null.
     */
    public SettingEntity(Set setFields, int versionCode, AclEntity acl, boolean enabled, String key, int priority, String value) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.acl = acl;
        this.enabled = enabled;
        this.key = key;
        this.priority = priority;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on because acl is an object value written with the entity.
        SettingEntityCreator.writeToParcel(this, dest, flags);
    }
}
