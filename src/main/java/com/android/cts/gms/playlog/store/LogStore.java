/*
 * Stores serialized log events in SQLite and keeps the total stored size under a configured limit.
 * open and close keep a count shared by all instances, and a close that brings it to zero closes
 * that store's helper, so each open needs a matching close. writeEvent and writeDelimited turn an
 * event into bytes and pass them to insert, which stores them with their context id and a hash in
 * one transaction. trim first drops rows whose hashes fail and then deletes events until the blob
 * sizes summed by totalSize fit the limit.
 */
package com.android.cts.gms.playlog.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.playlog.config.PlayLogFlags;
import com.android.cts.gms.playlog.internal.LogEvent;
import com.google.ag.settings.proto.ClientConfig;
import com.google.ag.settings.proto.LabelPair;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 *
 * Handles persisting log events to SQLite.
 *
 */
public class LogStore implements Closeable {
  /**
   * Guards open_count so that open and close update it atomically across threads.
   */
  private static final Object syncRoot = new Object();
  private static int open_count = 0;

  /**
   * The size limit of the database in bytes. If the limit is exceeded,
   * trim() removes log events until it is met again.
   */
  private final long sizeLimit;
  final private ContextTable contextTable;
  final private LogEventQueryFactory eventTable;
  public final SQLiteOpenHelper helper;

  /**
   * The size limit is read from PlayLogFlags.maxStorageSize each time a store is opened.
   */
  public static LogStore open() {
    synchronized (syncRoot) {
      assert(open_count >= 0);
      open_count ++;
      return new LogStore(LogStoreDatabase.getInstance(), PlayLogFlags.maxStorageSize.get());
    }
  }

  private LogStore(SQLiteOpenHelper database, long sizeLimit ) {
    this.helper = Preconditions.checkNotNull(database);
    this.contextTable = new ContextTable(this.helper);
    this.eventTable = new LogEventQueryFactory(this.helper);
    this.sizeLimit = sizeLimit;
  }

  @Override
  public void close() {
    synchronized (syncRoot) {
      assert(open_count > 0);
      open_count --;
      if (open_count == 0) {
        helper.close();
      }
    }
  }

  /**
   * Returns true if the storage size is over its limit.
   */
  public final boolean isOverLimit() {
    return totalSize() > sizeLimit;
  }

  /**
   * Returns the number of bytes this store is using.
   */
  private long totalSize() {
    // Only blob lengths of play_logger_context and log_event are summed, not other columns or
    // SQLite overhead.
    long size = 0;
    PlayLoggerContextQuery query = contextTable.newQuery();
    // The context query's WHERE clause and arguments are built and read directly, so its filters
    // apply to this hand-written SUM statement.
    query.buildSelection();
    StringBuilder sql = new StringBuilder("SELECT ").append("SUM(LENGTH(play_logger_context))")
        .append(" FROM play_logger_context");
    if (query.selection != null) {
      sql.append(" WHERE ").append(query.selection);
    }
    size += DatabaseUtils.longForQuery(query.helper.getReadableDatabase(), sql.toString(), query.selectionArgs);
    size += eventTable.newQuery().selectLong("SUM(LENGTH(log_event))");
    return size;
  }

private static final int MAX_IDS_PER_DELETE_CALL = 512;

  /**
   * Removes all log events identified by a list of ids, in batches.
   */
  private void deleteRows(List<Long> rowIds) {

    // For example, 1200 ids are deleted as slices [0,512), [512,1024) and [1024,1200), which keeps
    // each call within the 512-id cap of setIds; 512 or fewer ids go in one call.
    if (rowIds.size() > MAX_IDS_PER_DELETE_CALL) {
      int startPos = 0;
      while (startPos < rowIds.size()) {
        int endPos = Math.min(startPos + MAX_IDS_PER_DELETE_CALL, rowIds.size());
        eventTable.newQuery().setIds(rowIds.subList(startPos,
                endPos)).delete();
        startPos = endPos;
      }
    } else {
      eventTable.newQuery().setIds(rowIds).delete();
    }
  }

  /**
   * Removes all log events of contexts with an invalid hash value and all log
   * events with an invalid hash value, then removes further log events while
   * the store is over its size limit.
   */
  public final void trim() throws IOException {
    // The first transaction removes rows that fail their hash check. setTransactionSuccessful is
    // reached only if every step succeeds, and otherwise endTransaction rolls everything back.
    SQLiteDatabase db = this.helper.getWritableDatabase();
    LogStoreDatabase.beginTransaction(db);
    try {
      Cursor cursor = contextTable.newQuery()
          .query(new String[]{"_id", "hash", "play_logger_context"});
      try {
        while (cursor.moveToNext()) {
          // Column 2 is the context blob and column 1 is its stored hash; when they disagree,
          // every event of that context is deleted by context id.
          if (!ContextTable.isValidHash(cursor.getBlob(2), cursor.getInt(1))) {
            eventTable.newQuery().setContextId(Long.valueOf(cursor.getLong(0))).delete();
          }
        }
      } finally {
        cursor.close();
      }

      // Invalid event ids are collected first and deleted after the cursor is closed, not while
      // iterating it.
      LinkedList<Long> toDelete = new LinkedList<Long>();
      Cursor eventCursor = eventTable.newQuery()
          .query(
              new String[]{"_id", "hash", "play_logger_context_id",
                  "log_event"});
      try {
        while (eventCursor.moveToNext()) {
          long contextId = eventCursor.getLong(2);
          byte[] logEventBytes = eventCursor.getBlob(3);
          int hash = eventCursor.getInt(1);
          if (!LogEventQueryFactory.isValidHash(contextId, logEventBytes,
                  hash)) {
            toDelete.add(eventCursor.getLong(0));
          }
        }
      } finally {
        eventCursor.close();
      }
      deleteRows(toDelete);
      contextTable.cleanUp();
      db.setTransactionSuccessful();
    } catch (SQLException exception) {
      // SQLException is unchecked, so it is wrapped to match the IOException the method declares.
      throw new IOException("Could not delete SQLite rows", exception);
    } finally {
      // An exception thrown from this finally block replaces any exception already leaving the try
      // block.
      try {
        db.endTransaction();
      } catch (SQLException exception) {
        throw new IOException("Could not end transaction after deleting SQLite rows", exception);
      }
    }

    // Size is measured after the first transaction ends, so hash-based deletions count toward the
    // limit.
    long totalSize = totalSize();
    long numBytesToRemove = totalSize - sizeLimit;
    if (numBytesToRemove <= 0) {
      return;
    }

    // The second transaction deletes events in cursor order until their lengths cover the excess.
    // For 1100 bytes against a 1000-byte limit and events of 60 and 50 bytes, both events are
    // deleted and the loop stops at -10.
    LogStoreDatabase.beginTransaction(db);
    try {
      LinkedList<Long> toDelete = new LinkedList<Long>();
      Cursor cursor = eventTable.newQuery()
          .query(new String[]{"_id", "LENGTH(log_event)"});
      try {
        while (cursor.moveToNext()) {
          toDelete.add(cursor.getLong(0));
          numBytesToRemove -= cursor.getLong(1);
          if (numBytesToRemove <= 0) {
            break;
          }
        }
      } finally {
        cursor.close();
      }
      if (!toDelete.isEmpty()) {
        deleteRows(toDelete);
      }
      contextTable.cleanUp();
      db.setTransactionSuccessful();
    } catch (SQLException exception){
      throw new IOException("Could not delete more SQLite rows", exception);
    } finally {
      try {
        db.endTransaction();
      } catch (SQLException exception) {
        throw new IOException("Could not end transaction after deleting SQLite rows", exception);
      }
    }

    // If the rows deleted still leave the total above the limit, the result is logged as a
    // warning, not thrown.
    long newTotalSize = totalSize();
    if (newTotalSize > sizeLimit) {
      Log.w("LogStore", "Could not maintain storage below size limit: size=" + newTotalSize + " > limit=" + sizeLimit);
    }
  }

  /**
   * Writes a log event to the database.
   *
   * @param logEventContext the logging context the event occurred in.
   * @param log             the actual log event object.
   */
  public final void writeEvent(LogEventHeader logEventContext, LogEvent log) throws IOException {
    // Copies time, tag, payload and extras into a ClientConfig proto; a null tag, payload or
    // extras leaves that field unset.
    ClientConfig config = new ClientConfig();
    config.timestamp = log.eventTime;
    if (log.tag != null) {
      config.tag = log.tag;
    }
    if (log.payload != null) {
      config.blobOne = log.payload;
    }
    if (log.extras != null) {
      config.items = new LabelPair[log.extras.size()];
      int index = 0;
      // Each extras key becomes one LabelPair that holds the key and the value getString returns
      // for it.
      for (String key : log.extras.keySet()) {
        LabelPair label = new LabelPair();
        label.name = key;
        label.value = log.extras.getString(key);
        config.items[index] = label;
        index++;
      }
    }
    // The array is sized for the whole message and written from offset 0. Any space left
    // afterwards means the written size did not match, and the event is rejected with IOException
    // before insert.
    byte data[] = new byte[CodedOutputByteBufferNano.b(config)];
    CodedOutputByteBufferNano codedOut = CodedOutputByteBufferNano.newInstance(data, 0, data.length);
    codedOut.a(config);
    if (codedOut.a.remaining() != 0) {
      throw new IOException("Could not serialize proto: spaceLeft=" + codedOut.a.remaining() + " != 0");
    }
    insert(logEventContext, data);
  }

  /**
   * Write a packaged log event with varint32 len prefix.
   *
   * @param logEventContext the logging context the event occurred in.
   * @param data the serialized event data, without a length prefix.
   */
  public final void writeDelimited(LogEventHeader logEventContext, byte[] data)
      throws IOException {
    // 1048576 bytes is 1 MiB; larger events are rejected before any encoding.
    int maxEntrySize = 1048576;
    // Needs to encode the proto length.
    if (data.length > (long) maxEntrySize) {
      throw new IOException(
          "Log entry exceeds size limits: " + data.length + " > " + maxEntrySize);
    }

    // out holds the varint32 length prefix followed by the data. For a 300-byte event whose prefix
    // takes 2 bytes, out is 302 bytes and data is copied from offset 2.
    int lenOfLen = CodedOutputByteBufferNano.e(data.length);
    int len = lenOfLen + data.length;
    byte[] out = new byte[len];
    CodedOutputByteBufferNano codedOut = CodedOutputByteBufferNano.newInstance(out, 0, out.length);
    codedOut.d(data.length);
    int spaceLeft = codedOut.a.remaining();
    // After the prefix is written, the space left must equal the data length, or the prefix size
    // and the copy offset would disagree.
    if (spaceLeft != data.length) {
      throw new IOException(
          "Prepend too much bytes for length data: spaceLeft=" + spaceLeft + " != proto.length="
              + data.length);
    }
    System.arraycopy(data, 0, out, lenOfLen, data.length);

    insert(logEventContext, out);
  }

  /**
   * Write a proto log event to the database.
   *
   * @param logEventContext the logging context the event occurred in.
   * @param data            the data to write to the row.
   */
  private void insert(LogEventHeader logEventContext, byte[] data) throws IOException {
    // eventTable was built from this same helper, so the row insert below runs inside this
    // transaction.
    SQLiteDatabase db = this.helper.getWritableDatabase();
    LogStoreDatabase.beginTransaction(db);
    try {
      // The context id is stored with the row and also seeds the hash, so the check in trim fails
      // if either the bytes or the stored context id change.
      long playLoggerContextId = contextTable.getContextId(logEventContext);
      LogEventQueryFactory table = eventTable;
      byte[] eventBytes = Preconditions.checkNotNull(data);
      int hash = LogEventQueryFactory.computeHash(playLoggerContextId, eventBytes);
      ContentValues values = new ContentValues();
      values.put("hash", Integer.valueOf(hash));
      values.put("play_logger_context_id", Long.valueOf(playLoggerContextId));
      values.put("log_event", eventBytes);

      long id = table.helper.getWritableDatabase().insertOrThrow("log_event", null, values);
      if (PlayLogFlags.verboseLogging.get().booleanValue()) {
        Log.d("LogEventTable", "INSERT: id=".concat(String.valueOf(id)));
      }
      // insertOrThrow throws SQLException on failure, and a negative id is turned into one too.
      // Both paths end as IOException with the transaction not marked successful.
      if (id < 0) {
        throw new SQLException(
            "INSERT: id=".concat(String.valueOf(id)).concat(" loggerContextId=").concat(String
                .valueOf(playLoggerContextId)));
      } else {
        db.setTransactionSuccessful();
      }
    } catch (SQLException exception) {
      throw new IOException("Could not write to SQLite", exception);
    } finally {
      try {
        db.endTransaction();
      } catch (SQLException exception) {
        throw new IOException("Could end transaction after writing to SQLite", exception);
      }
    }
  }


}
