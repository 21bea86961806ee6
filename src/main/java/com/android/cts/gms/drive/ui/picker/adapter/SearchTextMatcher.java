/*
 * Predicate on text; the presenter hands it to its ListContext.
 */
package com.android.cts.gms.drive.ui.picker.adapter;

public interface SearchTextMatcher {
  boolean matches(String text);
}
