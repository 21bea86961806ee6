/*
 * Encodes a list made only of CachedCharacter objects as one String by appending each character's
 * value. It decodes a String back into an unmodifiable list with one CachedCharacter per char.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.PrimitiveCodec;
import com.google.editor.model.CachedCharacter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles lists of CachedCharacter as a single string.
 *
 */
public final class StringConverter extends PrimitiveCodec<List, String, StringConverter> {
  public StringConverter(CodecContext context) {
    super(null, String.class, true, context);
  }

  @Override
  public boolean matches(Object object) {
    return object instanceof List && isCharList((List<?>) object);
  }

  /**
   * Returns true for an empty list, since no element fails the check. Empty lists are therefore
   * encoded here: [] becomes "" and reads back as an empty list.
   */
  static boolean isCharList(List<?> list) {
    for (Object o : list) {
      if (!(o instanceof CachedCharacter)) {
        return false;
      }
    }
    return true;
  }

  @Override
  protected Object toWire(List localValue) {
    StringBuilder builder = new StringBuilder(localValue.size());
    for (int i = 0; i < localValue.size(); i++) {
      builder.append(((CachedCharacter) localValue.get(i)).value);
    }
    return builder.toString();
  }

  @Override
  protected List fromWire(Object wireValue) {
    String str = (String) wireValue;
    List list = new ArrayList(str.length());
    for (int i = 0; i < str.length(); i++) {
      // For the string "hi" this yields two CachedCharacter elements, one for h and one for i.
      list.add(CachedCharacter.of(str.charAt(i)));
    }
    return Collections.unmodifiableList(list);
  }
}
