/*
 * Gives the slot numbers of a multi-mutation array. Slot 4 (IS_UNDOABLE) is read here but never
 * written by the codec.
 */
package com.google.d.a.a.b.codec.impl;

public enum MutationField implements IndexedField {
   MUTATIONS(0),
   NAME(1),
   IS_CREATION(2),
   FIRE_EVENT_LISTENERS(3),
   IS_UNDOABLE(4);

   private int number;

   private MutationField(int number) {
      this.number = number;
   }

   @Override
   public final int getIndex() {
      return this.number;
   }
}
