/*
 * Reads and writes a camera-update parcelable in a tagged-field layout: an object header that
 * fixes the end position, then fields identified by number. readCameraUpdate loops until that end.
 * It keeps fields 1 to 3 and skips any others, so a newer writer's extra fields are tolerated.
 * writeCameraUpdate emits the same three fields in order.
 */
package com.android.cts.gms.maps.model.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CameraUpdateParcelableCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return readCameraUpdate(parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return new CameraUpdateParcelable[size];
	}

	public static CameraUpdateParcelable readCameraUpdate(Parcel parcel) {
		// Returns the absolute end offset of this object; the loop below must stop exactly there.
		int expectedEnd = SafeParcelReader.validateObjectHeader(parcel);
		int versionCode = 0;
		int type = 0;
		Bundle params = null;

		while (parcel.dataPosition() < expectedEnd) {
			int field = parcel.readInt();
			// The field id lives in the low 16 bits of the header int; for example a header whose
			// low half is 3 selects the Bundle field.
			switch (65535 & field) {
			case 1:
				versionCode = SafeParcelReader.readInt(parcel, field);
				break;
			case 2:
				type = SafeParcelReader.readInt(parcel, field);
				break;
			case 3:
				params = SafeParcelReader.createBundle(parcel, field);
				break;
			default:
				// Unknown ids are skipped using the size carried in their header, which keeps the
				// loop aligned on the next field.
				SafeParcelReader.skipUnknownField(parcel, field);
			}
		}

		// Ending past the header's end means a field read consumed bytes belonging to whatever
		// follows, so the read is rejected.
		if (parcel.dataPosition() != expectedEnd) {
			throw new SafeParcelReadException("Overread allowed size end=" + expectedEnd, parcel);
		}

		return new CameraUpdateParcelable(versionCode, type, params);
	}

	static void writeCameraUpdate(CameraUpdateParcelable parcel, Parcel out) {
		// The returned offset marks where the size must be patched once all fields are written;
		// finishObjectHeader has to be called with it last.
		int objectHeader = SafeParcelWriter.beginObjectHeader(out, 20293);
		SafeParcelWriter.writeInt(out, 1, parcel.versionCode);
		SafeParcelWriter.writeInt(out, 2, parcel.type);
		SafeParcelWriter.writeBundle(out, 3, parcel.params, false);
		SafeParcelWriter.finishObjectHeader(out, objectHeader);
	}
}
