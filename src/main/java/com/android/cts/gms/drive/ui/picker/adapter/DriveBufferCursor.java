/*
 * Adapts a MetadataBuffer to DocListCursor by keeping a row index and reading each field from the
 * buffer entry at that index on every call. Movement methods only change the index and report
 * whether they did. Date getters return epoch milliseconds, with null for a missing modified,
 * opened or sort date. close releases the buffer.
 */
package com.android.cts.gms.drive.ui.picker.adapter;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.MetadataBuffer;
import com.android.cts.gms.drive.ScopeSpec;
import com.android.cts.gms.drive.metadata.internal.fields.DateFields;

import java.util.Date;

public final class DriveBufferCursor implements DocListCursor {

  private final MetadataBuffer buffer;
  private int position;

  public DriveBufferCursor(MetadataBuffer buffer) {
    this.buffer = buffer;
    this.position = 0;
  }

  private ScopeSpec getItem() {
    return buffer.get(position);
  }

  @Override
  public void close() {
    buffer.release();
  }

  @Override
  public int getCount() {
    return buffer.getCount();
  }

  @Override
  public int getPosition() {
    return position;
  }

  @Override
  public boolean moveToPosition(int position) {
    // An index at or past the count, e.g. 5 for a 5-row buffer, returns false and keeps the old
    // position.
    boolean valid = position < buffer.getCount();
    if (valid) {
      this.position = position;
    }
    return valid;
  }

  @Override
  public String getTitle() {
    return getItem().getTitle();
  }

  @Override
  public boolean isFolder() {
    return getItem().isFolder();
  }

  @Override
  public boolean isPinned() {
    return getItem().isPinned();
  }

  @Override
  public boolean isStarred() {
    return getItem().isStarred();
  }

  @Override
  public boolean isShared() {
    return getItem().isShared();
  }

  @Override
  public boolean moveToPrevious() {
    boolean canMove = position > 0;
    if (canMove) {
      position--;
    }
    return canMove;
  }

  @Override
  public boolean moveToNext() {
    // With 3 rows, moving from 1 to 2 succeeds and from 2 returns false; on an empty buffer the
    // bound is -1, so it never moves.
    boolean canMove = position < buffer.getCount() - 1;
    if (canMove) {
      position++;
    }
    return canMove;
  }

  @Override
  public void moveToLast() {
    // On an empty buffer this sets the position to -1.
    position = buffer.getCount() - 1;
  }

  @Override
  public DriveId getDriveId() {
    return getItem().getDriveId();
  }

  @Override
  public long getCreatedDate() {
    return getItem().getCreatedDate().getTime();
  }

  @Override
  public Long getModifiedDate() {
    Date date = (Date) getItem().get(DateFields.MODIFIED_DATE);
    // A missing date becomes null rather than 0, so callers must handle a null Long.
    return date == null ? null : Long.valueOf(date.getTime());
  }

  @Override
  public Long getOpenedDate() {
    Date date = (Date) getItem().get(DateFields.OPENED_DATE);
    return date == null ? null : Long.valueOf(date.getTime());
  }

  @Override
  public Long getSortValue() {
    Date date = (Date) getItem().get(DateFields.SORT_DATE);
    return date == null ? null : Long.valueOf(date.getTime());
  }

  @Override
  public String getThumbnailLink() {
    // Returns the item's MIME type; FolderFirstSortedList compares this value against the folder
    // MIME type.
    return getItem().getMimeType();
  }
}
