/*
 * Pairs a text view with the resources used for its label text, and offers a helper that joins
 * strings with commas.
 */
package com.google.maps.api.android.lib6.gmm6.o.overlay;

import android.content.res.Resources;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Holds a text view and the resources used for label text.
 */
public final class TextLabel {

  public final Resources resources;
  public final TextView textView;

  public static String join(HashSet<String> items) {
    if (items.size() == 0) {
      return "";
    }
    // Items appear in the set's iteration order, which a HashSet does not fix, so {"a", "b"} may
    // give "a, b" or "b, a"; the first flag keeps a separator off the front.
    Iterator<String> iter = items.iterator();
    StringBuilder result = new StringBuilder();
    boolean first = true;
    while (iter.hasNext()) {
      if (!first) {
        result.append(", ");
      } else {
        first = false;
      }
      result.append(iter.next());
    }
    return result.toString();
  }

  public TextLabel(Resources resources, TextView textView) {
    this.resources = resources;
    this.textView = textView;
  }
}
