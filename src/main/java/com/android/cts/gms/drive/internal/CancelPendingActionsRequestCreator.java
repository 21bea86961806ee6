/*
 * Converts CancelPendingActionsRequest to and from a Parcel as an object of numbered fields.
 * writeToParcel writes a version int (id 1) and a string list (id 2) between a begin and finish
 * header call. createFromParcel reads the fields by id until the recorded end position, then
 * builds the request.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class CancelPendingActionsRequestCreator
		implements Parcelable.Creator {

	public CancelPendingActionsRequestCreator() {
	}

	static void writeToParcel(
			CancelPendingActionsRequest cancelpendingactionsrequest,
			Parcel parcel) {
		// The returned position must be passed to finishObjectHeader after the last field, and
		// only fields written between these two calls belong to the object.
		int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		SafeParcelWriter.writeInt(parcel, 1, cancelpendingactionsrequest.versionCode);
		SafeParcelWriter.writeStringList(parcel, 2, cancelpendingactionsrequest.pendingActions, false);
		SafeParcelWriter.finishObjectHeader(parcel, i);
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Fields may arrive in any order. A field missing from the parcel leaves j at 0 or list at
		// null, and a repeated id overwrites the earlier value.
		int i = SafeParcelReader.validateObjectHeader(parcel);
		int j = 0;
		ArrayList list = null;
		do {
			if (parcel.dataPosition() < i) {
				int k = parcel.readInt();
				// the low 16 bits of the header hold the field id
				switch (0xffff & k) {
				default:
					SafeParcelReader.skipUnknownField(parcel, k);
					break;

				case 1: // '\001'
					j = SafeParcelReader.readInt(parcel, k);
					break;

				case 2: // '\002'
					list = SafeParcelReader.createStringList(parcel, k);
					break;
				}
			} else if (parcel.dataPosition() != i) {
				// Reading past the end means a field's contents ran beyond the object's declared
				// size.
				throw new SafeParcelReadException(
						(new StringBuilder(37)).append(
								"Overread allowed size end=").append(i)
								.toString(), parcel);
			} else {
				return new CancelPendingActionsRequest(j, list);
			}
		} while (true);
	}

	@Override
	public final Object[] newArray(int i) {
		return new CancelPendingActionsRequest[i];
	}
}
