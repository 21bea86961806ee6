/*
 * Gives the slot numbers 0 to 7 of a session array, in the order SessionCodec writes them.
 */
package com.google.d.a.a.b.codec.impl;

public enum SessionInfoField implements IndexedField {
   SESSION_ID(0),
   USER_ID(1),
   IS_ANONYMOUS(2),
   IS_ME(3),
   DISPLAY_NAME(4),
   COLOR(5),
   PHOTO_URL(6),
   PERMISSION_ID(7);

   private final int number;

   private SessionInfoField(int number) {
      this.number = number;
   }

   @Override
   public final int getIndex() {
      return this.number;
   }
}
