/*
 * Reads and writes a ground-overlay options parcelable that carries a version code and a nested
 * BitmapDescriptorParcelable. readGroundOverlayOptions walks tagged fields up to the end position
 * set by the object header. Field 1 is the version and field 2 the descriptor; any other field is
 * skipped, and a read that ends off the declared end throws. writeGroundOverlayOptions writes the
 * same two field ids, so data written by one side can be read back by the other.
 */
package com.android.cts.gms.maps.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GroundOverlayOptionsParcelableCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel paramParcel) {
		return readGroundOverlayOptions(paramParcel);
	}

	@Override
	public final Object[] newArray(int paramInt) {
		return new GroundOverlayOptionsParcelable[paramInt];
	}

	public static GroundOverlayOptionsParcelable readGroundOverlayOptions(Parcel paramParcel) {
		// Validates the header and returns the end offset that bounds the field loop.
		int secondaryExpectedBy2 = SafeParcelReader.validateObjectHeader(paramParcel);
		int secondaryNextField = 0;
		BitmapDescriptorParcelable secondaryParcelable = null;
		// The loop variable is re-read from dataPosition after each field, so progress depends on
		// each reader consuming exactly its field.
		for (int secondaryStart = paramParcel.dataPosition(); secondaryStart < secondaryExpectedBy2; secondaryStart = paramParcel.dataPosition()) {
			int localSafeParcelObject1 = paramParcel.readInt();
			switch (0xFFFF & localSafeParcelObject1) {
			case 1:
				secondaryNextField = SafeParcelReader.readInt(paramParcel, localSafeParcelObject1);
				break;
			case 2:
				// The nested descriptor is parsed through its own CREATOR; if field 2 is absent
				// the options are built with a null descriptor.
				secondaryParcelable = (BitmapDescriptorParcelable) SafeParcelReader.createParcelable(paramParcel, localSafeParcelObject1, BitmapDescriptorParcelable.CREATOR);
				break;
			default:
				SafeParcelReader.skipUnknownField(paramParcel, localSafeParcelObject1);
			}
		}
		// A final position other than the declared end means the fields overran the object, which
		// is treated as corrupt input.
		if (paramParcel.dataPosition() != secondaryExpectedBy2) {
			throw new SafeParcelReadException("Overread allowed size end=" + secondaryExpectedBy2, paramParcel);
		}
		return new GroundOverlayOptionsParcelable(secondaryNextField, secondaryParcelable);
	}

	static void writeGroundOverlayOptions(GroundOverlayOptionsParcelable paramGroundOverlayOptionsParcelable, Parcel paramParcel, int paramInt) {
		int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
		SafeParcelWriter.writeInt(paramParcel, 1, paramGroundOverlayOptionsParcelable.versionCode);
		// The write flags are passed through to the nested descriptor; the false argument means a
		// null descriptor is written as an empty field.
		SafeParcelWriter.writeParcelable(paramParcel, 2, paramGroundOverlayOptionsParcelable.bitmapDescriptor, paramInt, false);
		SafeParcelWriter.finishObjectHeader(paramParcel, i);
	}
}
