/*
 * Encodes a SessionInitEvent as one slot holding its active sessions, and rebuilds the event from
 * the list in that slot.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.ot.session.event.SessionInitEvent;
import java.util.ArrayList;
import java.util.List;

public final class SessionListCodec extends MessageCodec {
   public SessionListCodec(boolean wrapped, CodecContext context) {
      super(SessionInitEvent.class, wrapped, context);
   }

   @Override
   public final boolean matches(Object value) {
      return value instanceof SessionInitEvent;
   }

   /**
    * Copies activeSessions into a new ArrayList, so the slot holds a List whatever collection type
    * the event uses.
    */
   @Override
   protected final void writeInto(Object value, Object array) {
      ArrayList sessions = new ArrayList(((SessionInitEvent)value).activeSessions);
      this.setField(array, SessionListField.SESSIONS, sessions);
   }

   @Override
   public final Object readFrom(Object array) {
      List sessions = (List)this.getField(array, SessionListField.SESSIONS, List.class);
      return new SessionInitEvent(sessions);
   }
}
