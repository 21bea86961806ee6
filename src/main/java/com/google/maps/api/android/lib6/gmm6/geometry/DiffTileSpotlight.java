/*
 * Place variant wrapping an opaque payload message for spotlight diff tiles. Identity is the
 * payload's full text, used by `equals` and `hashCode`. Ordering and `toString` use only its first
 * 20 characters. A null payload reads as empty text and keeps the place from applying to any tile
 * type.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.android.cts.gms.common.internal.ce;
import com.google.s.a.b.b.f_2;

public final class DiffTileSpotlight implements Place {
   private final f_2 payload;

   public DiffTileSpotlight(f_2 payload) {
      this.payload = payload;
   }

   @Override
   public final FeatureCategory getCategory() {
      return FeatureCategory.SPOTLIGHT_DIFFTILE;
   }

   @Override
   public final void writeTo(f_2 message) {
      message.b(27, this.payload);
   }

   @Override
   public final int compareTo(Object other) {
      Place place = (Place)other;
      int result;
      // A null argument sorts before this place.
      if(place == null) {
         result = 1;
      } else {
         // Because `toString` truncates, two payloads sharing their first 20 characters compare as
         // 0 here even when `equals` returns false.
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
         if(this.payload == null) {
            result = true;
         } else {
            result = false;
         }
      } else if(!(other instanceof DiffTileSpotlight)) {
         result = false;
      } else {
         DiffTileSpotlight spotlight = (DiffTileSpotlight)other;
         // Compares full text; a null payload compares as the empty string, as in hashCode.
         result = ce.a(this.payload == null ? "" : this.payload.toString(),
               spotlight.payload == null ? "" : spotlight.payload.toString());
      }

      return result;
   }

   @Override
   public final int hashCode() {
      String text;
      if(this.payload == null) {
         text = "";
      } else {
         text = this.payload.toString();
      }

      return text.hashCode();
   }

   @Override
   public final boolean matches(Place other) {
      // Matching is plain equality on the payload text.
      return this.equals(other);
   }

   @Override
   public final String toString() {
      String result;
      if(this.payload == null) {
         result = "";
      } else {
         String text = this.payload.toString();
         // Keeps at most the first 20 characters.
         result = text.substring(0, Math.min(20, text.length()));
      }

      return result;
   }

   @Override
   public final boolean appliesTo(TileType tileType) {
      boolean result;
      // Applies only to the diff-tile spotlight type, and only when a payload is present.
      if(tileType == TileType.SPOTLIGHT_DIFFTILE && this.payload != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
