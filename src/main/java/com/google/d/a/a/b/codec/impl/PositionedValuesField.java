/*
 * Gives the slot numbers of a positioned-values array: ID 0, INDEX 1, VALUES 2, MUTATION_ID 3.
 */
package com.google.d.a.a.b.codec.impl;

public enum PositionedValuesField implements IndexedField {
   ID(0),
   INDEX(1),
   VALUES(2),
   MUTATION_ID(3);

   private int number;

   private PositionedValuesField(int number) {
      this.number = number;
   }

   @Override
   public final int getIndex() {
      return this.number;
   }
}
