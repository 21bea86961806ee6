/*
 * A single-field layout: SESSIONS sits in slot 0.
 */
package com.google.d.a.a.b.codec.impl;

public enum SessionListField implements IndexedField {
   SESSIONS;

   private final int number = 0;

   @Override
   public final int getIndex() {
      return this.number;
   }
}
