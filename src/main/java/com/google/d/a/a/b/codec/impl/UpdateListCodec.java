/*
 * Encodes an UpdateBatch as one slot holding its updates, and rebuilds the batch from the list in
 * that slot.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.collab.client.core.ot.change.UpdateBatch;
import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import java.util.ArrayList;
import java.util.List;

public final class UpdateListCodec extends MessageCodec {
   public UpdateListCodec(boolean wrapped, CodecContext context) {
      super(UpdateBatch.class, wrapped, context);
   }

   @Override
   public final boolean matches(Object value) {
      return value instanceof UpdateBatch;
   }

   /**
    * Copies the updates into a new ArrayList before storing them, so the slot always holds an
    * ArrayList.
    */
   @Override
   protected final void writeInto(Object value, Object array) {
      ArrayList updates = new ArrayList(((UpdateBatch)value).updates);
      this.setField(array, UpdateField.UPDATE, updates);
   }

   @Override
   protected final Object readFrom(Object array) {
      List updates = (List)this.getField(array, UpdateField.UPDATE, List.class);
      return new UpdateBatch(updates);
   }
}
