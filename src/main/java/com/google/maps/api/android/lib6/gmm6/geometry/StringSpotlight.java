/*
 * Place variant for spotlight tiles, identified by a plain name string and built through
 * `SpotlightBuilder`. Equality, hashing, ordering and `toString` all derive from the name. A null
 * name prints and sorts as empty text, and keeps the place from applying to any tile type.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.android.cts.gms.common.internal.ce;
import com.google.s.a.b.b.f_2;

public final class StringSpotlight implements Place {
   private final String name;

   protected StringSpotlight(String name) {
      this.name = name;
   }

   @Override
   public final FeatureCategory getCategory() {
      return FeatureCategory.SPOTLIGHT;
   }

   @Override
   public final void writeTo(f_2 message) {
      message.b(10, this.name);
   }

   @Override
   public final int compareTo(Object other) {
      Place place = (Place)other;
      int result;
      if(place == null) {
         // A null argument sorts before this place.
         result = 1;
      } else {
         result = this.toString().compareTo(place.toString());
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other == null) {
         if(this.name == null) {
            result = true;
         } else {
            result = false;
         }
      } else if(!(other instanceof StringSpotlight)) {
         result = false;
      } else {
         StringSpotlight spotlight = (StringSpotlight)other;
         result = ce.a(this.name, spotlight.name);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int hash;
      if(this.name == null) {
         hash = 0;
      } else {
         hash = this.name.hashCode();
      }

      // A null name hashes to 31; otherwise the result is the name's hash plus 31.
      return hash + 31;
   }

   @Override
   public final boolean matches(Place other) {
      return this.equals(other);
   }

   @Override
   public final String toString() {
      String result;
      if(this.name == null) {
         result = "";
      } else {
         result = this.name;
      }

      return result;
   }

   @Override
   public final boolean appliesTo(TileType tileType) {
      boolean result;
      // Applies only to the spotlight type, and only when a name is present.
      if(tileType == TileType.SPOTLIGHT && this.name != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
