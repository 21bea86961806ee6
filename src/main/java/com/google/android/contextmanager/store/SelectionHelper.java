package com.google.android.contextmanager.store;

import android.database.DatabaseUtils;

/** Builds the WHERE clause of a delete, one column test after the other. */
public final class SelectionHelper {
  /**
   * One builder per thread. Its clause keeps growing across calls until reset starts a new one.
   */
  private static final ThreadLocal<SelectionHelper> current = new ThreadLocal<SelectionHelper>();

  public final StringBuilder selection = new StringBuilder();

  /** Starts a new clause for this thread. */
  public static void reset() {
    current.set(new SelectionHelper());
  }

  public static SelectionHelper builder() {
    SelectionHelper helper = current.get();
    if (helper == null) {
      reset();
      helper = current.get();
    }
    return helper;
  }

  /** Adds "column = value" (or "!="), joined to what is there with AND; the value is quoted. */
  public final SelectionHelper where(String column, String value, boolean equal) {
    if (selection.length() > 0) {
      selection.append(" AND ");
    }
    // sqlEscapeString quotes the value and doubles its single quotes, so it's becomes 'it''s'.
    selection.append(column).append(equal ? " = " : " != ").append(DatabaseUtils.sqlEscapeString(value));
    return this;
  }
}
