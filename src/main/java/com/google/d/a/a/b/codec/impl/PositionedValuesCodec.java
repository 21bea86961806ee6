/*
 * Encodes an InverseDeleteMutation as id, index and values in the PositionedValuesField slots 0 to
 * 2, and rebuilds it from those same slots.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.ot.operation.InverseDeleteMutation;
import java.util.List;

public final class PositionedValuesCodec extends MessageCodec {
   public PositionedValuesCodec(boolean wrapped, CodecContext context) {
      super(InverseDeleteMutation.class, wrapped, context);
   }

   @Override
   public final boolean matches(Object value) {
      return value instanceof InverseDeleteMutation;
   }

   @Override
   protected final void writeInto(Object value, Object array) {
      InverseDeleteMutation mutation = (InverseDeleteMutation)value;
      this.setField(array, PositionedValuesField.ID, mutation.id);
      this.setField(array, PositionedValuesField.INDEX, Integer.valueOf(mutation.index));
      this.setField(array, PositionedValuesField.VALUES, mutation.values);
   }

   /**
    * The index is cast to Integer and unboxed. The values are taken as the List that getField
    * yields.
    */
   @Override
   public final Object readFrom(Object array) {
      String id = (String)this.getField(array, PositionedValuesField.ID, String.class);
      int index = ((Integer)this.getField(array, PositionedValuesField.INDEX, Integer.class)).intValue();
      List values = (List)this.getField(array, PositionedValuesField.VALUES, List.class);
      return new InverseDeleteMutation(id, index, values);
   }
}
