/*
 * Holds either suggestions with their labels or just a query. It iterates through
 * SuggestionIterator and parcels through SuggestionResultsCreator.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Collections;
import java.util.Iterator;

public class SuggestionResults implements SafeParcelable, Iterable {
  public static final SuggestionResultsCreator CREATOR = new SuggestionResultsCreator();
  final String[] labels;
  final String query;
  final String[] suggestions;
  final int version;

  SuggestionResults(int version, String query, String[] suggestions, String[] labels) {
    this.version = version;
    this.query = query;
    this.suggestions = suggestions;
    this.labels = labels;
  }

  /**
   * Public constructors fix the version at 2. This one leaves query null, so iterator() walks the
   * suggestions.
   */
  public SuggestionResults(String[] suggestions, String[] labels) {
    this(2, null, suggestions, labels);
  }

  /**
   * Stores only the query, and both arrays stay null.
   */
  public SuggestionResults(String query) {
    this(2, query, null, null);
  }

  @Override
  public Iterator iterator() {
    // A query-only result has no rows, so iteration returns an empty iterator.
    boolean hasQuery = query != null;
    return hasQuery ? Collections.emptyIterator() : new SuggestionIterator(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    SuggestionResultsCreator.writeSuggestionResults(this, dest);
  }
}
