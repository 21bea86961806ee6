/*
 * Gives the slot numbers for the counted-insert array: ID 0, INDEX 1, COUNT 2.
 */
package com.google.d.a.a.b.codec.impl;

public enum CountedField implements IndexedField {
   ID(0),
   INDEX(1),
   COUNT(2);

   private int number;

   private CountedField(int number) {
      this.number = number;
   }

   @Override
   public final int getIndex() {
      return this.number;
   }
}
