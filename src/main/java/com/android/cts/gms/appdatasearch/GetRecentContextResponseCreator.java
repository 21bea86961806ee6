/*
 * Writes a GetRecentContextCall$Response as tagged fields (versionCode 1000, status 1, usage infos
 * 2, names 3) inside an object header. readGetRecentContextResponse, which createFromParcel calls,
 * reads it back. The reader loops until the header's end position and decodes the status and the
 * UsageInfo list through their CREATORs. It throws if it overran that end.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;

import java.util.ArrayList;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes GetRecentContextCall$Response carrying a status, a list of UsageInfo and a
 * string array.
 */
public final class GetRecentContextResponseCreator implements
		Parcelable.Creator {

	public GetRecentContextResponseCreator() {
	}

	static void writeGetRecentContextResponse(GetRecentContextCall$Response response, Parcel parcel, int flags) {
		// The position returned here is passed to finishObjectHeader, so all field writes must
		// fall between the two calls.
		int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		// versionCode is written first, before id 1; the reader dispatches on id and does not
		// depend on this order.
		SafeParcelWriter.writeInt(parcel, 1000, response.versionCode);
		SafeParcelWriter.writeParcelable(parcel, 1, response.status, flags, false);
		// The list write takes no flags, unlike the status write above.
		SafeParcelWriter.writeTypedList(parcel, 2, response.usageInfos, false);
		SafeParcelWriter.writeStringArray(parcel, 3, response.names, false);
		SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return readGetRecentContextResponse(parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return new GetRecentContextCall$Response[size];
	}

	public static  GetRecentContextCall$Response readGetRecentContextResponse(Parcel parcel) {
		int end = SafeParcelReader.readObjectHeader(parcel);
		int versionCode = 0;
		Status status = null;
		// If id 2 or 3 never appears, usageInfos or names stays null rather than empty.
		ArrayList usageInfos = null;
		String names[] = null;
		// Each pass reads one field header and its value until the position reaches end.
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// the low 16 bits of the header hold the field id
			switch (0xffff & header) {
			default:
				// Unknown ids are stepped over so decoding can continue.
				SafeParcelReader.skipUnknownField(parcel, header);
				break;

			case 1:
				status = (Status) SafeParcelReader.readParcelable(parcel, header, Status.CREATOR);
				break;

			case 2:
				usageInfos = SafeParcelReader.readTypedList(parcel, header, UsageInfo.CREATOR);
				break;

			case 3:
				names = SafeParcelReader.readStringArray(parcel, header);
				break;

			case 1000:
				versionCode = SafeParcelReader.readInt(parcel, header);
				break;
			}
		}
		// A position beyond end means a nested read overran this object, so decoding fails with an
		// exception.
		if (parcel.dataPosition() != end) {
			throw new SafeParcelReadException((new StringBuilder(37)).append(
					"Overread allowed size end=").append(end).toString(), parcel);
		} else {
			return new GetRecentContextCall$Response(versionCode, status, usageInfos, names);
		}
	}

}
