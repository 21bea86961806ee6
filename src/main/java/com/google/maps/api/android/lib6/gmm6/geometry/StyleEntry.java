/*
 * Pairs a style name with its `Style`, as built by `StyleTable.read`.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

public final class StyleEntry {
   final String name;
   final Style style;

   public StyleEntry(String name, Style style) {
      this.name = name;
      this.style = style;
   }
}
