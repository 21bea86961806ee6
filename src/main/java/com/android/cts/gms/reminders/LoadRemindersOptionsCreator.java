/*
 * Reads and writes LoadRemindersOptions in the safe-parcel layout: an object header, then numbered
 * fields 1 to 14, each with its own header. The writer emits the fields in number order, except
 * that reminderIds (field 2) is written only when non-null, by hand, as a count followed by longs.
 * The reader walks field headers until it reaches the object's end and dispatches on the field
 * number, skipping unknown numbers. It fails if it ends up past the end position.
 */
package com.android.cts.gms.reminders;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class LoadRemindersOptionsCreator implements Parcelable.Creator {
    static void writeLoadRemindersOptions(LoadRemindersOptions loadRemindersOptions, Parcel parcel) {
        // The position returned here is passed to finishHeader after the last field, closing the
        // object that the reader later bounds with validateObjectHeader.
        int start = SafeParcelWriter.beginHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, loadRemindersOptions.versionCode);
        List list = loadRemindersOptions.reminderIds;
        // A null list writes no field 2 at all, and the reader turns that back into null. An empty
        // list still writes its count of zero.
        if (list != null) {
            // Field 2 is written by hand as a count followed by the long values.
            int listStart = SafeParcelWriter.beginHeader(parcel, 2);
            int size = list.size();
            parcel.writeInt(size);
            // Each element is unboxed, so the list must hold no null entries.
            for (int i = 0; i < size; i++) {
                parcel.writeLong(((Long) list.get(i)).longValue());
            }
            SafeParcelWriter.finishHeader(parcel, listStart);
        }
        SafeParcelWriter.writeStringList(parcel, 3, loadRemindersOptions.clientIds, false);
        SafeParcelWriter.writeIntegerList(parcel, 4, loadRemindersOptions.types, false);
        SafeParcelWriter.writeLongObject(parcel, 5, loadRemindersOptions.dueAfter);
        SafeParcelWriter.writeLongObject(parcel, 6, loadRemindersOptions.dueBefore);
        SafeParcelWriter.writeLongObject(parcel, 7, loadRemindersOptions.completedAfter);
        SafeParcelWriter.writeLongObject(parcel, 8, loadRemindersOptions.completedBefore);
        SafeParcelWriter.writeBoolean(parcel, 9, loadRemindersOptions.includeArchived);
        SafeParcelWriter.writeInt(parcel, 10, loadRemindersOptions.collapseMode);
        SafeParcelWriter.writeBoolean(parcel, 11, loadRemindersOptions.includeDeleted);
        SafeParcelWriter.writeBoolean(parcel, 12, loadRemindersOptions.includeCompleted);
        SafeParcelWriter.writeInt(parcel, 13, loadRemindersOptions.loadType);
        SafeParcelWriter.writeInt(parcel, 14, loadRemindersOptions.limit);
        SafeParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel keeps these defaults: null for the lists and Long
        // values, false for booleans and 0 for ints.
        List reminderIds = null;
        int versionCode = 0;
        List clientIds = null;
        List types = null;
        Long dueAfter = null;
        Long dueBefore = null;
        Long completedAfter = null;
        Long completedBefore = null;
        boolean includeArchived = false;
        int collapseMode = 0;
        boolean includeDeleted = false;
        boolean includeCompleted = false;
        int loadType = 0;
        int limit = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field number, so a header whose low half is
            // 0x000D selects case 13.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    int size = SafeParcelReader.readSize(parcel, header);
                    // The position after the size is remembered so that, once the count and longs
                    // are read, the cursor is set exactly to the end of the field. For example,
                    // with a size of 20, a count of 2 uses 4 bytes and the two longs use 16,
                    // landing on dataPosition + 20.
                    int dataPosition = parcel.dataPosition();
                    // A zero-size field carries no count and yields a null list, not an empty one.
                    if (size == 0) {
                        reminderIds = null;
                        break;
                    } else {
                        reminderIds = new ArrayList();
                        int count = parcel.readInt();
                        for (int index = 0; index < count; index++) {
                            reminderIds.add(Long.valueOf(parcel.readLong()));
                        }
                        parcel.setDataPosition(dataPosition + size);
                        continue;
                    }
                case 3:
                    clientIds = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 4:
                    types = SafeParcelReader.createIntegerList(parcel, header);
                    break;
                case 5:
                    dueAfter = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 6:
                    dueBefore = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 7:
                    completedAfter = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 8:
                    completedBefore = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 9:
                    includeArchived = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    collapseMode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 11:
                    includeDeleted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    includeCompleted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    loadType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    limit = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown field numbers are skipped, so a parcel carrying extra fields still
                // parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // After the loop the cursor must sit exactly on the object end. If it has read past the
        // end, SafeParcelReadException is thrown instead of returning an object.
        if (parcel.dataPosition() == end) {
            return new LoadRemindersOptions(versionCode, reminderIds, clientIds, types, dueAfter, dueBefore, completedAfter, completedBefore, includeArchived, collapseMode, includeDeleted, includeCompleted, loadType, limit);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LoadRemindersOptions[i];
    }
}
