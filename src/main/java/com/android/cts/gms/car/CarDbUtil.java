package com.android.cts.gms.car;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database of cars this phone has allowed or rejected, by vehicle id. */
final class CarDbUtil {
    private static SQLiteOpenHelper helper;

    private CarDbUtil() {}

    static synchronized void init(Context context) {
        if (helper == null) {
            // The helper lives in a static, so it gets the application context and keeps no
            // shorter-lived context alive.
            helper = new SQLiteOpenHelper(context.getApplicationContext(), "car.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // The primary key keeps one row per car. The CONFLICT_REPLACE insert
                    // overwrites an earlier answer.
                    db.execSQL("CREATE TABLE cars (vehicle_id TEXT PRIMARY KEY, allowed INTEGER NOT NULL)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
            };
        }
    }

    static synchronized void close() {
        if (helper != null) {
            helper.close();
            // Cleared so the next call's init reopens the database.
            helper = null;
        }
    }

    static boolean isCarRejected(Context context, CarInfoInternal carInfo) {
        // A car with no row is neither rejected nor allowed.
        return Integer.valueOf(0).equals(allowedState(context, carInfo));
    }

    static boolean isCarAllowed(Context context, CarInfoInternal carInfo) {
        return Integer.valueOf(1).equals(allowedState(context, carInfo));
    }

    /** Keeps the user's answer for the car: allowed (1) or rejected (0). */
    static synchronized void setCarAllowed(Context context, CarInfoInternal carInfo, boolean allowed) {
        init(context);
        ContentValues values = new ContentValues();
        values.put("vehicle_id", String.valueOf(carInfo.vehicleId));
        values.put("allowed", allowed ? 1 : 0);
        helper.getWritableDatabase().insertWithOnConflict("cars", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    static synchronized void clearDatabase(Context context) {
        init(context);
        helper.getWritableDatabase().delete("cars", null, null);
    }

    /** 1 allowed, 0 rejected, null when the car is not in the database. */
    private static synchronized Integer allowedState(Context context, CarInfoInternal carInfo) {
        init(context);
        Cursor cursor = helper.getReadableDatabase().query("cars", new String[] {"allowed"},
                "vehicle_id = ?", new String[] {String.valueOf(carInfo.vehicleId)}, null, null, null);
        try {
            // The primary key allows at most one row.
            return cursor.moveToFirst() ? cursor.getInt(0) : null;
        } finally {
            cursor.close();
        }
    }
}
