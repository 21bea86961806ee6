/*
 * Reads and writes LogEventParcelable in the SafeParcel layout: an object header followed by
 * tagged fields 1 (version code), 2 (PlayLoggerContext) and 3 (log bytes). The Parcelable.Creator
 * entry point delegates to readFromParcel, and writeToParcel emits the same field ids in the same
 * shape, so the two must change together.
 */
package com.android.cts.gms.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.playlog.internal.PlayLoggerContext;

public final class LogEventParcelableCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readFromParcel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LogEventParcelable[size];
  }

  public static LogEventParcelable readFromParcel(Parcel parcel) {
		// The returned value is the end position of the object, and fields are read until the data
		// position reaches it.
		int header = SafeParcelReader.validateObjectHeader(parcel);
		int versionCode = 0;
		PlayLoggerContext context = null;
		byte[] log = null;
		while (parcel.dataPosition() < header) {
			int tokenHeader = parcel.readInt();
			// The low 16 bits of the token hold the field id.
			switch (0xffff & tokenHeader) {
				case 1: // 0x00000001
					versionCode = SafeParcelReader.readInt(parcel, tokenHeader);
					break;
				case 2: // 0x00000002
					context = (PlayLoggerContext) SafeParcelReader.createParcelable(parcel, tokenHeader,
							PlayLoggerContext.CREATOR);
					break;
				case 3: // 0x00000003
					log = SafeParcelReader.createByteArray(parcel, tokenHeader);
					break;
				// Unknown field ids are skipped so parcels with extra fields still read; fields
				// that never appear keep their defaults of 0 and null.
				default:
					SafeParcelReader.skipUnknownField(parcel, tokenHeader);
					break;
			}
		}
		// A field that ran past the object's end leaves the position beyond it, which is reported
		// as an overread.
		if (parcel.dataPosition() != header) {
			throw new SafeParcelReadException("Overread allowed size end=" + header, parcel);
		}
		return new LogEventParcelable(versionCode, context, log);
	}

  static void writeToParcel(LogEventParcelable obj, Parcel dest, int flags) {
		// The returned header position must be handed to finishObjectHeader after all fields are
		// written.
		int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
		SafeParcelWriter.writeInt(dest, 1, obj.versionCode);
		SafeParcelWriter.writeParcelable(dest, 2, obj.context, flags, false);
		SafeParcelWriter.writeByteArray(dest, 3, obj.logEventBytes, false);
		SafeParcelWriter.finishObjectHeader(dest, header);
	}
}
