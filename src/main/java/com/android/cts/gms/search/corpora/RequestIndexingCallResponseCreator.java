/*
 * Converts RequestIndexingCall$Response to and from a Parcel in the SafeParcel layout.
 * writeResponse puts the version code under field id 1000, the Status under id 1 and the requested
 * flag under id 2 inside an object header. readResponse reads fields by id, in any order, until
 * the header's end. createFromParcel is the Parcelable entry point, and CorporaCallbacksStub also
 * calls readResponse directly.
 */
package com.android.cts.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;

public final class RequestIndexingCallResponseCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return readResponse(parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return new RequestIndexingCall$Response[size];
	}

	public static RequestIndexingCall$Response readResponse(Parcel parcel) {
		int end = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
		int versionCode = 0;
		// Stays null when the parcel has no field 1; requested defaults to false and the version
		// to 0.
		Status status = null;
		boolean requested = false;

		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Only the low 16 bits of the header pick the case; the whole header goes to the
			// reader call.
			switch (65535 & header) {
				case 1:
					// The nested Status is rebuilt through Status.CREATOR, matching
					// writeParcelable on the writing side.
					status = (Status)com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readParcelable(
							parcel, header, com.android.cts.gms.common.api.Status.CREATOR);
					break;
				case 2:
					requested = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
					break;
				case 1000:
					versionCode = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
					break;
				default:
					// Unknown ids are handed to skipField, and reading goes on with the next
					// field.
					com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.skipField(parcel, header);
			}
		}
		// Reaching this with the position past end means a field read overran the object, which
		// throws rather than returning a response.
		if (parcel.dataPosition() != end)
			throw new com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException(
					(new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel
			);
		else
			return new RequestIndexingCall$Response(versionCode, status, requested);
	}

	/**
	 * flags is forwarded only to the nested Status write; the proxy passes 0 through
	 * writeToParcel.
	 */
	static void writeResponse(RequestIndexingCall$Response response, Parcel parcel, int flags) {
		int start = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
		com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(
				parcel, 1000, response.versionCode);
		com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(
				parcel, 1, response.status, flags, false);
		com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(
				parcel, 2, response.requested);
		// Closes the object opened at start, after all three fields, so readResponse's end covers
		// them.
		com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
