/*
 * Recolours another descriptor's bitmap to a single hue while keeping each pixel's saturation,
 * brightness and alpha. Each decode call asks the base descriptor for its bitmap and builds a new
 * ARGB_8888 bitmap from it.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public final class HueBitmapDescriptor extends BitmapDescriptor {
    private final BitmapDescriptor base;
    private final float hue;

    public HueBitmapDescriptor(BitmapDescriptor base, float hue) {
        super((byte) 0);
        boolean z = true;
        // The flag is false for negative hues and for 360 or more, so 0.0 up to just under 360.0
        // pass; -0.0 also passes because it is not less than 0.0.
        if (hue < 0.0f || hue >= 360.0f) {
            z = false;
        }
        com.android.cts.gms.common.internal.cg.b(z, "hue outside range [0.0,360.0)");
        this.base = com.android.cts.gms.common.internal.cg.a(base);
        this.hue = hue;
    }

    @Override
    public final Bitmap decode(Context context) {
        // If the base decode returns null, getHeight throws NullPointerException.
        Bitmap decode = this.base.decode(context);
        float f = this.hue;
        int height = decode.getHeight();
        int width = decode.getWidth();
        // Two int buffers of width times height pixels are allocated, so a 100 by 100 base takes
        // 40000 bytes for each.
        int[] iArr = new int[(width * height)];
        decode.getPixels(iArr, 0, width, 0, 0, width, height);
        int[] iArr2 = new int[(width * height)];
        float[] fArr = new float[3];
        for (int i = 0; i < iArr.length; i++) {
            Color.colorToHSV(iArr[i], fArr);
            // Example: opaque red (hue 0, saturation 1, value 1) with hue 120 becomes green; gray
            // pixels have saturation 0 and stay gray whatever the hue.
            fArr[0] = f;
            iArr2[i] = Color.HSVToColor(Color.alpha(iArr[i]), fArr);
        }
        return Bitmap.createBitmap(iArr2, 0, width, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HueBitmapDescriptor)) {
            return false;
        }
        HueBitmapDescriptor hueBitmapDescriptor = (HueBitmapDescriptor) o;
        // floatToIntBits compares exact bit patterns, so 0.0 and -0.0 count as different hues;
        // Float.valueOf in hashCode keeps the hash consistent with this.
        if (this.base.equals(hueBitmapDescriptor.base) && Float.floatToIntBits(this.hue) == Float.floatToIntBits(hueBitmapDescriptor.hue)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return com.android.cts.gms.common.internal.ce.a(new Object[]{this.base, Float.valueOf(this.hue)});
    }

    @Override
    public final String toString() {
        return com.android.cts.gms.common.internal.ce.a(this).a("base", this.base).a("hue", this.hue).toString();
    }
}
