package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.PrimitiveCodec;

/**
 * Long carried as a hex string; 255 is written as "ff".
 */
public final class HexLongCodec extends PrimitiveCodec {
   public HexLongCodec(boolean wrapped, CodecContext context) {
      super(Long.class, String.class, wrapped, context);
   }

   @Override
   protected final Object toWire(Object value) {
      return Long.toHexString(((Long)value).longValue());
   }

   @Override
   protected final Object fromWire(Object wire) {
      // Negative values are written as two's-complement hex by toHexString, which parseLong
      // rejects.
      return Long.valueOf(Long.parseLong((String)wire, 16));
   }
}
