/*
 * Converts RequestIndexingCall$Request to and from a Parcel in the SafeParcel layout. writeRequest
 * puts the version code under field id 1000, and packageName, corpusName and documentCount under
 * ids 1 to 3, inside an object header. readRequest reads fields by id, in any order, until the
 * header's end. createFromParcel is the Parcelable entry point and delegates to readRequest.
 */
package com.android.cts.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestIndexingCallRequestCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return readRequest(parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return new RequestIndexingCall$Request[size];
	}

	public static RequestIndexingCall$Request readRequest(Parcel parcel) {
		int end = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
		// Defaults for fields missing from the parcel: version 0, count 0 and null strings.
		int versionCode = 0;
		long documentCount = 0L;
		String corpusName = null;
		String packageName = null;

		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Only the low 16 bits of the header (header & 65535) pick the case; the whole header
			// is passed on to each reader call.
			switch (65535 & header) {
				case 1:
					packageName = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readString(parcel, header);
					break;
				case 2:
					corpusName = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readString(parcel, header);
					break;
				case 3:
					documentCount = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
					break;
				case 1000:
					versionCode = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
					break;
				default:
					// Any id other than 1, 2, 3 and 1000 goes to skipField, and the loop carries
					// on with the next field.
					com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.skipField(parcel, header);
			}
		}
		// The loop stops once the position reaches end, so a mismatch means a field read ran past
		// the object's bounds; this throws instead of returning a partial request.
		if (parcel.dataPosition() != end)
			throw new com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException(
					(new StringBuilder()).append("Overread allowed size end=").append(end).toString(), parcel
			);
		// Constructor order is versionCode, packageName, corpusName, documentCount, which differs
		// from the field-id order.
		return new RequestIndexingCall$Request(versionCode, packageName, corpusName, documentCount);
	}

	/**
	 * The field ids written here must match the cases in readRequest, or the reader will skip the
	 * fields and leave their defaults.
	 */
	static void writeRequest(RequestIndexingCall$Request request, Parcel parcel) {
		int start = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter
				.beginObjectHeader(parcel, 20293);
		com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(
				parcel, 1000, request.versionCode);
		com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeString(
				parcel, 1, request.packageName, false);
		com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeString(
				parcel, 2, request.corpusName, false);
		com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(
				parcel, 3, request.documentCount);
		// Called last, with the position beginObjectHeader returned, so that every field written
		// above falls inside the object.
		com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(
				parcel, start);
	}
}
