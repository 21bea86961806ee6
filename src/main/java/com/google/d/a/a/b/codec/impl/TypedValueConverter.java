/*
 * Serializes a TypedValue as two slots, the name of its type and its raw value. On read it maps
 * the stored name back through TypeName.fromString before building the TypedValue.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.collab.client.api.core.protocol.TypeName;
import com.google.collab.client.api.core.protocol.TypedValue;

/**
 * Handles TypedValue objects.
 *
 */
public final class TypedValueConverter extends MessageCodec<TypedValue, TypedValueConverter> {
  public TypedValueConverter(boolean senderIdentityPreserving, CodecContext context) {
    super(TypedValue.class, senderIdentityPreserving, context);
  }

  @Override
  public boolean matches(Object object) {
    return object instanceof TypedValue;
  }

  @Override
  protected void writeInto(TypedValue fromValue, Object toValue) {
    set(toValue, TypedValueField.TYPE, fromValue.type.name);
    set(toValue, TypedValueField.VALUE, fromValue.value);
  }

  @Override
  protected Object readFrom(Object wireValue) {
    // Only the type's name string goes on the wire, so reading relies on TypeName.fromString
    // accepting every name that writeInto stores.
    TypeName value = TypeName.fromString(get(wireValue, TypedValueField.TYPE, String.class));
    return new TypedValue(value, get(wireValue, TypedValueField.VALUE, Object.class));
  }
}
