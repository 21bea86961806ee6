/*
 * Delayed task that hands the controller's pending query to setQuery, about 500 ms after text
 * changes stop, unless the search was cancelled.
 */
package com.android.cts.gms.games.ui.menu;

/**
 * Runs the delayed search for the pending query.
 */
 final class SearchRunnable implements Runnable {

  final SearchController controller;

  SearchRunnable(SearchController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    // Guards against a late callback arriving after cancel() or while the hosting activity is
    // finishing.
    if (!controller.activity.isFinishing() && !controller.cancelled) {
      controller.setQuery(controller.pendingQuery);
    }
  }
}
