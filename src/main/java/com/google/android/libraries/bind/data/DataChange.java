package com.google.android.libraries.bind.data;

/** Describes a change to a dataset. */
public final class DataChange {

  /** The underlying dataset was invalidated. */
  public static final DataChange INVALIDATION = new DataChange(true, true);

  /** The underlying dataset was updated, but not in such a way as to invalidate all positions. */
  public static final DataChange NON_INVALIDATING = new DataChange(false, true);

  /** The underlying dataset was updated, but without modifying the "primary key" data. */
  public static final DataChange NON_INVALIDATING_NO_KEY = new DataChange(false, false);

  /** {@code true} if these changes invalidated all positions of the data. */
  public final boolean isInvalidation;

  /** {@code true} if this change involved the data identified as the primary key, {@code false} if
   *  it did not. This is relevant whether the change is an invalidation or something gentler. */
  public final boolean affectsPrimaryKey;

  /** {@code true} if this change has an exception, {@code false} otherwise. */
  public final boolean hasException;

  /** Only set if hasException is {@code true}. */
  public final DataChangeException exception;

  /**
   * An exception always counts as a full invalidation that also affects the primary key.
   */
  public DataChange(DataChangeException exception) {
    isInvalidation = true;
    affectsPrimaryKey = true;
    hasException = true;
    this.exception = exception;
  }

  private DataChange(boolean isInvalidation, boolean affectsPrimaryKey) {
    this.isInvalidation = isInvalidation;
    this.affectsPrimaryKey = affectsPrimaryKey;
    this.hasException = false;
    this.exception = null;
  }

  @Override
  public final String toString() {
    return String.format("isInvalidation: %b, affectsPrimaryKey: %b, exception: %s",
        isInvalidation, affectsPrimaryKey, exception);
  }
}
