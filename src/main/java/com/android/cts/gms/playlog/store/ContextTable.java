package com.android.cts.gms.playlog.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.HashUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The logger contexts (event headers) of the store, each kept once, serialized with a hash that
 * trim verifies.
 */
final class ContextTable {
    final SQLiteOpenHelper helper;

    ContextTable(SQLiteOpenHelper helper) {
        this.helper = Preconditions.checkNotNull(helper);
    }

    PlayLoggerContextQuery newQuery() {
        return new PlayLoggerContextQuery(helper);
    }

    static boolean isValidHash(byte[] context, int hash) {
        return computeHash(context) == hash;
    }

    private static int computeHash(byte[] context) {
        return HashUtils.hash(context, context.length, 0);
    }

    /** The id of the header's row, added when the store holds no equal header yet. */
    long getContextId(LogEventHeader header) {
        byte[] bytes = toBytes(header);
        // The hash only narrows the lookup. Different headers can share a hash, so the bytes are
        // compared below.
        int hash = computeHash(bytes);
        Cursor cursor = helper.getReadableDatabase().query("play_logger_context",
                new String[] {"_id", "play_logger_context"}, "hash = ?",
                new String[] {String.valueOf(hash)}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                if (Arrays.equals(bytes, cursor.getBlob(1))) {
                    return cursor.getLong(0);
                }
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("hash", hash);
        values.put("play_logger_context", bytes);
        long id = helper.getWritableDatabase().insertOrThrow("play_logger_context", null, values);
        if (id < 0) {
            throw new SQLException("INSERT: id=" + id);
        }
        return id;
    }

    /** Removes the contexts that no event refers to any more. */
    void cleanUp() {
        // Deletes every context that no log_event row refers to any more.
        helper.getWritableDatabase().delete("play_logger_context",
                "_id NOT IN (SELECT play_logger_context_id FROM log_event)", null);
    }

    /**
     * Both the row lookup and fromBytes depend on this field order and encoding. A change leaves
     * stored rows unmatched, so duplicates get inserted, and breaks reading the stored blobs.
     */
    static byte[] toBytes(LogEventHeader header) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            writeString(out, header.accountName);
            out.writeInt(header.logSource);
            writeString(out, header.logSourceName);
            writeString(out, header.packageName);
            // A null version is written as 0 and a null flag as false. So fromBytes never yields
            // null, and null and 0 headers share a row.
            out.writeInt(header.clientVersion == null ? 0 : header.clientVersion);
            out.writeBoolean(header.includeDeviceInfo != null && header.includeDeviceInfo);
            writeString(out, header.requestTag);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    static LogEventHeader fromBytes(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        LogEventHeader header = new LogEventHeader();
        header.accountName = readString(in);
        header.logSource = in.readInt();
        header.logSourceName = readString(in);
        header.packageName = readString(in);
        header.clientVersion = in.readInt();
        header.includeDeviceInfo = in.readBoolean();
        header.requestTag = readString(in);
        return header;
    }

    private static void writeString(DataOutputStream out, String value) throws IOException {
        // A presence flag comes before each string, so null reads back as null, not as "".
        // writeUTF throws UTFDataFormatException for more than 65535 encoded bytes, which ends in
        // IllegalStateException.
        out.writeBoolean(value != null);
        if (value != null) {
            out.writeUTF(value);
        }
    }

    private static String readString(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }
}
