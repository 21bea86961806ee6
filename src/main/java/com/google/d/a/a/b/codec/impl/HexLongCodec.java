package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.PrimitiveCodec;
import java.math.BigInteger;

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
      // Negative values are written as two's-complement hex by toHexString, so the text is
      // parsed at full width and narrowed back to long.
      return Long.valueOf(new BigInteger((String)wire, 16).longValue());
   }
}
