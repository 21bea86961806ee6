package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in OzDeviceInfoEntityCreator. */
public class OzDeviceInfoEntity implements Parcelable {
    public static final OzDeviceInfoEntityCreator CREATOR = new OzDeviceInfoEntityCreator();

    public final Set indicatorSet;
    public final int versionCode;
    public final int sortOrder;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final String summary;
    public final String hint;
    public final int width;
    public final int height;

    /**
     * The ten values are stored in constructor order. width, height and sortOrder are plain ints
     * with no range check, so zero or negatives are kept as they are.
     */
    public OzDeviceInfoEntity(Set indicatorSet, int versionCode, int sortOrder, boolean enabled, boolean visible, String label, String summary, String hint, int width, int height) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.sortOrder = sortOrder;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.summary = summary;
        this.hint = hint;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are not passed to the creator.
        OzDeviceInfoEntityCreator.writeToParcel(this, dest);
    }
}
