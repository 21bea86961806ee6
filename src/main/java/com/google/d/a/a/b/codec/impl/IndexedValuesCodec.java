/*
 * Encodes an InsertMutation as id, index and values in the IndexedValuesField slots 0 to 2, and
 * rebuilds it from the same three slots.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.ot.operation.InsertMutation;
import java.util.List;

public final class IndexedValuesCodec extends MessageCodec {
   public IndexedValuesCodec(boolean wrapped, CodecContext context) {
      super(InsertMutation.class, wrapped, context);
   }

   @Override
   public final boolean matches(Object value) {
      return value instanceof InsertMutation;
   }

   @Override
   protected final void writeInto(Object value, Object array) {
      InsertMutation mutation = (InsertMutation)value;
      this.setField(array, IndexedValuesField.ID, mutation.id);
      this.setField(array, IndexedValuesField.INDEX, Integer.valueOf(mutation.index));
      this.setField(array, IndexedValuesField.VALUES, mutation.values);
   }

   /**
    * The index is cast to Integer and unboxed. The values come back as whatever List object
    * getField yields for the VALUES slot.
    */
   @Override
   public final Object readFrom(Object array) {
      String id = (String)this.getField(array, IndexedValuesField.ID, String.class);
      int index = ((Integer)this.getField(array, IndexedValuesField.INDEX, Integer.class)).intValue();
      List values = (List)this.getField(array, IndexedValuesField.VALUES, List.class);
      return new InsertMutation(id, index, values);
   }
}
