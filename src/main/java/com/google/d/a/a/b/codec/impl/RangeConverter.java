/*
 * Serializes a DeleteMutation as three slots (id, index and count) and rebuilds it from them,
 * reading index and count as Integer and unboxing them to int.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.ot.operation.DeleteMutation;

/**
 * Handles DeleteMutation objects.
 *
 */
public final class RangeConverter extends MessageCodec<DeleteMutation, RangeConverter> {
  public RangeConverter(boolean identityPreservingSender, CodecContext context) {
    super(DeleteMutation.class, identityPreservingSender, context);
  }

  @Override
  public boolean matches(Object object) {
    return object instanceof DeleteMutation;
  }

  @Override
  protected void writeInto(DeleteMutation fromValue, Object toValue) {
    set(toValue, RangeField.ID, fromValue.id);
    set(toValue, RangeField.COUNT, fromValue.count);
    set(toValue, RangeField.INDEX, fromValue.index);
  }

  @Override
  public Object readFrom(Object wireObject) {
    String id = get(wireObject, RangeField.ID, String.class);
    // If get returns null for INDEX or COUNT, unboxing into int throws a NullPointerException.
    int index = get(wireObject, RangeField.INDEX, Integer.class);
    int count = get(wireObject, RangeField.COUNT, Integer.class);
    // The constructor takes index before count, which follows RangeField's slot numbers rather
    // than the order in which writeInto sets them.
    return new DeleteMutation(id, index, count);
  }
}
