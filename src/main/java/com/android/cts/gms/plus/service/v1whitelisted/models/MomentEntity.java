package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in MomentEntityCreator. */
public class MomentEntity implements Parcelable {
    public static final MomentEntityCreator CREATOR = new MomentEntityCreator();

    public final Set indicatorSet;
    public final int versionCode;
    public final AclEntity author;
    public final String identifier;
    public final String type;
    public final String description;
    public final String result;
    public final String resultImageUri;
    public final ItemScope target;

    /**
     * All nine values are kept as given, by reference. None is checked here, so any object field
     * may be null.
     */
    public MomentEntity(Set indicatorSet, int versionCode, AclEntity author, String identifier, String type, String description, String result, String resultImageUri, ItemScope target) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.author = author;
        this.identifier = identifier;
        this.type = type;
        this.description = description;
        this.result = result;
        this.resultImageUri = resultImageUri;
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on, since author and target are object values written with the
        // entity.
        MomentEntityCreator.writeToParcel(this, dest, flags);
    }
}
