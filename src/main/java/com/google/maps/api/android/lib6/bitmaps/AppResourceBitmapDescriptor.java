/*
 * Describes a bitmap by an integer resource id and decodes it from the client app's resources,
 * which ClientAppContext must have set before any decode. The id alone is the identity for equals,
 * hashCode and toString, so two descriptors with the same id are interchangeable as BitmapCache
 * keys.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class AppResourceBitmapDescriptor extends BitmapDescriptor {
    private final int resourceId;

    /**
     * The flag is false only for a negative id; 0 and above set it true before it and the id go to
     * the check call.
     */
    private AppResourceBitmapDescriptor(int resourceId) {
        super((byte) 0);
        boolean z = true;
        if (resourceId < 0) {
            z = false;
        }
        com.android.cts.gms.common.internal.cg.b(z, "invalid resource id: %s", Integer.valueOf(resourceId));
        this.resourceId = resourceId;
    }

    AppResourceBitmapDescriptor(int resourceId, byte b) {
        this(resourceId);
    }

    @Override
    public final Bitmap decode(Context context) {
        // The context argument is unused; if clientAppResources is still null, checkNotNull throws
        // NullPointerException with this message instead of decoding.
        return BitmapFactory.decodeResource(com.google.common.base.Preconditions.checkNotNull(ClientAppContext.clientAppResources, "Client App Resources have not been initialized"), this.resourceId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppResourceBitmapDescriptor)) {
            return false;
        }
        if (this.resourceId == ((AppResourceBitmapDescriptor) o).resourceId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return com.android.cts.gms.common.internal.ce.a(new Object[]{Integer.valueOf(this.resourceId)});
    }

    @Override
    public final String toString() {
        return com.android.cts.gms.common.internal.ce.a(this).a("resource ", this.resourceId).toString();
    }
}
