/*
 * Holds one immutable int value, readable within this package.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

public final class IntWrapper {
   final int value;

   public IntWrapper(int value) {
      this.value = value;
   }
}
