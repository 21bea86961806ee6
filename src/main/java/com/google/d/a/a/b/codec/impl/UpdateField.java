/*
 * A single-field layout: UPDATE sits in slot 0.
 */
package com.google.d.a.a.b.codec.impl;

public enum UpdateField implements IndexedField {
   UPDATE;

   private final int number = 0;

   @Override
   public final int getIndex() {
      return this.number;
   }
}
