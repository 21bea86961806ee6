/*
 * Serializes a Mutation as a one-field message that holds its content through setTyped, and
 * rebuilds the Mutation from the AffectedIdsMutation that getTyped returns for that slot.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.collab.ops.Mutation;
import com.google.ot.operation.AffectedIdsMutation;

/**
 * Handles Mutation objects.
 *
 */
public final class MutationConverter extends MessageCodec<Mutation, MutationConverter> {
  public MutationConverter(boolean identityPreservingSender, CodecContext context) {
    super(Mutation.class, identityPreservingSender, context);
  }

  @Override
  public boolean matches(Object object) {
    return object instanceof Mutation;
  }

  @Override
  protected void writeInto(Mutation fromValue, Object toValue) {
    // Only content is stored, so nothing else from the Mutation reaches the wire and readFrom
    // rebuilds it from content alone.
    setTyped(toValue, MutationField2.MUTATION, fromValue.content, true);
  }

  @Override
  public Object readFrom(Object wireObject) {
    AffectedIdsMutation content = getTyped(wireObject, MutationField2.MUTATION);
    return new Mutation(content);
  }
}
