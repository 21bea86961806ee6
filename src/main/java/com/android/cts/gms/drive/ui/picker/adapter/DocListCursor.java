package com.android.cts.gms.drive.ui.picker.adapter;

import com.android.cts.gms.drive.DriveId;

import java.io.Closeable;

/**
 * Cursor interface used by the doclist views.
 */
public interface DocListCursor extends Closeable {
  @Override
  void close();

  /**
   * Returns false when the position cannot be reached; callers treat that as an error.
   */
  boolean moveToPosition(int position);

  long getCreatedDate();

  /**
   * May be null when the entry has no such date.
   */
  Long getModifiedDate();

  Long getOpenedDate();

  Long getSortValue();

  DriveId getDriveId();

  int getCount();

  int getPosition();

  String getTitle();

  String getThumbnailLink();

  boolean isShared();

  boolean isPinned();

  boolean isStarred();

  boolean isFolder();

  /** Moves back one row; false, and stays, at the first. */
  boolean moveToPrevious();

  /** Moves forward one row; false, and stays, at the last. */
  boolean moveToNext();

  void moveToLast();
}
