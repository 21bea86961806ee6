/*
 * Converts Session to and from a tagged Parcel layout. createFromParcel reads ids 1 and 2 as long
 * times, 3, 4 and 5 as strings, 7 as an int, 8 as a nested Application through Application.CREATOR
 * and 1000 as the version, until the position reaches dstart. writeSession writes the same set. Id
 * 6 appears in neither method, so an entry tagged 6 falls to the default branch.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SessionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Missing ids keep these defaults: zero times and count, null strings and a null
        // Application.
        int activeTimeSecs = 0;
        Application pkg = null;
        String modeString = null;
        String packageName = null;
        String identifier = null;
        long endTime = 0;
        long startTime = 0;
        int version = 0;
        int dstart = SafeParcelReader.a(parcel);
        while (parcel.dataPosition() < dstart) {
            int pstart = parcel.readInt();
            switch (0xffff & pstart) {
                case 1: {
                    startTime = SafeParcelReader.h(parcel, pstart);
                }
                break;
                case 2: {
                    endTime = SafeParcelReader.h(parcel, pstart);
                }
                break;
                case 3: {
                    identifier = SafeParcelReader.o(parcel, pstart);
                }
                break;
                case 4: {
                    packageName = SafeParcelReader.o(parcel, pstart);
                }
                break;
                case 5: {
                    modeString = SafeParcelReader.o(parcel, pstart);
                }
                break;
                case 7: {
                    activeTimeSecs = SafeParcelReader.f(parcel, pstart);
                }
                break;
                case 8: {
                    pkg = (Application) SafeParcelReader.a(parcel, pstart, Application.CREATOR);
                }
                break;
                case 1000: {
                    version = SafeParcelReader.f(parcel, pstart);
                }
                break;
                default: {
                    SafeParcelReader.b(parcel, pstart);
                }
                break;
            }
        }
        // The loop exits at or past dstart, so any other final position means the last entry read
        // beyond the end, and parsing fails.
        if (parcel.dataPosition() != dstart) {
            throw new ParseException("Overread allowed size end=" + dstart, parcel);
        }
        // The argument order follows ids 1, 2, 3, 4, 5, 7 and 8 after version. Reordering these
        // would silently swap same-typed values such as the three strings.
        return new Session(version, startTime, endTime, identifier, packageName, modeString, activeTimeSecs, pkg);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Session[size];
    }

    static void writeSession(Session obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.a(dest, 20293);
        SafeParcelWriter.a(dest, 1, obj.b);
        SafeParcelWriter.b(dest, 1000, obj.a);
        SafeParcelWriter.a(dest, 2, obj.c);
        SafeParcelWriter.a(dest, 3, obj.d, false);
        SafeParcelWriter.a(dest, 4, obj.e, false);
        SafeParcelWriter.a(dest, 5, obj.f, false);
        SafeParcelWriter.b(dest, 7, obj.g);
        // The caller's flags reach only this nested Application write; the strings at ids 3 to 5
        // are written without them.
        SafeParcelWriter.a(dest, 8, obj.h, flags, false);
        SafeParcelWriter.b(dest, start);
    }
}
