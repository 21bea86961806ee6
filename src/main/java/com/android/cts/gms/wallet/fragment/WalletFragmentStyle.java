/*
 * Stores fragment styling as a Bundle of attributes and resolves a dimension attribute to an int
 * in getDimension. Each dimension entry is a long that packs a unit selector with a 32-bit
 * payload. getDimension picks the conversion by that selector and returns the caller's default
 * when the key is absent. Parcelling goes through WalletFragmentStyleCreator, which carries the
 * Bundle, the version and defaultValue.
 */
package com.android.cts.gms.wallet.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public final class WalletFragmentStyle implements SafeParcelable {

    public Bundle attributes;
    int defaultValue;

    /**
     * Returns def unchanged when the key is missing. An unrecognised unit throws
     * IllegalStateException rather than falling back to def.
     */
    public final int getDimension(String key, DisplayMetrics metrics, int def) {
        int result = def;
        if (this.attributes.containsKey(key)) {
            // The upper 32 bits hold the unit, the lower 32 bits the value.
            long value = this.attributes.getLong(key);
            int unit = (int)(value >>> 32);
            int type = (int)value;
            switch(unit) {
                // Unit 128 treats the low word as a TypedValue complex dimension and turns it into
                // a pixel size against metrics.
                case 128:
                    result = TypedValue.complexToDimensionPixelSize(type, metrics);
                    break;
                // Unit 129 returns the low word as it is, with no scaling by metrics.
                case 129:
                    result = type;
                    break;
                // The TypedValue dimension units; the low word is float bits, e.g. 16.0f in
                // COMPLEX_UNIT_DIP at density 2.0 gives 32.
                case TypedValue.COMPLEX_UNIT_PX:
                case TypedValue.COMPLEX_UNIT_DIP:
                case TypedValue.COMPLEX_UNIT_SP:
                case TypedValue.COMPLEX_UNIT_PT:
                case TypedValue.COMPLEX_UNIT_IN:
                case TypedValue.COMPLEX_UNIT_MM:
                    result = Math.round(TypedValue.applyDimension(unit, Float.intBitsToFloat(type), metrics));
                    break;
                default:
                    throw new IllegalStateException("Unexpected unit or type: " + unit);
            }
        }
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        WalletFragmentStyleCreator.writeWalletFragmentStyle(this, out);
    }

    public static final Parcelable.Creator CREATOR = new WalletFragmentStyleCreator();
    final int versionCode;

    public WalletFragmentStyle() {
        this.versionCode = 1;
        this.attributes = new Bundle();
    }

    WalletFragmentStyle(int versionCode, Bundle attributes, int defaultValue) {
        this.versionCode = versionCode;
        this.attributes = attributes;
        this.defaultValue = defaultValue;
    }
}
