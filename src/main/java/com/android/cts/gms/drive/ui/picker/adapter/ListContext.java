package com.android.cts.gms.drive.ui.picker.adapter;

import android.content.Context;
import android.text.format.Time;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.util.DateFormatter;
import com.android.cts.gms.drive.util.DriveRuntime;

/**
 * Resources and the environment of the list.
 */
public final class ListContext {

  /** The context to derive resources from. */
  final Context context;

  /** The filter for search text. */
  final SearchTextMatcher filter;

  /** The label generator for dates. */
  final DateFormatter dateFormatter;

  /**
   * The context is not checked; the filter must not be null.
   */
  public ListContext(Context context, SearchTextMatcher filter) {
    this.context = context;
    this.filter = Preconditions.checkNotNull(filter);

    // The current time is taken once here, so the date labels are relative to when this context
    // was created.
    Time time = new Time();
    time.set(DriveRuntime.getInstance().getTimeMillis());
    this.dateFormatter = new DateFormatter(this.context, time);
  }
}
