package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/** The application that data or a session comes from, by its package name. */
public final class Application implements Parcelable {
    public static final Parcelable.Creator<Application> CREATOR = new Parcelable.Creator<Application>() {
        @Override
        public Application createFromParcel(Parcel parcel) {
            // end is where this object's bytes stop; reading past it is an error.
            int end = SafeParcelReader.a(parcel);
            int version = 0;
            String packageName = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits carry the field number, and 1000 holds the version.
                switch (0xffff & header) {
                    case 1:
                        packageName = SafeParcelReader.o(parcel, header);
                        break;
                    case 1000:
                        version = SafeParcelReader.f(parcel, header);
                        break;
                    default:
                        // Unknown fields are skipped, so extra fields do not break reading.
                        SafeParcelReader.b(parcel, header);
                        break;
                }
            }
            // Fields must end exactly at end; a field running past it throws.
            if (parcel.dataPosition() != end) {
                throw new ParseException("Overread allowed size end=" + end, parcel);
            }
            return new Application(version, packageName);
        }

        @Override
        public Application[] newArray(int size) {
            return new Application[size];
        }
    };

    final int a;
    public final String b;

    Application(int version, String packageName) {
        a = version;
        b = packageName;
    }

    /**
     * Objects made by callers are always version 1.
     */
    public Application(String packageName) {
        this(1, packageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.a(dest, 20293);
        SafeParcelWriter.a(dest, 1, b, false);
        SafeParcelWriter.b(dest, 1000, a);
        // Closes the object begun at start, so a reader's end lands here.
        SafeParcelWriter.b(dest, start);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by package name only; the version is ignored, and hashCode agrees. A null
        // name throws here.
        return o instanceof Application && b.equals(((Application) o).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
