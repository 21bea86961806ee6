package com.android.cts.gms.gcm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.mcs.core.PacketRegistry;
import com.google.mcs.proto.TraceRecord;
import com.google.protobuf.a.f_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The outgoing messages kept until the server acknowledges them, and the ids of incoming
 * messages still to be acknowledged.
 */
final class MessageStore {
    static final String rmqIdColumn = "rmq_id";
    static final String COLUMN_RMQ_ID = "rmq_id";
    static final String COLUMN_TAG = "type";

    /** Receives each stored message with its id. */
    interface Visitor {
        void visit(String rmqId, f_2 message);
    }

    final SQLiteOpenHelper dbHelper;
    /** Package of each stored message, by id. */
    final Map packagesById = new ConcurrentHashMap();
    private final int maxPerPackage;

    MessageStore(Context context) {
        this.dbHelper = new SQLiteOpenHelper(context, "gcm_rmq.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // rmq_id is an INTEGER PRIMARY KEY, so ids sort numerically, not as text.
                db.execSQL("CREATE TABLE outgoingRmqMessages (rmq_id INTEGER PRIMARY KEY, type INTEGER, data BLOB)");
                db.execSQL("CREATE TABLE s2dRmqIds (rmq_id TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // With no setting, each package may have 20 stored messages.
        this.maxPerPackage = com.google.android.gsf.Gservices.getInt(context.getContentResolver(),
                "gcm_max_messages_per_app", 20);
    }

    void execute(Runnable task) {
        // Runs the task at once on the caller's thread.
        task.run();
    }

    void forEach(Visitor visitor) {
        Cursor cursor = this.dbHelper.getReadableDatabase().query("outgoingRmqMessages",
                new String[]{COLUMN_RMQ_ID, COLUMN_TAG, "data"}, null, null, null, null, COLUMN_RMQ_ID);
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                try {
                    // The type column holds the packet tag that tells PacketRegistry how to parse
                    // the blob.
                    visitor.visit(id, PacketRegistry.parsePacket((byte) cursor.getInt(1), cursor.getBlob(2)));
                } catch (IOException e) {
                    // An unparsable row is logged and skipped, and it stays in the table.
                    Log.w("GCM", "Unreadable stored message " + id);
                }
            }
        } finally {
            cursor.close();
        }
    }

    List loadPending() {
        final List pending = new ArrayList();
        forEach(new Visitor() {
            public void visit(String rmqId, f_2 message) {
                pending.add(message);
            }
        });
        return pending;
    }

    /** Relearns which package owns each stored message. */
    void prepareForLogin() {
        forEach(new Visitor() {
            public void visit(String rmqId, f_2 message) {
                if (message instanceof TraceRecord) {
                    // Only TraceRecord messages carry a target package, so other packets are not
                    // counted against any package.
                    packagesById.put(rmqId, ((TraceRecord) message).target);
                }
            }
        });
    }

    int getUnsentCount() {
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM outgoingRmqMessages", null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    boolean canEnqueue(String packageName) {
        int count = 0;
        // Only ids in packagesById count. With the default limit of 20, a package owning 19 can
        // enqueue and one owning 20 cannot.
        for (Object owner : this.packagesById.values()) {
            if (packageName.equals(owner)) {
                count++;
            }
        }
        return count < this.maxPerPackage;
    }

    synchronized int nextId() {
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery("SELECT MAX(rmq_id) FROM outgoingRmqMessages", null);
        try {
            // MAX over an empty table is NULL, which getInt reads as 0, so the first id is 1.
            // Deleting the highest row lets its id be handed out again.
            return cursor.moveToFirst() ? cursor.getInt(0) + 1 : 1;
        } finally {
            cursor.close();
        }
    }

    void delete(String rmqId) {
        List ids = new ArrayList();
        ids.add(rmqId);
        deleteMessages(ids);
    }

    void deleteAll(List rmqIds) {
        deleteMessages(rmqIds);
    }

    /** Returns how many stored messages were removed. */
    int deleteMessages(List rmqIds) {
        int removed = deleteIds("outgoingRmqMessages", rmqIds);
        for (Object id : rmqIds) {
            // Package entries are dropped even for ids that matched no row.
            this.packagesById.remove(id);
        }
        return removed;
    }

    int deleteIds(String table, List rmqIds) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        int removed = 0;
        for (Object id : rmqIds) {
            // Runs one DELETE per id. Ids not stored add 0 to the count.
            removed += db.delete(table, COLUMN_RMQ_ID + " = ?", new String[]{String.valueOf(id)});
        }
        return removed;
    }
}
