package com.android.cts.gms.location.copresence;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Names a resource whose access list decides who receives a message: namespace, type and id.
 */
public class AclResourceId implements SafeParcelable {
    public static final AclResourceIdCreator CREATOR = new AclResourceIdCreator();
    final int versionCode;
    public final String namespace;
    public final String type;
    public final String id;

    /**
     * The creator passes the version read from the parcel; the field layout lives in
     * AclResourceIdCreator.
     */
    AclResourceId(int versionCode, String namespace, String type, String id) {
        this.versionCode = versionCode;
        this.namespace = namespace;
        this.type = type;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A field changed here needs the same change in AclResourceIdCreator.
        AclResourceIdCreator.writeToParcel(this, parcel);
    }
}
