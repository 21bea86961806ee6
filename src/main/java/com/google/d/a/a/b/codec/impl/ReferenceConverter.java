/*
 * Serializes an IndexMutation as six slots: its id, the referenced object id, the index, the
 * can-be-deleted flag, the previous index and the previous object id. readFrom reads each one back
 * with its wire type and rebuilds the IndexMutation.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.ot.operation.IndexMutation;

/**
 * Handles IndexMutation objects.
 *
 */
public final class ReferenceConverter extends MessageCodec<IndexMutation, ReferenceConverter> {
  public ReferenceConverter(boolean identityPreservingSender, CodecContext context) {
    super(IndexMutation.class, identityPreservingSender, context);
  }

  @Override
  public boolean matches(Object object) {
    return object instanceof IndexMutation;
  }

  @Override
  protected void writeInto(IndexMutation fromValue, Object toValue) {
    set(toValue, ReferenceField.ID, fromValue.id);
    set(toValue, ReferenceField.REFERENCE_OBJECT_ID, fromValue.objectId);
    set(toValue, ReferenceField.INDEX, fromValue.index);
    set(toValue, ReferenceField.CAN_BE_DELETED, fromValue.canBeDeleted);
    set(toValue, ReferenceField.PREVIOUS_INDEX, fromValue.previousIndex);
    set(toValue, ReferenceField.PREVIOUS_OBJECT_ID, fromValue.previousObjectId);
  }

  @Override
  public Object readFrom(Object wireValue) {
    String id = get(wireValue, ReferenceField.ID, String.class);
    String objectId = get(wireValue, ReferenceField.REFERENCE_OBJECT_ID, String.class);
    int index = get(wireValue, ReferenceField.INDEX, Integer.class);
    // Index, previous index and the flag are unboxed to primitives, so a null from get for any of
    // them throws a NullPointerException.
    boolean canBeDeleted = get(wireValue, ReferenceField.CAN_BE_DELETED, Boolean.class);
    int previousIndex = get(wireValue, ReferenceField.PREVIOUS_INDEX, Integer.class);
    String previousObjectId = get(wireValue, ReferenceField.PREVIOUS_OBJECT_ID, String.class);
    // The constructor takes previousObjectId before previousIndex, the reverse of their slot
    // order, so the arguments here are listed differently from the reads above.
    return new IndexMutation(id, objectId, index, canBeDeleted, previousObjectId, previousIndex);
  }
}
