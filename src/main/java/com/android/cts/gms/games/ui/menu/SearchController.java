package com.android.cts.gms.games.ui.menu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.android.cts.gms.common.internal.ArgumentChecks;
import com.android.cts.gms.games.ui.InflaterProvider;

/**
 * Controller object for managing a SearchView instance.  Implements a throttle on query events by
 * keeping track of the last query, and only passing through queries after 500ms have elapsed.
 */
public final class SearchController {

  /**
   * Listener for receiving query notifications.
   */
  private SearchCallback listener;
  /**
   * Current search query.
   */
  public String query;
  /**
   * Handler for scheduling query calls.
   */
  Handler handler;
  /**
   * Pending query. Used as a delay buffer to throttle the search rate.
   */
  String pendingQuery;
  /**
   * Set to mark the controller as cancelled so we don't issue callbacks once the activity has gone
   * away.
   */
  public boolean cancelled;
  /**
   * If true, query text changes are consumed without scheduling a search.
   */
  boolean suppressed;
  /**
   * Activity hosting the search view.
   */
  public InflaterProvider activity;

  /**
   * Search view to query.
   */
  public SearchView searchView;

  /**
   * Limiting value to use for searches.
   */
  public int limit;

  /**
   * Lock against submission.
   */
  public boolean submitLocked;

  /**
   * Runnable for query submission calls. This is used to delay calls against the search engine to
   * reduce the churn rate.
   */
  protected Runnable searchRunnable = new SearchRunnable(this);

  /**
   * Instantiates a SearchController for the given SearchView.
   *
   * @param activity Activity which holds the SearchView.
   * @param listener Listener that's interested in query updates.
   * @param limit    Limiting value to use for searches.
   */
  public SearchController(InflaterProvider activity, SearchCallback listener, int limit) {
    this.activity = activity;
    this.listener = listener;
    // The handler is bound to the main looper, so delayed searches run on the UI thread whatever
    // thread built the controller.
    this.handler = new Handler(Looper.getMainLooper());
    this.limit = limit;
    // Submission starts unlocked, so an explicit submit goes through until submitLocked is set.
    submitLocked = false;
  }

  /**
   * Cancels any pending operations for this controller.
   */
  public final void cancel() {
    cancelled = true;
    // Both steps are needed: removal drops a queued search, and the flag also stops a search whose
    // runnable is already running or gets posted later.
    handler.removeCallbacks(searchRunnable);
  }

  /**
   * Hides the soft keyboard associated with the given SearchView
   */
  protected final void hideKeyboard() {
    if (searchView != null) {
      // The service is looked up only when a search view is attached, and with a null view there
      // is nothing to hide.
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(
              Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }
  }

  /**
   * Saves the new query and notifies the listener.
   *
   * @param query Query to set, can be null.
   */
  public final void setQuery(String query) {
    this.query = query;
    // The listener is called every time, including with null, which SearchQueryListener uses to
    // clear results on each text change.
    listener.onQuery(query);
  }

  /**
   * Searches for the current contents of the text field.  Will do nothing if
   * the text field is empty.
   *
   * @return True
   */
  public final boolean submitQuery() {
    // The search view must be set before submitting, or this check fails.
    ArgumentChecks.checkNotNull(searchView);
    String query = searchView.getQuery().toString();

    // An empty or whitespace-free blank field leaves the current query and the keyboard untouched.
    if (!TextUtils.isEmpty(query)) {
      setQuery(query);
      hideKeyboard();
    }

    // Always returns true, so the submit event counts as handled even when nothing was searched.
    return true;
  }

}
