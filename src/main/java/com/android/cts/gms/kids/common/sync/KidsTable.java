/*
 * A sync operation that also owns a table; its name is both the table KidsDatabaseHelper creates
 * and the path of the content URI that KidsDataProvider maps back to that table.
 */
package com.android.cts.gms.kids.common.sync;

import android.net.Uri;

import java.util.Map;

public abstract class KidsTable extends KidsSyncOperation {

   public abstract String getTableName();

   public abstract Map getColumns();

   public final Uri getContentUri() {
      return Uri.parse("content://com.android.cts.gms.kids.common.sync").buildUpon().appendPath(this.getTableName()).build();
   }
}
