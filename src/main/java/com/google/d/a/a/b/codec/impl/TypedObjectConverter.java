/*
 * Serializes a CreateMutation as id, type and initial contents mutation, replacing the type name
 * with a numeric code when it matches an ElementType name. Two static maps built once from
 * ElementType provide the name-to-code and code-to-name lookups used by writeInto and readFrom.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.MessageCodec;
import com.google.collab.ops.ElementType;
import com.google.ot.operation.CreateMutation;
import com.google.ot.operation.MultiMutation;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles CreateMutation objects.
 *
 */
public final class TypedObjectConverter extends MessageCodec<CreateMutation,
    TypedObjectConverter> {
  private static final Map<String, Integer> typeCodes = new HashMap<String, Integer>();
  private static final Map<Integer, String> typeNames = new HashMap<Integer, String>();

  static {
    // If two ElementType values share a name or a code, the later one wins in the matching map,
    // because HashMap.put replaces the earlier entry.
    for (ElementType type : ElementType.values()) {
      typeCodes.put(type.name, type.code);
      typeNames.put(type.code, type.name);
    }
  }

  public TypedObjectConverter(boolean identityPreservingSender, CodecContext context) {
    super(CreateMutation.class, identityPreservingSender, context);
  }

  @Override
  public boolean matches(Object object) {
    return object instanceof CreateMutation;
  }

  @Override
  protected void writeInto(CreateMutation fromValue, Object toValue) {
    set(toValue, ObjectField.ID, fromValue.id);
    String typeName = fromValue.typeName;
    Integer typeCode = typeCodes.get(typeName);
    if (typeCode != null) {
      // A known name is written as a Double holding its code, so code 3 becomes 3.0. An unknown
      // name is written as the string itself so it still survives the round trip.
      setTyped(toValue, ObjectField.TYPE_NAME, Double.valueOf(typeCode), true);
    } else {
      setTyped(toValue, ObjectField.TYPE_NAME, typeName, true);
    }
    set(toValue, ObjectField.INITIAL_CONTENTS_MUTATION, fromValue.initialContentsMutation);
  }

  @Override
  public Object readFrom(Object wireValue) {
    String id = get(wireValue, ObjectField.ID, String.class);
    String typeName;
    Object typeObj = getTyped(wireValue, ObjectField.TYPE_NAME);
    if (typeObj instanceof String) {
      typeName = (String) typeObj;
    } else {
      Double typeCode = (Double) typeObj;
      // A numeric type is read as a Double and truncated with intValue, so 3.0 looks up code 3. A
      // code missing from typeNames yields a null type name.
      typeName = typeNames.get(typeCode.intValue());
    }
    MultiMutation initialContentsMutation = get(wireValue,
        ObjectField.INITIAL_CONTENTS_MUTATION, MultiMutation.class);
    return new CreateMutation(id, typeName, initialContentsMutation);
  }
}
