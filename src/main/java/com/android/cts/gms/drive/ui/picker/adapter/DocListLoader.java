package com.android.cts.gms.drive.ui.picker.adapter;

import android.support.v4.content.AsyncTaskLoader;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.DriveApi;
import com.android.cts.gms.drive.ListEntriesResult;
import com.android.cts.gms.drive.ui.picker.ApiExecutor;
import com.android.cts.gms.drive.ui.picker.OpenFileActivityDelegate;
import com.android.cts.gms.drive.util.DriveLog;

/**
 * A cursor loader implementation which connects to Drive to fetch query results.
 */
public final class DocListLoader extends AsyncTaskLoader {
  /** The tag name shown by {@link #toString()}. */
  private final String tagName;

  /** The client to the drive api. */
  private final ApiClient2 client;

  /** Executes the api calls. */
  private final ApiExecutor dataSource;

  /** The query. */
  private final DocListQuery query;

  private DocListCursor deliveredCursor;

  public DocListLoader(OpenFileActivityDelegate genericActivity, DocListQuery query, String tagName) {
    super(genericActivity);
    this.query = Preconditions.checkNotNull(query);
    this.tagName = tagName;
    // The client and executor are taken from the activity, which must already have them set.
    this.client = genericActivity.client;
    this.dataSource = genericActivity.dataSource;
  }

  @Override
  protected final void e() {
    if (deliveredCursor != null) {
      // 1. Deliver any previously loaded data immediately.
      a(deliveredCursor);
    }
    // A new load also starts when there is no cursor yet, even if no content change is flagged.
    if (h() || deliveredCursor == null) {
      // 2. Start a load if there is no cursor or the content has changed.
      a();
    }
  }

  @Override
  protected final void f() {
    b();
  }

  /**
   * Runs the query and wraps its result in a cursor.
   */
  @Override
  public final Object d() {
    DocListCursor cursor = null;
    // When disconnected the result is null and nothing is queried.
    if (!client.isConnected()) {
      DriveLog.debug("DocListDataLoader", "Client is not connected");
    } else {
      ListEntriesResult listResult = (ListEntriesResult) dataSource.execute(
          DriveApi.queryApi.query(client, query.query));
      DriveLog.info("DocListDataLoader", "Query result status: " + listResult.getStatus());
      if (listResult.getStatus().isSuccess()) {
        // The query object is updated from the result, so it carries state across loads.
        query.trashed = listResult.isMoreResults();
        cursor = new DriveBufferCursor(listResult.getMetadataBuffer());
      }
    }
    return cursor;
  }

  @Override
  public final void b(Object newResult) {
    a((DocListCursor) newResult);
  }

  @Override
  public final void a(Object loaderResult) {
    DocListCursor cursor = (DocListCursor) loaderResult;
    if (cursor != null) {
      // A result that is thrown away is closed so its buffer is released.
      cursor.close();
    }
  }

  @Override
  protected final void g() {
    super.g();
    b();
    if (deliveredCursor != null) {
      // After a reset no cursor is kept; the next start must load again.
      deliveredCursor.close();
    }
    deliveredCursor = null;
  }

  @Override
  protected final void a() {
    super.a();
  }

  private void a(DocListCursor cursor) {
    // A result that arrives after reset is closed rather than kept.
    if (r) {
      // The Loader has been reset; don't deliver the result.
      if (cursor != null) {
        cursor.close();
      }
      return;
    }
    // Cache the old cursor so that we can close it at the end of the method.
    DocListCursor oldCursor = deliveredCursor;
    // Deliver the result.
    deliveredCursor = cursor;

    try {
      // When not started the cursor is still cached and is delivered on the next start.
      if (p_3) {
        // If the Loader is in a started state, have the base class deliver the results.
        super.b(cursor);
      }
    } finally {
      // Close the old cursor if one existed and is different than the
      // one that was just delivered.
      if (oldCursor != null && oldCursor != cursor) {
        oldCursor.close();
      }
    }
  }

  @Override
  public final String toString() {
    return "DocListDataLoader [" + "tagName=" + tagName + ", docListQuery=" + query + "]";
  }
}
