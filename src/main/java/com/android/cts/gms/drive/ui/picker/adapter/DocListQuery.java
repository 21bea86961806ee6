package com.android.cts.gms.drive.ui.picker.adapter;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.query.Query;

import java.util.Locale;

/**
 * The parameters required for a {@link DocListLoader} to fetch data for the DocListAdapter.
 */
public final class DocListQuery {
  /**
   * A {@link Query} object used to retrieve items in the list. This should not be null.
   */
  public final Query query;

  /**
   * Set by the loader from the last successful query.
   */
  public boolean trashed;

  public boolean starredOnly;

  /**
   * Constructor.
   * @param query the associated query.
   */
  public DocListQuery(Query query) {
    // A null query fails at construction instead of at load time.
    this.query = Preconditions.checkNotNull(query);
  }

  @Override
  public final String toString() {
    // A fixed locale keeps the text independent of the device settings.
    return String.format(Locale.US, "DocListQuery[query=%s]", query);
  }
}
