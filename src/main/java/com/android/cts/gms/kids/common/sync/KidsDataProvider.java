/*
 * Content provider over the kids database in which each URI path names the table of one registered
 * KidsTable. Insert, update and delete resolve the table through tableName and pass it to the
 * inherited field's replace, update and delete calls. Query opens a readable database from
 * KidsDatabaseHelper and runs a strict SQLiteQueryBuilder query. An unknown path makes insert,
 * update, delete and query throw IllegalArgumentException.
 */
package com.android.cts.gms.kids.common.sync;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.android.cts.gms.kids.common.KidsComponents;

import java.util.Iterator;

public class KidsDataProvider extends com.android.a.a.c_2 {

   @Override
   protected final SQLiteOpenHelper a(Context context) {
      // Returns the single KidsDatabaseHelper instance, so query opens the same database file that
      // the helper manages.
      return KidsDatabaseHelper.getInstance(context);
   }

   @Override
   protected final void a() {
   }

   @Override
   protected final Uri a(Uri uri, ContentValues values) {
      // The returned row id is appended to the request URI; for example, a URI ending in /alerts
      // with id 7 yields one ending in /alerts/7.
      return ContentUris.withAppendedId(uri, this.a.replace(tableName(uri), (String)null, values));
   }

   @Override
   protected final int a(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      return this.a.update(tableName(uri), values, selection, selectionArgs);
   }

   @Override
   protected final int a(Uri uri, String selection, String[] selectionArgs) {
      return this.a.delete(tableName(uri), selection, selectionArgs);
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      SQLiteDatabase db = a(this.getContext()).getReadableDatabase();
      SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
      qb.setTables(tableName(uri));
      // Strict mode makes the builder validate the selection, rejecting one that tries to reach
      // outside its own clause.
      qb.setStrict(true);
      return qb.query(db, projection, selection, selectionArgs, (String)null, (String)null, sortOrder);
   }

   @Override
   public String getType(Uri uri) {
      // Returns the raw path; for example, a URI ending in /alerts yields "/alerts".
      return uri.getPath();
   }

   // The table name is the URI path without its leading slash, and must name a registered table.
   private static String tableName(Uri uri) {
      String uriPath = uri.getPath();
      // For example, "/alerts" becomes "alerts", and a null path becomes the empty string before
      // the lookup.
      String name = uriPath == null ? "" : (uriPath.startsWith("/")?uriPath.substring(1):uriPath);
      Iterator iterator = KidsComponents.getServices().iterator();
      while (iterator.hasNext()) {
         Object service = iterator.next();
         if (service instanceof KidsTable && name.equals(((KidsTable)service).getTableName())) {
            return name;
         }
      }
      throw new IllegalArgumentException("Unknown URI " + uri);
   }
}
