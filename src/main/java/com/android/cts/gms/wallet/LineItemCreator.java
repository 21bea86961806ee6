/*
 * Serializes a LineItem into a Parcel as a framed SafeParcel object with seven numbered fields,
 * and rebuilds one from such a Parcel. writeLineItem opens an object header, writes each field
 * under its id and closes the header. createFromParcel reads the header, dispatches each field by
 * its id until the recorded end, and passes the collected values to the LineItem constructor.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creates {@link LineItem}s from Parcels.
 */
public final class LineItemCreator implements Parcelable.Creator {
	/**
	 * Writes the contents os a LineItem into a Parcel.
	 * @param lineItem Object to write.
	 * @param dest Parcel to fill.
	 */
	static void writeLineItem(LineItem lineItem, Parcel dest) {
		// beginObjectHeader returns the position that finishObjectHeader needs to complete the
		// header, so every field write must come between the two calls.
		int startPosition = SafeParcelWriter.beginObjectHeader(dest, 20293);
		SafeParcelWriter.writeInt(dest, 1, lineItem.versionCode);
		SafeParcelWriter.writeString(dest, 2, lineItem.description, false);
		SafeParcelWriter.writeString(dest, 3, lineItem.unitPrice, false);
		SafeParcelWriter.writeString(dest, 4, lineItem.totalPrice, false);
		SafeParcelWriter.writeString(dest, 5, lineItem.currencyCode, false);
		SafeParcelWriter.writeInt(dest, 6, lineItem.quantity);
		SafeParcelWriter.writeString(dest, 7, lineItem.role, false);
		SafeParcelWriter.finishObjectHeader(dest, startPosition);
	}

	@Override
	public final Object createFromParcel(Parcel source) {

		int versionCode = 0;
		String description = null;
		String unitPrice = null;
		String totalPrice = null;
		String currencyCode = null;
		int quantity = 0;
		String role = null;
		// Fields missing from the parcel keep the defaults above, which are 0 for ints and null
		// for strings. readHeader yields the end offset that bounds the loop.
		int curPosition = SafeParcelReader.readHeader(source);
		while (source.dataPosition() < curPosition)	{
			int curPack = source.readInt();
			// the lower 16 bits hold the field id
			switch (0xffff & curPack) {
			case 1:
				versionCode = SafeParcelReader.readInt(source, curPack);
				break;
			case 2:
				description = SafeParcelReader.readString(source, curPack);
				break;
			case 3:
				unitPrice = SafeParcelReader.readString(source, curPack);
				break;
			case 4:
				totalPrice = SafeParcelReader.readString(source, curPack);
				break;
			case 5:
				currencyCode = SafeParcelReader.readString(source, curPack);
				break;
			case 6:
				quantity = SafeParcelReader.readInt(source, curPack);
				break;
			case 7:
				role = SafeParcelReader.readString(source, curPack);
				break;
			default:
				// Unknown ids are skipped rather than rejected, so a parcel with extra fields
				// still reads.
				SafeParcelReader.skipUnknownField(source, curPack);
				break;
			}
		}
		// Reached only when a field read ran past the recorded end.
		if (source.dataPosition() != curPosition){
			throw new SafeParcelReadException("Overread allowed size end=" + curPosition, source);
		}
		return new LineItem(versionCode, description, unitPrice, totalPrice, currencyCode,
			quantity, role);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LineItem[size];
	}
}
