/*
 * Gives the slot numbers of a move array, 0 to 3, with each index stored before its id.
 */
package com.google.d.a.a.b.codec.impl;

public enum EdgeField implements IndexedField {
   SOURCE_INDEX(0),
   SOURCE_ID(1),
   DESTINATION_INDEX(2),
   DESTINATION_ID(3);

   private int number;

   private EdgeField(int number) {
      this.number = number;
   }

   @Override
   public final int getIndex() {
      return this.number;
   }
}
