/*
 * Encodes a RevisionChange as revision number, request number and change list in RevisionField
 * slots 0 to 2, and rebuilds the change from them.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.collab.client.core.ot.change.RevisionChange;
import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import java.util.List;

public final class RevisionCodec extends MessageCodec {
   public RevisionCodec(boolean wrapped, CodecContext context) {
      super(RevisionChange.class, wrapped, context);
   }

   @Override
   public final boolean matches(Object value) {
      return value instanceof RevisionChange;
   }

   /**
    * The request number is boxed as Long, and reading expects Long back for that slot.
    */
   @Override
   protected final void writeInto(Object value, Object array) {
      RevisionChange change = (RevisionChange)value;
      this.setField(array, RevisionField.REVISION, Integer.valueOf(change.revision));
      this.setField(array, RevisionField.REQUEST_NUMBER, Long.valueOf(change.requestNumber));
      this.setField(array, RevisionField.CHANGES, change.changes);
   }

   @Override
   public final Object readFrom(Object array) {
      // The revision is cast to Integer and the request number to Long before unboxing, so each
      // slot must decode to exactly those types.
      int revision = ((Integer)this.getField(array, RevisionField.REVISION, Integer.class)).intValue();
      long requestNumber = ((Long)this.getField(array, RevisionField.REQUEST_NUMBER, Long.class)).longValue();
      List changes = (List)this.getField(array, RevisionField.CHANGES, List.class);
      return new RevisionChange(revision, requestNumber, changes);
   }
}
