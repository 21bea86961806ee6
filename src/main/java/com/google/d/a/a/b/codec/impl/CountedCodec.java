/*
 * Encodes an InverseInsertMutation as three CountedField slots (id, count, index) through
 * MessageCodec's setField and getField, and rebuilds it from the same slots.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.ot.operation.InverseInsertMutation;

public final class CountedCodec extends MessageCodec {
   public CountedCodec(boolean wrapped, CodecContext context) {
      super(InverseInsertMutation.class, wrapped, context);
   }

   @Override
   public final boolean matches(Object value) {
      return value instanceof InverseInsertMutation;
   }

   @Override
   protected final void writeInto(Object value, Object array) {
      InverseInsertMutation mutation = (InverseInsertMutation)value;
      this.setField(array, CountedField.ID, mutation.id);
      this.setField(array, CountedField.COUNT, Integer.valueOf(mutation.count));
      this.setField(array, CountedField.INDEX, Integer.valueOf(mutation.index));
   }

   /**
    * The constructor takes id, index, count, which is not the order of the slot numbers. The index
    * and count are read as Integer and unboxed.
    */
   @Override
   public final Object readFrom(Object array) {
      String id = (String)this.getField(array, CountedField.ID, String.class);
      int index = ((Integer)this.getField(array, CountedField.INDEX, Integer.class)).intValue();
      int count = ((Integer)this.getField(array, CountedField.COUNT, Integer.class)).intValue();
      return new InverseInsertMutation(id, index, count);
   }
}
