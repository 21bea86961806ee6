/*
 * Turns a Sized value into another object, for Node's count and describe methods.
 */
package com.google.editor.model;

public interface Converter {
  Object convert(Sized sized);
}
