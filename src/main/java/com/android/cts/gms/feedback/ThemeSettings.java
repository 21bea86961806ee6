package com.android.cts.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The caller's look for the help and feedback screens: a theme (0 is the default) and a primary
 * colour (0 is none).
 */
public final class ThemeSettings implements SafeParcelable {
    public static final Parcelable.Creator<ThemeSettings> CREATOR =
            new Parcelable.Creator<ThemeSettings>() {
                @Override
                public ThemeSettings createFromParcel(Parcel parcel) {
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    ThemeSettings settings = new ThemeSettings();
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        // The low 16 bits of the header give the field id.
                        switch (0xFFFF & header) {
                            case 1:
                                settings.theme = SafeParcelReader.readInt(parcel, header);
                                break;
                            case 2:
                                settings.primaryColor = SafeParcelReader.readInt(parcel, header);
                                break;
                            default:
                                // Unknown ids are skipped, so a parcel that carries more fields
                                // still reads.
                                SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                    // A field that read past end is refused instead of returning partial settings.
                    if (parcel.dataPosition() != end) {
                        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
                    }
                    return settings;
                }

                @Override
                public ThemeSettings[] newArray(int size) {
                    return new ThemeSettings[size];
                }
            };

    /**
     * Ids 1 and 2 must match in both directions. A field that is absent from the parcel stays 0,
     * which is its default.
     */
    public int theme;
    public int primaryColor;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, theme);
        SafeParcelWriter.writeInt(out, 2, primaryColor);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
