/*
 * Carries a GetRecentContextCall$Request (an account, three flags and versionCode) across a
 * Parcel. writeGetRecentContextRequest lays the fields out inside an object header.
 * readGetRecentContextRequest, which createFromParcel delegates to, scans tagged fields until the
 * header's end position, then returns the request only if it stopped exactly there. Unset flags
 * default to false and the account to null.
 */
package com.android.cts.gms.appdatasearch;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes GetRecentContextCall$Request; its three booleans are told apart only by ids 2
 * to 4.
 */
public final class GetRecentContextRequestCreator implements
		Parcelable.Creator {

	public GetRecentContextRequestCreator() {
	}

	static void writeGetRecentContextRequest(GetRecentContextCall$Request request, Parcel parcel, int flags) {
		// The returned position goes back to finishObjectHeader, so the field writes must sit
		// between the two calls.
		int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		// flags are passed only to the account write; the booleans and versionCode take none.
		SafeParcelWriter.writeParcelable(parcel, 1, request.account, flags, false);
		SafeParcelWriter.writeInt(parcel, 1000, request.versionCode);
		SafeParcelWriter.writeBoolean(parcel, 2, request.personal);
		SafeParcelWriter.writeBoolean(parcel, 3, request.enabled);
		SafeParcelWriter.writeBoolean(parcel, 4, request.suggested);
		SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return readGetRecentContextRequest(parcel);		
	}

	@Override
	public final Object[] newArray(int size) {
		return new GetRecentContextCall$Request[size];
	}

	public static GetRecentContextCall$Request readGetRecentContextRequest(Parcel parcel) {
		int end = SafeParcelReader.readObjectHeader(parcel);
		int versionCode = 0;
		Account account = null;
		boolean suggested = false;
		boolean enabled = false;
		boolean personal = false;
		// Each pass consumes one field header and its value, so the loop ends once the position
		// reaches or passes end.
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// the low 16 bits of the header hold the field id
			switch (0xffff & header) {
			default:
				// Unknown ids are skipped rather than rejected.
				SafeParcelReader.skipUnknownField(parcel, header);
				break;

			case 1:
				account = (Account) SafeParcelReader.readParcelable(parcel, header,
						Account.CREATOR);
				break;

			// Ids 2, 3 and 4 must match the writer; a mismatch would swap flags with no error.
			case 2:
				personal = SafeParcelReader.readBoolean(parcel, header);
				break;
			case 3:
				enabled = SafeParcelReader.readBoolean(parcel, header);
				break;
			case 4:
				suggested = SafeParcelReader.readBoolean(parcel, header);
				break;

			case 1000:
				versionCode = SafeParcelReader.readInt(parcel, header);
				break;
			}
		}
		// Being past end means a field read overran this object's bounds, so an exception is
		// thrown instead of building a request.
		if (parcel.dataPosition() != end) {
			throw new SafeParcelReadException((new StringBuilder(37)).append(
					"Overread allowed size end=").append(end).toString(), parcel);
		} else {
			// The constructor takes personal, enabled, suggested in that order, the same order as
			// ids 2, 3, 4.
			return new GetRecentContextCall$Request(versionCode, account, personal, enabled, suggested);
		}
	}

}
