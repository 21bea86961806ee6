package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wearable.Node;

/** A node of the wearable network: its id and display name. */
public final class NodeParcelable implements Parcelable, Node {
    public static final NodeParcelableCreator CREATOR = new NodeParcelableCreator();

    public final int versionCode;
    public final String id;
    public final String displayName;

    /**
     * The full constructor, with the version code, for the creator's use when reading.
     */
    NodeParcelable(int versionCode, String id, String displayName) {
        this.versionCode = versionCode;
        this.id = id;
        this.displayName = displayName;
    }

    public NodeParcelable(String id, String displayName) {
        // New nodes always carry version 1.
        this(1, id, displayName);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The creator writes the version, id and name and must read them in the same order. The
        // flags are not passed on.
        NodeParcelableCreator.writeToParcel(this, out);
    }
}
