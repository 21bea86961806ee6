package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.ArrayList;

/**
 * The parcelable that ScopeDetailCreator reads and writes, one field per id.
 */
public final class ScopeDetail implements SafeParcelable {
    public static final ScopeDetailCreator CREATOR = new ScopeDetailCreator();
    final int versionCode;
    final String description;
    final String detail;
    final String iconUrl;
    final String pickerData;
    final String service;
    /**
     * This is a raw list, so its element type is not fixed here.
     */
    final ArrayList warnings;
    final FACLData friendPickerData;

    /**
     * Unlike the other parcelables here, this constructor is public and takes the version rather
     * than fixing it at 1.
     */
    public ScopeDetail(int versionCode, String description, String detail, String iconUrl, String pickerData, String service, ArrayList warnings, FACLData friendPickerData) {
        this.versionCode = versionCode;
        this.description = description;
        this.detail = detail;
        this.iconUrl = iconUrl;
        this.pickerData = pickerData;
        this.service = service;
        this.warnings = warnings;
        this.friendPickerData = friendPickerData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are handed on; friendPickerData is itself a parcelable.
        ScopeDetailCreator.writeToParcel(this, parcel, flags);
    }
}
