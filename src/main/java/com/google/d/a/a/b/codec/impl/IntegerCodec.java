/*
 * Carries Integer values as adapter numbers. Reading casts whatever ops.asNumber returns to int
 * before boxing it again.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.ValueCodec;

public final class IntegerCodec extends ValueCodec {
   public IntegerCodec(boolean wrapped, CodecContext context) {
      super(Integer.class, wrapped, context);
   }

   @Override
   protected final Object toWire(Object value) {
      return this.ops.fromNumber(((Integer)value).intValue());
   }

   @Override
   protected final Object fromWire(Object wire) {
      return Integer.valueOf((int)this.ops.asNumber(wire));
   }
}
