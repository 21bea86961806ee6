/*
 * Gives the slot numbers of a set-values array: ID 0, INDEX 1, VALUES 2.
 */
package com.google.d.a.a.b.codec.impl;

public enum ValuesField implements IndexedField {
   ID(0),
   INDEX(1),
   VALUES(2);

   private int number;

   private ValuesField(int number) {
      this.number = number;
   }

   @Override
   public final int getIndex() {
      return this.number;
   }
}
