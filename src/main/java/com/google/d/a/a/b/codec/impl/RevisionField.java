/*
 * Gives the slot numbers of a revision array: REVISION 0, REQUEST_NUMBER 1, CHANGES 2.
 */
package com.google.d.a.a.b.codec.impl;

public enum RevisionField implements IndexedField {
   REVISION(0),
   REQUEST_NUMBER(1),
   CHANGES(2);

   private final int number;

   private RevisionField(int number) {
      this.number = number;
   }

   @Override
   public final int getIndex() {
      return this.number;
   }
}
