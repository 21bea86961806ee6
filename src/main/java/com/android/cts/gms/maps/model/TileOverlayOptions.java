package com.android.cts.gms.maps.model;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A tile overlay to add to the map, drawn from a tile provider.
 */
public final class TileOverlayOptions implements SafeParcelable {
    public static final TileOverlayOptionsCreator CREATOR = new TileOverlayOptionsCreator();

    final int versionCode;
    /**
     * Public, so direct assignment replaces the provider that gets written.
     */
    public com.android.cts.gms.maps.model.internal.TileProviderDelegate tileProviderDelegate;
    public boolean visible;
    public float zIndex;
    public boolean fadeIn;

    TileOverlayOptions(int versionCode, android.os.IBinder tileProviderBinder, boolean visible, float zIndex, boolean fadeIn) {
        this.versionCode = versionCode;
        // The binder is turned into a delegate once, here. Later reads use the field.
        this.tileProviderDelegate =
                com.android.cts.gms.maps.model.internal.TileProviderDelegateStub.asInterface(tileProviderBinder);
        this.visible = visible;
        this.zIndex = zIndex;
        this.fadeIn = fadeIn;
    }

    android.os.IBinder getTileProviderBinder() {
        // A missing delegate yields a null binder rather than throwing.
        return tileProviderDelegate != null ? tileProviderDelegate.asBinder() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TileOverlayOptionsCreator.writeTileOverlayOptions(this, parcel);
    }
}
