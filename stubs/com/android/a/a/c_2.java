// Stand-in for the Android common library's SQLite content provider base under its short name: each insert, update and delete runs in a transaction on the subclass's database, then the subclass is told of the change.
package com.android.a.a;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public abstract class c_2 extends ContentProvider {
    /** The database of the write in progress. */
    protected SQLiteDatabase a;
    private SQLiteOpenHelper helper;

    /** The helper of the provider's database. */
    protected abstract SQLiteOpenHelper a(Context context);

    /** Called after each write that went through. */
    protected abstract void a();

    protected abstract Uri a(Uri uri, ContentValues values);

    protected abstract int a(Uri uri, ContentValues values, String selection, String[] selectionArgs);

    protected abstract int a(Uri uri, String selection, String[] selectionArgs);

    @Override
    public boolean onCreate() {
        helper = a(getContext());
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        beginWrite();
        Uri result;
        try {
            result = a(uri, values);
            a.setTransactionSuccessful();
        } finally {
            a.endTransaction();
        }
        a();
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        beginWrite();
        int count;
        try {
            count = a(uri, values, selection, selectionArgs);
            a.setTransactionSuccessful();
        } finally {
            a.endTransaction();
        }
        a();
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        beginWrite();
        int count;
        try {
            count = a(uri, selection, selectionArgs);
            a.setTransactionSuccessful();
        } finally {
            a.endTransaction();
        }
        a();
        return count;
    }

    private void beginWrite() {
        if (helper == null) {
            helper = a(getContext());
        }
        a = helper.getWritableDatabase();
        a.beginTransaction();
    }
}
