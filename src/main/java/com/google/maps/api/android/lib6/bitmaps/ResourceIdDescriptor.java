/*
 * Names a bitmap by an integer resource id decoded through ClientAppContext.getResources();
 * BitmapDescriptor's DEFAULT_MARKER is one of these. Identity is the id plus the class: an
 * AppResourceBitmapDescriptor with the same id is not equal, since equals tests instanceof
 * ResourceIdDescriptor.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ResourceIdDescriptor extends BitmapDescriptor {
    private final int resourceId;

    /**
     * The flag is false only for a negative id; 0 and above set it true before it and the id go to
     * the check call.
     */
    private ResourceIdDescriptor(int resourceId) {
        super((byte) 0);
        boolean z = true;
        if (resourceId < 0) {
            z = false;
        }
        com.android.cts.gms.common.internal.cg.b(z, "invalid resource id: %s", Integer.valueOf(resourceId));
        this.resourceId = resourceId;
    }

    ResourceIdDescriptor(int resourceId, byte b) {
        this(resourceId);
    }

    @Override
    public final Bitmap decode(Context context) {
        // The context is ignored, so the same id decodes the same way whatever context is
        // supplied.
        return BitmapFactory.decodeResource(ClientAppContext.getResources(), this.resourceId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceIdDescriptor)) {
            return false;
        }
        if (this.resourceId == ((ResourceIdDescriptor) o).resourceId) {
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
