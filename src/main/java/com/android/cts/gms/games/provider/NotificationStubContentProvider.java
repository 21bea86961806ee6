/*
 * Content provider that holds no data: queries and type lookups return null, inserts return null,
 * and updates and deletes report zero rows changed.
 */
package com.android.cts.gms.games.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stub content provider for notifications.
 */
public final class NotificationStubContentProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        // Returning true tells the platform the provider started successfully.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection,
                              String[] selectionArgs, String sortOrder) {
        // Returns a null cursor rather than an empty one, so callers must check for null.
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection,
                            String[] selectionArgs) {
        return 0;
    }
}
