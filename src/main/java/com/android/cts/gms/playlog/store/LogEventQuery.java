/*
 * Builds filters over the log_event table and runs SELECT, scalar and DELETE statements with them.
 * The setters store filter values and mark the query dirty only when a value actually changes.
 * Each of query, selectLong and delete first calls buildSelection. It turns the current filters
 * into a WHERE clause with ? placeholders and a matching argument array, then reuses that pair
 * until a setter changes something. In LogStore, instances come from
 * LogEventQueryFactory.newQuery, with setters chained before one terminal call.
 */
package com.android.cts.gms.playlog.store;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class LogEventQuery
{
  private final SQLiteOpenHelper helper;
  private Long id;
  /**
   * Ids for an IN filter, holding at most 512 entries; null means no id filter.
   */
  private long[] ids;
  private Long contextId;
  /**
   * True when a filter has changed since selection and selectionArgs were last built.
   */
  private boolean dirty;
  /**
   * WHERE clause without the keyword; null when no filter is set.
   */
  private String selection;
  private String[] selectionArgs;

  /**
   * Used by LogEventQueryFactory; the byte argument is ignored and only gives this constructor a
   * signature distinct from the private one.
   */
  LogEventQuery(SQLiteOpenHelper helper, byte ignored)
  {
    this(helper);
  }

  private LogEventQuery(SQLiteOpenHelper helper)
  {
    this.helper = Preconditions.checkNotNull(helper);
    this.id = null;
    this.ids = null;
    this.contextId = null;
    this.dirty = false;
    this.selection = null;
    this.selectionArgs = null;
  }

  /**
   * Copies the list into a long array and passes it to setIdArray, and a null list clears the id
   * filter. A null element throws NullPointerException when it is unboxed. The 512 cap matches
   * LogStore's batch size, so longer lists must be split before this call.
   */
  public final LogEventQuery setIds(List<Long> idList)
  {
    if ((idList != null) && (idList.size() > 512))
      throw new IllegalArgumentException("idList.size() exceeds 512: " + idList.size());
    LogEventQuery query;
    if (idList == null)
    {
      query = setIdArray(null);
    }
    else
    {
      long[] idArray = new long[idList.size()];
      Iterator<Long> iterator = idList.iterator();
      int i = 0;
      while (iterator.hasNext())
      {
        idArray[i] = iterator.next();
        i++;
      }
      query = setIdArray(idArray);
    }
    return query;
  }

  private LogEventQuery setIdArray(long[] ids)
  {
    if ((ids != null) && (ids.length > 512))
      throw new IllegalArgumentException("ids.length exceeds 512: " + ids.length);
    // Arrays.equals compares contents and treats two nulls as equal, so setting the same ids again
    // keeps the cached selection.
    if (!Arrays.equals(this.ids, ids))
    {
      this.ids = ids;
      this.dirty = true;
    }
    return this;
  }

  public final LogEventQuery setContextId(Long newContextId)
  {
    // The reference check covers the same object or both null, and otherwise equals decides. A
    // change from 3 to null, or from null to 3, marks the query dirty.
    if ((this.contextId != newContextId) && ((this.contextId == null) || (!this.contextId.equals(newContextId))))
    {
      this.contextId = newContextId;
      this.dirty = true;
    }
    return this;
  }

  // Rebuilds the WHERE clause and its arguments after a filter changed.
  private void buildSelection()
  {
    if (!this.dirty)
      return;
    // i counts clauses and j counts placeholder arguments; for ids {5, 7} and context 3, i is 2
    // and j is 3.
    int i = 0;
    int j = 0;
    if (this.id != null)
    {
      i++;
      j++;
    }
    if (this.ids != null)
    {
      i++;
      j += this.ids.length;
    }
    if (this.contextId != null)
    {
      i++;
      j++;
    }
    // With no filters, selection and arguments are null, so every statement covers the whole
    // table.
    if (i == 0)
    {
      this.selection = null;
      this.selectionArgs = null;
      this.dirty = false;
      return;
    }
    String[] clauses = new String[i];
    int k = 0;
    StringBuilder builder;
    if (this.id != null)
    {
      clauses[k] = "_id = ?";
      k++;
    }
    if (this.ids != null)
    {
      builder = new StringBuilder();
      builder.append("_id IN (");
      for (int m = 0; m < this.ids.length; m++)
        builder.append(m == 0 ? "?" : ", ?");
      builder.append(")");
      clauses[k] = builder.toString();
      k++;
    }
    if (this.contextId != null)
      clauses[k] = "play_logger_context_id = ?";
    // For the example above, the selection is "_id IN (?, ?) AND play_logger_context_id = ?" and
    // the arguments "5", "7", "3" are filled in the same clause order.
    this.selection = TextUtils.join(" AND ", clauses);
    this.selectionArgs = new String[j];
    k = 0;
    if (this.id != null)
    {
      this.selectionArgs[k] = this.id.toString();
      k++;
    }
    if (this.ids != null)
    {
      long[] idArray = this.ids;
      int n = idArray.length;
      for (int i1 = 0; i1 < n; i1++)
      {
        long l = idArray[i1];
        this.selectionArgs[k] = String.valueOf(l);
        k++;
      }
    }
    if (this.contextId != null)
      this.selectionArgs[k] = this.contextId.toString();
    this.dirty = false;
  }

/**
 * Returns a cursor over the matching rows in no specified order; the caller must close it.
 */
public final android.database.Cursor query(String[] columns) 
  {
    buildSelection();
    return this.helper.getReadableDatabase().query("log_event", columns, this.selection, this.selectionArgs, null, null, null, null);
  }

  public final long selectLong(String expression)
  {
    buildSelection();
    // expression goes into the SQL text as given, for example SUM(LENGTH(log_event)), while filter
    // values stay bound parameters.
    StringBuilder sql = new StringBuilder().append("SELECT ").append(expression).append(" FROM ").append("log_event");
    if (this.selection != null)
      sql.append(" WHERE ").append(this.selection);
    return DatabaseUtils.longForQuery(this.helper.getReadableDatabase(), sql.toString(), this.selectionArgs);
  }

  public final int delete()
  {
    buildSelection();
    SQLiteDatabase db = this.helper.getWritableDatabase();
    String where = this.selection;
    // Passing "1" as the WHERE clause makes SQLiteDatabase.delete remove all rows and still return
    // the number deleted.
    if (where == null)
      where = "1";
    return db.delete("log_event", where, this.selectionArgs);
  }
}
