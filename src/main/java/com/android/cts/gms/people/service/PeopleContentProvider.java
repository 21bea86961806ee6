/*
 * Content provider that serves no data: getType, query, insert, update and delete all throw
 * UnsupportedOperationException, and onCreate does no setup. Its only working path is dump, which
 * passes the writer and arguments, with the application instance, to the debug log helper, so
 * dumping this provider prints that helper's output.
 */
package com.android.cts.gms.people.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.people.debug.DebugLog;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public final class PeopleContentProvider extends ContentProvider {
  //==============================================================================================
  // ContentProvider overrides
  //==============================================================================================

  @Override
  public final boolean onCreate() {
    // Returning true reports a successful start although nothing is initialised.
    return true;
  }

  @Override
  public final String getType(Uri uri) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Cursor query(
      Uri uri,
      String[] projection,
      String selection,
      String[] selectionArgs,
      String sortOrder
  ) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void dump(FileDescriptor fd, PrintWriter w, String[] args) {
    DebugLog.dumpProvider(GmsApplication.getInstance(), w, args);
  }
}
