/*
 * Serializes an UpdateMutation as three slots: object id, property name and property value. The
 * two strings use plain set and get, while the value goes through setTyped and comes back from
 * getTyped as a Sized.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.editor.model.Sized;
import com.google.ot.operation.UpdateMutation;

/**
 * Handles UpdateMutation objects.
 *
 */
public final class PropertyConverter extends MessageCodec<UpdateMutation, PropertyConverter> {
  public PropertyConverter(boolean identityPreservingSender, CodecContext context) {
    super(UpdateMutation.class, identityPreservingSender, context);
  }

  @Override
  public boolean matches(Object object) {
    return object instanceof UpdateMutation;
  }

  @Override
  protected void writeInto(UpdateMutation fromValue, Object toValue) {
    set(toValue, PropertyField.ID, fromValue.id);
    set(toValue, PropertyField.PROPERTY, fromValue.propertyName);
    setTyped(toValue, PropertyField.VALUE, fromValue.value, true);
  }

  @Override
  public Object readFrom(Object wireObject) {
    String id = get(wireObject, PropertyField.ID, String.class);
    String propertyName = get(wireObject, PropertyField.PROPERTY, String.class);
    Sized value = getTyped(wireObject, PropertyField.VALUE);
    // The constructor takes id, property name and value in the same order as the PropertyField
    // slots.
    return new UpdateMutation(id, propertyName, value);
  }
}
