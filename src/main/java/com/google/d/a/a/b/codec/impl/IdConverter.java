/*
 * Serializes a DestroyMutation as a message with a single ID field holding its id, and reads that
 * string back to build a new DestroyMutation.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.ot.operation.DestroyMutation;

/**
 * Handles DestroyMutation objects.
 *
 */
public final class IdConverter extends MessageCodec<DestroyMutation, IdConverter> {
  public IdConverter(boolean identityPreservingSender, CodecContext context) {
    super(DestroyMutation.class, identityPreservingSender, context);
  }

  @Override
  public boolean matches(Object object) {
    // Matching uses instanceof, so subclasses of DestroyMutation are handled here too, and a null
    // object never matches.
    return object instanceof DestroyMutation;
  }

  @Override
  protected void writeInto(DestroyMutation fromValue, Object toValue) {
    set(toValue, IdField.ID, fromValue.id);
  }

  @Override
  public Object readFrom(Object wireObject) {
    String id = get(wireObject, IdField.ID, String.class);
    return new DestroyMutation(id);
  }
}
