package com.android.cts.gms.playlog.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Who logs an event: the calling package and the log source the event is filed under.
 */
public final class PlayLoggerContext implements Parcelable {
  public static final Parcelable.Creator<PlayLoggerContext> CREATOR =
      new Parcelable.Creator<PlayLoggerContext>() {
        @Override
        public PlayLoggerContext createFromParcel(Parcel parcel) {
          // Returns the position where this object ends. Fields are read until that position.
          int end = SafeParcelReader.validateObjectHeader(parcel);
          // Any field missing from the parcel keeps 0 or null here.
          int versionCode = 0;
          String packageName = null;
          String logSource = null;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & header) {
              case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;
              case 2:
                packageName = SafeParcelReader.createString(parcel, header);
                break;
              case 3:
                logSource = SafeParcelReader.createString(parcel, header);
                break;
              default:
                // Unknown ids are skipped, so fields added by a newer writer do not break the
                // read.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
          }
          // A field that reads past the object's end is an error, not a truncation.
          if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
          }
          return new PlayLoggerContext(versionCode, packageName, logSource);
        }

        @Override
        public PlayLoggerContext[] newArray(int size) {
          return new PlayLoggerContext[size];
        }
      };

  public final int versionCode;
  public final String packageName;
  public final String logSource;

  public PlayLoggerContext(int versionCode, String packageName, String logSource) {
    this.versionCode = versionCode;
    this.packageName = packageName;
    this.logSource = logSource;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
    // Ids 1 to 3 must match the cases in createFromParcel.
    SafeParcelWriter.writeInt(dest, 1, versionCode);
    SafeParcelWriter.writeString(dest, 2, packageName, false);
    SafeParcelWriter.writeString(dest, 3, logSource, false);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
}
