/*
 * Collects a name and builds a `StringSpotlight`; the name may stay null.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

public final class SpotlightBuilder {
   String name;

   public final StringSpotlight build() {
      return new StringSpotlight(this.name);
   }
}
