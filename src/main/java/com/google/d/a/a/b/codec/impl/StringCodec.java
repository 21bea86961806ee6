/*
 * Carries String values through the adapter's string conversion. It is never wrapped, because the
 * constructor always passes false.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.ValueCodec;

public final class StringCodec extends ValueCodec {
   /**
    * Uses instanceof instead of PrimitiveCodec's exact-class check, which is equivalent here
    * because String is final.
    */
   @Override
   public final boolean matches(Object value) {
      return value instanceof String;
   }

   public StringCodec(CodecContext context) {
      super(String.class, false, context);
   }

   @Override
   protected final Object toWire(Object value) {
      return this.ops.fromString((String)value);
   }

   @Override
   protected final Object fromWire(Object wire) {
      return this.ops.asString(wire);
   }
}
