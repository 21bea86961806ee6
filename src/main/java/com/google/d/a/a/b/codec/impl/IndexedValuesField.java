/*
 * Gives the slot numbers of an insert array: ID 0, INDEX 1, VALUES 2.
 */
package com.google.d.a.a.b.codec.impl;

public enum IndexedValuesField implements IndexedField {
   ID(0),
   INDEX(1),
   VALUES(2);

   private int number;

   private IndexedValuesField(int number) {
      this.number = number;
   }

   @Override
   public final int getIndex() {
      return this.number;
   }
}
