package com.android.cts.gms.icing.impl;

import android.content.ContentResolver;
import android.database.Cursor;

/**
 * The rows that feed one indexing run: the corpus's section columns read through a content
 * resolver, and the cursor opened for them, which the run closes.
 */
public class BlockTransform {
  final ContentResolver resolver;
  final String[] columns;
  /**
   * Null until a cursor is opened, and again after close.
   */
  Cursor cursor;

  public BlockTransform(ContentResolver resolver, String[] columns) {
    this.resolver = resolver;
    this.columns = columns;
  }

  /** Closes the cursor, if one was opened; a failure is handed on as a CursorCloseException. */
  public void close() throws CursorCloseException {
    if (cursor == null) {
      return;
    }
    try {
      cursor.close();
    } catch (RuntimeException e) {
      throw new CursorCloseException(e);
    } finally {
      // Cleared even when close throws, so a second close returns at once instead of closing
      // again.
      cursor = null;
    }
  }
}
