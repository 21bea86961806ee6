package com.android.cts.gms.games.ui.menu;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.dn;
import android.text.TextUtils;

/**
 * Listener that clears a search view's query.
 */
public final class ClearQueryListener implements dn {
  final SearchController controller;
  final SearchView searchView;

  public ClearQueryListener(SearchController controller, SearchView searchView) {
    this.controller = controller;
    this.searchView = searchView;
  }

  /**
   * Clears the text field if it has any text.
   */
  @Override
  public final boolean a() {
    // An empty field is left alone, so no needless clear or submit is fired.
    if (!TextUtils.isEmpty(searchView.getQuery())) {
      // Passing true submits the now-empty query, so the clear also reaches the query listeners.
      searchView.setQuery(null, true);
    }
    // Always true, so the close event counts as handled and the view is not closed.
    return true;
  }
}
