package com.android.cts.gms.host;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.CursorWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The device's download manager as Robolectric keeps it, with a query cursor that also answers
 * isAfterLast (Robolectric's throws), as a platform cursor does (named in robolectric.properties).
 */
@Implements(DownloadManager.class)
public class HostDownloadManager extends ShadowDownloadManager {
  @Implementation
  @Override
  protected Cursor query(DownloadManager.Query query) {
    return new CursorWrapper(super.query(query)) {
      @Override
      public boolean isAfterLast() {
        // True for an empty cursor even before the first row. With 2 rows, positions 0 and 1 give
        // false and 2 gives true.
        return getCount() == 0 || getPosition() >= getCount();
      }
    };
  }
}
