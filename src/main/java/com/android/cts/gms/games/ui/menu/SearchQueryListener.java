package com.android.cts.gms.games.ui.menu;

import android.support.v7.widget.do_;

/**
 * Query listener for a SearchView, handling events from the contents of the text box.
 * <p/>
 * Text changes of at least three characters are searched 500 milliseconds after the
 * last change.
 */
public final class SearchQueryListener implements do_ {
  final SearchController controller;

  /**
   * @param controller SearchController with the data and handler to query.
   */
  public SearchQueryListener(SearchController controller) {
    this.controller = controller;
  }

  /**
   * Cancels any pending queries, then submits the new search immediately.
   */
  @Override
  public final boolean a(String query) {
    boolean result;
    if (!controller.submitLocked) {
      // Any delayed search is dropped first, so an older typed query cannot overwrite the one
      // submitted now.
      controller.handler.removeCallbacks(controller.searchRunnable);
      controller.setQuery(query);
      controller.hideKeyboard();
      result = true;
    } else {
      // While submitSocked is set, returning false leaves the submit event to the SearchView's
      // default handling.
      result = false;
    }
    return result;
  }

  /**
   * Cancels any pending queries, and schedules a new one if the query is long enough.
   */
  @Override
  public final boolean b(String query) {
    // Clear the current query, then cancel any scheduled submissions.
    controller.setQuery(null);

    // When suppressed, the query is still cleared, but any search already scheduled is left in
    // place.
    if (controller.suppressed) {
      return true;
    }

    controller.handler.removeCallbacks(controller.searchRunnable);

    // Queries shorter than three characters, or null, only clear results; for example "ab"
    // schedules nothing, while "abc" searches 500 ms after the last change.
    if (query != null && query.length() >= 3) {
      controller.pendingQuery = query;
      controller.handler.postDelayed(controller.searchRunnable, 500);
    }

    // Returning false leaves the text change to the SearchView's own handling.
    return false;
  }

}
