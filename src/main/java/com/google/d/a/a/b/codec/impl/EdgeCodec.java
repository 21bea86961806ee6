/*
 * Encodes a MoveMutation as up to four EdgeField slots: source index, source id, destination index
 * and an optional destination id. The source id doubles as the destination when that slot is
 * absent.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.ot.operation.MoveMutation;

public final class EdgeCodec extends MessageCodec {
   public EdgeCodec(boolean wrapped, CodecContext context) {
      super(MoveMutation.class, wrapped, context);
   }

   @Override
   public final boolean matches(Object value) {
      return value instanceof MoveMutation;
   }

   @Override
   protected final void writeInto(Object value, Object array) {
      MoveMutation mutation = (MoveMutation)value;
      this.setField(array, EdgeField.SOURCE_INDEX, Integer.valueOf(mutation.sourceIndex));
      this.setField(array, EdgeField.SOURCE_ID, mutation.sourceId);
      this.setField(array, EdgeField.DESTINATION_INDEX, Integer.valueOf(mutation.destinationIndex));
      // The destination id is only written when it differs from the source id.
      if(!mutation.destinationId.equals(mutation.sourceId)) {
         this.setField(array, EdgeField.DESTINATION_ID, mutation.destinationId);
      }

   }

   /**
    * For example, a move within list "a" from index 2 to 5 is stored as 2, "a", 5. It is read back
    * as destination "a", because the missing fourth slot is null.
    */
   @Override
   public final Object readFrom(Object array) {
      int sourceIndex = ((Integer)this.getField(array, EdgeField.SOURCE_INDEX, Integer.class)).intValue();
      String sourceId = (String)this.getField(array, EdgeField.SOURCE_ID, String.class);
      int destinationIndex = ((Integer)this.getField(array, EdgeField.DESTINATION_INDEX, Integer.class)).intValue();
      String storedDestinationId = (String)this.getField(array, EdgeField.DESTINATION_ID, String.class);
      String destinationId = storedDestinationId;
      if(storedDestinationId == null) {
         destinationId = sourceId;
      }

      // The constructor takes the id before the index for each side, which is the reverse of the
      // slot order.
      return new MoveMutation(sourceId, sourceIndex, destinationId, destinationIndex);
   }
}
