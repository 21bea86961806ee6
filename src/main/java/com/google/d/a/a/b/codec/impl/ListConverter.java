/*
 * Encodes a List whose elements are not all CachedCharacter by passing each element through the
 * shared CodecContext into consecutive index slots. It decodes by reading back as many slots as
 * size reports and returns them as an unmodifiable list.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.BaseCodec;
import com.google.d.a.a.b.codec.CodecContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles lists that are not lists of characters.
 *
 */
public final class ListConverter extends BaseCodec<List, ListConverter> {
  public ListConverter(CodecContext context) {
    super(null, true, context);
  }

  @Override
  public boolean matches(Object object) {
    // Character lists are left to StringConverter, and because isCharList is true for an empty
    // list, empty lists never match here.
    return object instanceof List && !StringConverter.isCharList((List<?>) object);
  }

  @Override
  protected void writeInto(List fromValue, Object toValue) {
    for (int i = 0; i < fromValue.size(); i++) {
      set(toValue, i, context.encode(fromValue.get(i), true));
    }
  }

  @Override
  public Object readFrom(Object wireValue) {
    int size = size(wireValue);
    List list = new ArrayList(size);
    for (int i = 0; i < size; i++) {
      list.add(context.decode(get(wireValue, i), Object.class));
    }
    return Collections.unmodifiableList(list);
  }
}
