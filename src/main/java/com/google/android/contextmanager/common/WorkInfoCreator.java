/*
 * Reads and writes WorkInfo as a safe parcel: six numbered fields inside an object header whose
 * end position bounds the read. The reader accepts fields in any order and skips unknown ones,
 * then rebuilds the WorkInfo through its package-private constructor, which restores timing and
 * error state without checks.
 */
package com.google.android.contextmanager.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WorkInfoCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel p)
  {
    int end = SafeParcelReader.validateObjectHeader(p);

    // Fields absent from the parcel stay at these defaults, so a missing start or stop time reads
    // back as 0 rather than -1.
    long stopTime = 0L;
    long startTime = 0L;
    int errorCode = 0;

    String label = null;

    WorkSource workSource = null;

    int version = 0;
    while (p.dataPosition() < end) {
      int header = p.readInt();
      // The low 16 bits of the header carry the field id, matching the ids writeWorkInfo uses.
      switch (0xffff & header)
      {
      case 1:
        version = SafeParcelReader.readInt(p, header);
        break;
      case 2:
        label = SafeParcelReader.createString(p, header);
        break;
      case 3:
        workSource = (WorkSource)SafeParcelReader.createParcelable(p, header, WorkSource.CREATOR);
        break;
      case 4:
        startTime = SafeParcelReader.readLong(p, header);
        break;
      case 5:
        stopTime = SafeParcelReader.readLong(p, header);
        break;
      case 6:
        errorCode = SafeParcelReader.readInt(p, header);
        break;
      default:
        // An unrecognized id is skipped, so extra fields do not stop the read.
        SafeParcelReader.skipUnknownField(p, header);
      }
    }

    if (p.dataPosition() != end) {
      // Ending past the header's end means a field read ran beyond it.
      throw new SafeParcelReadException("Overread allowed size end=" + end, p);
    }

    return new WorkInfo(version, label, workSource, startTime, stopTime, errorCode);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new WorkInfo[size];
  }

  static void writeWorkInfo(WorkInfo work, Parcel dest, int flags)
  {
    int headerStart = SafeParcelWriter.beginObjectHeader(dest, 20293);
    SafeParcelWriter.writeInt(dest, 1, work.version);
    SafeParcelWriter.writeString(dest, 2, work.label, false);
    SafeParcelWriter.writeParcelable(dest, 3, work.workSource, flags, false);
    SafeParcelWriter.writeLong(dest, 4, work.startTime);
    SafeParcelWriter.writeLong(dest, 5, work.stopTime);
    SafeParcelWriter.writeInt(dest, 6, work.errorCode);
    // Closes the header opened above, after all six fields, so the reader's end position covers
    // them.
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }
}
