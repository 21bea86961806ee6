package com.android.cts.gms.maps.model;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * One tile image of a tile overlay.
 */
public final class Tile implements SafeParcelable {
    public static final TileCreator CREATOR = new TileCreator();

    final int versionCode;
    public int width;
    public int height;
    public byte[] data;

    Tile(int versionCode, int width, int height, byte[] data) {
        this.versionCode = versionCode;
        this.width = width;
        this.height = height;
        this.data = data;
    }

    /** The tile a provider returns where it has none. */
    Tile() {
        // Width and height of -1 with null data mark "no tile", so check those, not just data.
        this(1, -1, -1, null);
    }

    /**
     * The data array is kept by reference, not copied.
     */
    public Tile(int width, int height, byte[] data) {
        this(1, width, height, data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TileCreator.writeTile(this, parcel);
    }
}
