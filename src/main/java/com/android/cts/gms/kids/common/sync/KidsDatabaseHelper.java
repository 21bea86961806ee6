/*
 * Single SQLiteOpenHelper for kids_store.db at schema version 2. It builds one table for each
 * KidsTable found in KidsComponents.getServices(), taking names and column definitions from
 * getTableName and getColumns, so the schema follows the registered services rather than fixed
 * SQL. Any version change, up or down, drops those tables and creates them again, which loses the
 * stored rows.
 */
package com.android.cts.gms.kids.common.sync;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.cts.gms.common.internal.Joiner;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class KidsDatabaseHelper extends SQLiteOpenHelper {

   /**
    * Lazily created by getInstance under the class lock; the context from the first call is the
    * one kept afterwards.
    */
   private static KidsDatabaseHelper instance;
   private final Context context;


   private KidsDatabaseHelper(Context context) {
      // Raising this version number sends existing databases through onUpgrade, which wipes and
      // rebuilds the tables.
      super(context, "kids_store.db", (CursorFactory)null, 2);
      this.context = context;
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      KidsLog.verbose("KidsDatabaseHelper", "onCreate");
      List services = KidsComponents.getServices();
      Iterator iterator = services.iterator();

      while(true) {
         while(iterator.hasNext()) {
            KidsSyncOperation service = (KidsSyncOperation)iterator.next();
            // Services that are not tables are skipped. A SQLException on one table is logged and
            // the loop moves on, so the other tables are still created.
            if(service instanceof KidsTable) {
               KidsTable table = (KidsTable)service;

               try {
                  // For example, table "alerts" with columns {_id: "INTEGER PRIMARY KEY", msg:
                  // "TEXT"} gives "CREATE TABLE alerts(_id INTEGER PRIMARY KEY,msg TEXT)"; the
                  // column order follows the map's iteration order.
                  StringBuilder builder = new StringBuilder("CREATE TABLE " + table.getTableName() + "(");
                  ArrayList formattedColumns = new ArrayList();
                  Iterator columnIterator = table.getColumns().entrySet().iterator();

                  while(columnIterator.hasNext()) {
                     Map.Entry column = (Map.Entry)columnIterator.next();
                     formattedColumns.add((String)column.getKey() + " " + (String)column.getValue());
                  }

                  db.execSQL(Joiner.on(",").joinInto(builder, formattedColumns).append(")").toString());
                  List extraQueries = Collections.emptyList();
                  Iterator queryIterator = extraQueries.iterator();

                  while(queryIterator.hasNext()) {
                     String query = (String)queryIterator.next();
                     db.execSQL(query);
                  }
               } catch (SQLException e) {
                  KidsLog.info("KidsDatabaseHelper", e, "create failed");
               }
            }
         }

         return;
      }
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // The version numbers are not consulted; any upgrade drops and recreates every registered
      // table.
      this.recreateTables(db);
   }

   @Override
   public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      this.recreateTables(db);
   }

   public static KidsDatabaseHelper getInstance(Context context) {
      synchronized(KidsDatabaseHelper.class) {
         // Later calls return the first instance and ignore their context argument.
         if(instance == null) {
            instance = new KidsDatabaseHelper(context);
         }
      }

      return instance;
   }

   private void recreateTables(SQLiteDatabase db) {
      List services = KidsComponents.getServices();
      Iterator iterator = services.iterator();

      while(true) {
         while(iterator.hasNext()) {
            KidsSyncOperation service = (KidsSyncOperation)iterator.next();
            if(service instanceof KidsTable) {
               try {
                  KidsTable table = (KidsTable)service;
                  List dropQueries = Collections.emptyList();
                  Iterator queryIterator = dropQueries.iterator();

                  while(queryIterator.hasNext()) {
                     String query = (String)queryIterator.next();
                     db.execSQL(query);
                  }

                  // IF EXISTS keeps this from failing on a table that was never created, for
                  // example one whose CREATE failed earlier.
                  db.execSQL("DROP TABLE IF EXISTS " + table.getTableName());
               } catch (SQLException e) {
                  KidsLog.info("KidsDatabaseHelper", e, "delete failed");
               }
            }
         }

         // Recreation comes only after all the drops, so onCreate starts from the dropped tables.
         this.onCreate(db);
         return;
      }
   }
}
