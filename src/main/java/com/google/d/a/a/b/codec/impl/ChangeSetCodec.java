/*
 * Carries JsonValue objects by converting them to and from the adapter's native value type. The
 * codec is always wrapped and takes the adapter's own value class.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.ValueCodec;
import com.google.editor.model.JsonValue;

public final class ChangeSetCodec extends ValueCodec {
   public ChangeSetCodec(CodecContext context) {
      super(context.ops.getValueClass(), true, context);
   }

   /**
    * The cast means only JsonValue instances can be written.
    */
   @Override
   protected final Object toWire(Object value) {
      return this.ops.fromJsonValue((JsonValue)value);
   }

   @Override
   protected final Object fromWire(Object wire) {
      return this.ops.toJsonValue(wire);
   }
}
