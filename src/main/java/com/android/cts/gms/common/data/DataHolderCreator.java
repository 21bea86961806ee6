package com.android.cts.gms.common.data;

import android.database.Cursor;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/** Reads and writes DataHolder: columns (1), windows (2), status (3), metadata (4), version (1000). */
public final class DataHolderCreator implements Parcelable.Creator<DataHolder> {
    @Override
    public final DataHolder createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    public static DataHolder fromParcel(Parcel parcel) {
        // end bounds this object's fields, and the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String[] columns = null;
        CursorWindow[] windows = null;
        int statusCode = 0;
        Bundle metadata = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field.
            switch (header & 0xFFFF) {
                case 1:
                    columns = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 2:
                    windows = readWindows(parcel, header);
                    break;
                case 3:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    metadata = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past end means a field read beyond the object's declared size.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // The package-private constructor skips indexing, so it runs here once all fields are
        // known.
        DataHolder holder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
        holder.validateContents();
        return holder;
    }

    public final DataHolder readFromParcel(Parcel parcel) {
        return createFromParcel(parcel);
    }

    @Override
    public final DataHolder[] newArray(int size) {
        return new DataHolder[size];
    }

    static void write(DataHolder holder, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeStringArray(parcel, 1, holder.columns, false);
        // Each cell is copied into the parcel, and the reader builds new windows from it.
        writeWindows(parcel, 2, holder.windows, holder.columns.length);
        SafeParcelWriter.writeInt(parcel, 3, holder.statusCode);
        SafeParcelWriter.writeBundle(parcel, 4, holder.metadata, false);
        SafeParcelWriter.writeInt(parcel, 1000, holder.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Writes the windows cell by cell (count, then per window its start, rows and columns, then
     * each cell's type and value), so the rows travel in the parcel itself rather than as shared
     * window memory.
     */
    private static void writeWindows(Parcel parcel, int id, CursorWindow[] windows, int columns) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, id);
        // The reader below must mirror this order exactly: the count, then per window its start,
        // rows and columns, then the cells.
        parcel.writeInt(windows.length);
        for (CursorWindow window : windows) {
            int rows = window.getNumRows();
            int first = window.getStartPosition();
            parcel.writeInt(first);
            parcel.writeInt(rows);
            parcel.writeInt(columns);
            for (int row = first; row < first + rows; row++) {
                for (int column = 0; column < columns; column++) {
                    int type = window.getType(row, column);
                    parcel.writeInt(type);
                    switch (type) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            parcel.writeLong(window.getLong(row, column));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            parcel.writeDouble(window.getDouble(row, column));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            parcel.writeString(window.getString(row, column));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            parcel.writeByteArray(window.getBlob(row, column));
                            break;
                        // Null cells write only their type; the reader's default turns any other
                        // type into a null cell.
                        default:
                            break;
                    }
                }
            }
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    private static CursorWindow[] readWindows(Parcel parcel, int header) {
        int size = SafeParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        // Rejects a declared size that is negative or runs past the parcel before anything is
        // allocated.
        if (size < 0 || start + size > parcel.dataSize()) {
            throw new SafeParcelReadException("Size read is invalid size=" + size, parcel);
        }
        CursorWindow[] windows = new CursorWindow[parcel.readInt()];
        for (int i = 0; i < windows.length; i++) {
            CursorWindow window = new CursorWindow((String) null);
            int first = parcel.readInt();
            // Restores the start position so rows keep their numbers across windows, as
            // getWindowIndex and the getters expect.
            window.setStartPosition(first);
            int rows = parcel.readInt();
            int columns = parcel.readInt();
            window.setNumColumns(columns);
            // Row numbers here count across windows, matching how CursorWindow counts from its
            // start position.
            for (int row = first; row < first + rows; row++) {
                window.allocRow();
                for (int column = 0; column < columns; column++) {
                    switch (parcel.readInt()) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            window.putLong(parcel.readLong(), row, column);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            window.putDouble(parcel.readDouble(), row, column);
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            window.putString(parcel.readString(), row, column);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            window.putBlob(parcel.createByteArray(), row, column);
                            break;
                        default:
                            window.putNull(row, column);
                            break;
                    }
                }
            }
            windows[i] = window;
        }
        // Cells that read more or less than the declared size leave the position elsewhere, and
        // the parcel is rejected.
        if (parcel.dataPosition() != start + size) {
            throw new SafeParcelReadException("Window data does not match its size", parcel);
        }
        return windows;
    }
}
