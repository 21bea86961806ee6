/*
 * Reads and writes OverflowMenuItem in the SafeParcel format: an object header giving the end
 * position, followed by fields tagged with numbers. writeToParcel emits fields 1 to 4, and
 * createFromParcel reads whatever fields appear, in any order, until the end position.
 */
package com.android.cts.gms.googlehelp.internal.common;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OverflowMenuItemCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		int size = SafeParcelReader.readObjectHeader(in);
		// Fields missing from the parcel keep these defaults: 0 for id and order, null for title
		// and intent.
		int order = 0;
		int id = 0;
		String title = null;
		Intent intent = null;
		while (in.dataPosition() < size) {
			int header = in.readInt();
			// The low 16 bits of the header hold the field number.
			switch (0xffff & header) {
            case 1:
                id = SafeParcelReader.readInt(in, header);
                break;
            case 2:
                order = SafeParcelReader.readInt(in, header);
                break;
            case 3:
                title = SafeParcelReader.readString(in, header);
                break;
            case 4:
                intent = (Intent) SafeParcelReader.readParcelable(in, header, Intent.CREATOR);
                break;
            // Unknown field numbers are skipped, so a parcel carrying extra fields still reads.
            default:
                SafeParcelReader.skipField(in, header);
                break;
			}
		}
		// Ending past the end position means a field ran beyond the object, which is rejected.
		if (in.dataPosition() != size) {
			throw new SafeParcelReadException(
					"Overread allowed size end=" + size, in);
		}
		return new OverflowMenuItem(id, order, title, intent);
	}

	@Override
	public final Object[] newArray(int size) {
		return new OverflowMenuItem[size];
	}

	static void writeToParcel(OverflowMenuItem overflowMenuItem, Parcel out,
			int flags) {
		int parcelableHeader = SafeParcelWriter.beginObjectHeader(out, 20293);
		SafeParcelWriter.writeInt(out, 1, overflowMenuItem.id);
		SafeParcelWriter.writeInt(out, 2, overflowMenuItem.order);
		SafeParcelWriter.writeString(out, 3, overflowMenuItem.title, false);
		SafeParcelWriter.writeParcelable(out, 4, overflowMenuItem.intent, flags, false);
		// Closes the header opened above, using the position beginObjectHeader returned.
		SafeParcelWriter.finishObjectHeader(out, parcelableHeader);
	}
}
