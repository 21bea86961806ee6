package com.android.cts.gms.plus.service.pos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in DefaultAclResponseCreator. */
public class Getdefaultaclresponse implements Parcelable {
    /**
     * Parcel readers find this class through CREATOR. Its reader and writeToParcel must agree on
     * the layout.
     */
    public static final DefaultAclResponseCreator CREATOR = new DefaultAclResponseCreator();

    public final Set fieldIds;
    public final int versionCode;
    public final String defaultAcl;

    public Getdefaultaclresponse(Set fieldIds, int versionCode, String defaultAcl) {
        this.fieldIds = fieldIds;
        this.versionCode = versionCode;
        this.defaultAcl = defaultAcl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DefaultAclResponseCreator.writeToParcel(this, dest);
    }
}
