package com.google.android.location.copresence.operations;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.android.cts.gms.location.copresence.MessageFilter;
import com.android.cts.gms.location.copresence.internal.SubscribeOperation;
import com.android.cts.gms.location.copresence.internal.UnsubscribeOperation;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.server.MessageConverter;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The copresence state database ("CopresenceStateDatabase" in its log lines): the client
 * packages, the accounts, and one row per publish, unpublish, subscribe and unsubscribe
 * (op codes 0 to 3) with its network status and its proto. Used by CopresenceStateManager above
 * all, which also writes rows itself through dbHelper.
 */
public final class BlockTransform {
    public final SQLiteOpenHelper dbHelper;
    public final WallClock clock = new WallClock();

    public BlockTransform(Context context) {
        this.dbHelper = new Helper(context);
    }

    /** Write times and expirations are wall-clock times, as queries compare them to it. */
    public static final class WallClock {
        public long now() {
            return System.currentTimeMillis();
        }
    }

    /** A ttl of -1 never expires (stored as -1); otherwise the row expires ttl after now. */
    public static long computeExpiration(long now, long ttlMillis) {
        if (ttlMillis == -1L || ttlMillis == Long.MAX_VALUE) {
            return -1L;
        }
        return now + ttlMillis;
    }

    public long getPackageId(String packageName) {
        return getNameId("packages", packageName);
    }

    public long getAccountId(String accountName) {
        return getNameId("accounts", accountName);
    }

    /** The row id of the name in the table, added when absent; -1 on failure. */
    private long getNameId(String table, String name) {
        if (name == null) {
            return -1L;
        }
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        Cursor cursor = db.query(table, PackageColumns.projection, "name = ?", new String[]{name}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("name", name);
        return db.insert(table, null, values);
    }

    public void deleteEntries(List ids) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        for (Object id : ids) {
            db.delete("operations", "_id = ?", new String[]{String.valueOf(id)});
        }
    }

    /** One subscribe row (op code 2) per filter, under the filter's subscription id; null on failure. */
    public List addSubscribeRows(String packageName, AccountInfo accountInfo, SubscribeOperation operation) {
        ArrayList rowIds = new ArrayList();
        for (Object item : operation.filter.filters) {
            MessageFilter.FilterPrimitive filter = (MessageFilter.FilterPrimitive) item;
            MessageNano proto = MessageConverter.toMessageFilter(operation.strategy, filter);
            long rowId = insertRow(2, packageName, accountInfo, filter.g, filter.e, proto);
            if (rowId == -1L) {
                return null;
            }
            rowIds.add(Long.valueOf(rowId));
        }
        return rowIds;
    }

    /** One unsubscribe row (op code 3) per subscription id the operation resolved to; null on failure. */
    public List addUnsubscribeRows(String packageName, AccountInfo accountInfo, UnsubscribeOperation operation) {
        ArrayList rowIds = new ArrayList();
        for (Object id : operation.e) {
            long rowId = insertRow(3, packageName, accountInfo, (String) id, -1L, null);
            if (rowId == -1L) {
                return null;
            }
            rowIds.add(Long.valueOf(rowId));
        }
        return rowIds;
    }

    private long insertRow(int opCode, String packageName, AccountInfo accountInfo, String clientId, long ttlMillis, MessageNano proto) {
        long packageId = getPackageId(packageName);
        long accountId = getAccountId(accountInfo.account.name);
        if (packageId == -1L || accountId == -1L) {
            if (CopresenceLog.isLoggable(Log.ERROR)) {
                CopresenceLog.error("CopresenceStateDatabase: Could not get package or account id for " + packageName);
            }
            return -1L;
        }
        long now = this.clock.now();
        ContentValues values = new ContentValues();
        values.put("op_code", Integer.valueOf(opCode));
        values.put("write_time_millis", Long.valueOf(now));
        values.put("package_id", Long.valueOf(packageId));
        values.put("account_id", Long.valueOf(accountId));
        values.put("client_id", clientId);
        if (proto != null) {
            values.put("expiration_time", Long.valueOf(computeExpiration(now, ttlMillis)));
            values.put("proto", MessageNano.toByteArray(proto));
        }
        values.put("network_status", Integer.valueOf(0));
        values.put("network_last_update_millis", Long.valueOf(now));
        values.put("deletable", Integer.valueOf(0));
        return this.dbHelper.getWritableDatabase().insert("operations", "op_code", values);
    }

    /** The package's rows under the account with one of the op codes, in write order. */
    public List queryRows(String packageName, AccountInfo accountInfo, Integer[] opCodes) {
        String selection = "package_id = (SELECT _id FROM packages WHERE name = ?)"
                + " AND account_id = (SELECT _id FROM accounts WHERE name = ?)"
                + " AND op_code IN (?, ?)";
        String[] args = {packageName, accountInfo.account.name, String.valueOf(opCodes[0]), String.valueOf(opCodes[1])};
        return readRows(selection, args);
    }

    /** The rows with these ids. */
    public List queryMetadata(List ids) {
        ArrayList rows = new ArrayList();
        for (Object id : ids) {
            rows.addAll(readRows("_id = ?", new String[]{String.valueOf(id)}));
        }
        return rows;
    }

    private List readRows(String selection, String[] args) {
        ArrayList rows = new ArrayList();
        Cursor cursor = this.dbHelper.getReadableDatabase().query("operations",
                new String[]{"_id", "op_code", "client_id", "network_status", "expiration_time"},
                selection, args, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                Long expiration = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                rows.add(new OperationRow(cursor.getLong(0), cursor.getInt(1), cursor.getString(2), cursor.getInt(3), expiration, (byte) 0));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** The stored protos of these rows (the publications or subscriptions to report). */
    public List markDeletableAndScheduleCleanup(List ids) {
        ArrayList records = new ArrayList();
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        for (Object id : ids) {
            Cursor cursor = db.query("operations", new String[]{"_id", "proto"}, "_id = ? AND proto IS NOT NULL",
                    new String[]{String.valueOf(id)}, null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    records.add(new EventRecord(cursor.getLong(0), cursor.getBlob(1)));
                }
            } finally {
                cursor.close();
            }
        }
        return records;
    }

    /** The packages that have rows under the account. */
    public Set<String> lookupSubscriptionIds(String accountName) {
        return names("SELECT DISTINCT p.name FROM operations o JOIN packages p ON o.package_id = p._id"
                + " JOIN accounts a ON o.account_id = a._id WHERE a.name = ?", accountName);
    }

    /** The accounts under which the package has rows. */
    public Set<String> getSubscriptionIds(String packageName) {
        return names("SELECT DISTINCT a.name FROM operations o JOIN packages p ON o.package_id = p._id"
                + " JOIN accounts a ON o.account_id = a._id WHERE p.name = ?", packageName);
    }

    /** The accounts that have rows. */
    public Set<String> getAccountNames() {
        return names("SELECT DISTINCT a.name FROM operations o JOIN accounts a ON o.account_id = a._id", null);
    }

    private Set<String> names(String sql, String arg) {
        HashSet<String> names = new HashSet<String>();
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery(sql, arg == null ? null : new String[]{arg});
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return names;
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "copresence_state.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE packages (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE NOT NULL)");
            db.execSQL("CREATE TABLE accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE NOT NULL)");
            db.execSQL("CREATE TABLE operations (_id INTEGER PRIMARY KEY AUTOINCREMENT, op_code INTEGER,"
                    + " write_time_millis INTEGER, package_id " + OperationSchema.packageForeignKey
                    + ", account_id " + OperationSchema.accountForeignKey + ", client_id TEXT,"
                    + " expiration_time INTEGER, network_status INTEGER, network_last_update_millis INTEGER,"
                    + " deletable INTEGER, proto BLOB)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
