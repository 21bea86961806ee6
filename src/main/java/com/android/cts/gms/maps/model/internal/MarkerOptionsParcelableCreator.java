/*
 * Reads and writes a marker options parcelable made of a version code and a nested
 * BitmapDescriptorParcelable, using the same tagged layout as the other creators.
 * readMarkerOptions reads fields until the header's end offset. It keeps ids 1 and 2, skips the
 * rest, and throws if the final position misses that end. writeMarkerOptions emits ids 1 and 2
 * between beginObjectHeader and finishObjectHeader.
 */
package com.android.cts.gms.maps.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MarkerOptionsParcelableCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return readMarkerOptions(parcel);
	}

	@Override
	public final Object[] newArray(int paramInt) {
		return new MarkerOptionsParcelable[paramInt];
	}

	public static MarkerOptionsParcelable readMarkerOptions(Parcel parcel) {
		int secondaryExpectedBy2 = SafeParcelReader.validateObjectHeader(parcel);
		int secondaryNextField = 0;
		BitmapDescriptorParcelable secondaryParcelable = null;
		for (int secondaryStart = parcel.dataPosition(); secondaryStart < secondaryExpectedBy2; secondaryStart = parcel.dataPosition()) {
			// Each field starts with a header int whose low 16 bits hold the id and whose
			// remaining bits feed the size the reader uses.
			int localSafeParcelObject1 = parcel.readInt();
			switch (0xFFFF & localSafeParcelObject1) {
			case 1:
				secondaryNextField = SafeParcelReader.readInt(parcel, localSafeParcelObject1);
				break;
			case 2:
				// Delegates the nested object to BitmapDescriptorParcelable.CREATOR; a message
				// without field 2 leaves the descriptor null.
				secondaryParcelable = (BitmapDescriptorParcelable) SafeParcelReader.createParcelable(parcel, localSafeParcelObject1, BitmapDescriptorParcelable.CREATOR);
				break;
			default:
				// Skipping by declared size lets older readers accept messages with fields they do
				// not know.
				SafeParcelReader.skipUnknownField(parcel, localSafeParcelObject1);
			}
		}
		// Rejects input where field reads went beyond the object's declared size.
		if (parcel.dataPosition() != secondaryExpectedBy2) {
			throw new SafeParcelReadException("Overread allowed size end=" + secondaryExpectedBy2, parcel);
		}
		return new MarkerOptionsParcelable(secondaryNextField, secondaryParcelable);
	}

	static void writeMarkerOptions(MarkerOptionsParcelable paramMarkerOptionsParcelable, Parcel paramParcel, int paramInt) {
		int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
		SafeParcelWriter.writeInt(paramParcel, 1, paramMarkerOptionsParcelable.versionCode);
		// The caller's write flags are forwarded unchanged to the nested descriptor's own write.
		SafeParcelWriter.writeParcelable(paramParcel, 2, paramMarkerOptionsParcelable.bitmapDescriptor, paramInt, false);
		SafeParcelWriter.finishObjectHeader(paramParcel, i);
	}
}
