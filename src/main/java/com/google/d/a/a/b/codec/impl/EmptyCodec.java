/*
 * Handles NullValue directly on BaseCodec. It writes no fields at all, and reading always returns
 * the shared NullValue.getInstance() whatever the array holds.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.b.absent.NullValue;
import com.google.d.a.a.b.codec.BaseCodec;
import com.google.d.a.a.b.codec.CodecContext;

public final class EmptyCodec extends BaseCodec {
   private static final Class nullValueClass = NullValue.class;

   public EmptyCodec(boolean wrapped, CodecContext context) {
      super(nullValueClass, wrapped, context);
   }

   @Override
   public final boolean matches(Object value) {
      return value instanceof NullValue;
   }

   /**
    * Adds no fields, so the output holds at most the wrapped context slot.
    */
   @Override
   protected final void writeInto(Object value, Object array) {
   }

   @Override
   public final Object readFrom(Object array) {
      return NullValue.getInstance();
   }
}
