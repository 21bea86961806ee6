/*
 * Carries a SessionJoinEvent as its SessionMetadata. The context encodes the metadata, and reading
 * decodes slot 0 as SessionMetadata before wrapping it in a new event.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.PrimitiveCodec;
import com.google.ot.session.event.SessionJoinEvent;
import com.google.ot.session.event.SessionMetadata;

public final class SessionWrapperCodec extends PrimitiveCodec {
   public SessionWrapperCodec(boolean wrapped, CodecContext context) {
      super(SessionJoinEvent.class, SessionMetadata.class, wrapped, context);
   }

   @Override
   protected final Object toWire(Object value) {
      return ((SessionJoinEvent)value).metadata;
   }

   @Override
   protected final Object fromWire(Object wire) {
      return new SessionJoinEvent((SessionMetadata)wire);
   }
}
