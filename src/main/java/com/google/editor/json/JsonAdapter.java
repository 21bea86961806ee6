/*
 * Hides a JSON library's value type behind plain Object: it builds null, boolean, number and
 * string values, tests a value's kind, reads numbers and strings, gets and sets array elements,
 * parses and serializes text, and converts to and from the model's JsonValue. Parse and serialize
 * report failure as JsonException.
 */
package com.google.editor.json;

import com.google.editor.model.JsonValue;

public interface JsonAdapter {
  Object nullValue();

  Object fromBoolean(boolean value);

  Object fromNumber(double value);

  Object fromString(String value);

  boolean isNull(Object value);

  boolean isArray(Object value);

  boolean isObject(Object value);

  boolean isBoolean(Object value);

  boolean isNumber(Object value);

  boolean isString(Object value);

  double asNumber(Object value);

  String asString(Object value);

  int asInt(Object value);

  Object getElement(Object array, int index);

  void setElement(Object array, int index, Object value);

  Object parse(String serialized) throws JsonException;

  String serialize(Object value) throws JsonException;

  Object fromJsonValue(JsonValue value);

  JsonValue toJsonValue(Object value);

  Class getValueClass();
}
