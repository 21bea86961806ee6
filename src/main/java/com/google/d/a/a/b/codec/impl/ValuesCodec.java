/*
 * Encodes a SetMutation as id, index and values in ValuesField slots 0 to 2, and rebuilds it from
 * those same slots.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.ot.operation.SetMutation;
import java.util.List;

public final class ValuesCodec extends MessageCodec {
   public ValuesCodec(boolean wrapped, CodecContext context) {
      super(SetMutation.class, wrapped, context);
   }

   @Override
   public final boolean matches(Object value) {
      return value instanceof SetMutation;
   }

   @Override
   protected final void writeInto(Object value, Object array) {
      SetMutation mutation = (SetMutation)value;
      this.setField(array, ValuesField.ID, mutation.id);
      this.setField(array, ValuesField.INDEX, Integer.valueOf(mutation.index));
      this.setField(array, ValuesField.VALUES, mutation.values);
   }

   @Override
   public final Object readFrom(Object array) {
      String id = (String)this.getField(array, ValuesField.ID, String.class);
      // Reads the index as any Number and narrows it with intValue. The other mutation codecs
      // require an Integer here.
      int index = ((Number)this.getField(array, ValuesField.INDEX, Number.class)).intValue();
      List values = (List)this.getField(array, ValuesField.VALUES, List.class);
      return new SetMutation(id, index, values);
   }
}
