/*
 * Serializes a ChangeSet as a message with one field, CHANGES, holding the change list, and
 * rebuilds a ChangeSet from that list when reading.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.collab.client.api.core.protocol.ChangeSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles ChangeSet objects.
 *
 */
public final class ChangesConverter extends MessageCodec<ChangeSet, ChangesConverter> {
  public ChangesConverter(boolean identityPreservingSender, CodecContext context) {
    super(ChangeSet.class, identityPreservingSender, context);
  }

  @Override
  public boolean matches(Object object) {
    return object instanceof ChangeSet;
  }

  @Override
  protected void writeInto(ChangeSet fromValue, Object toValue) {
    // The changes are copied into a fresh ArrayList before being stored, so the message holds its
    // own list rather than the ChangeSet's collection.
    List changesList = new ArrayList(fromValue.changes);
    set(toValue, ChangesField.CHANGES, changesList);
  }

  @Override
  public Object readFrom(Object wireValue) {
    List changesList = get(wireValue, ChangesField.CHANGES, List.class);
    return new ChangeSet(changesList);
  }
}
