package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.PrimitiveCodec;
import com.google.ot.session.event.SessionLeaveEvent;

/**
 * Carries a SessionLeaveEvent as its session id string. Reading decodes slot 0 as String and
 * builds a new event from it.
 */
public final class StringWrapperCodec extends PrimitiveCodec {
   public StringWrapperCodec(boolean wrapped, CodecContext context) {
      super(SessionLeaveEvent.class, String.class, wrapped, context);
   }

   @Override
   protected final Object toWire(Object value) {
      return ((SessionLeaveEvent)value).sessionId;
   }

   @Override
   protected final Object fromWire(Object wire) {
      return new SessionLeaveEvent((String)wire);
   }
}
