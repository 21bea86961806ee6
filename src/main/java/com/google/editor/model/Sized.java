/*
 * Reports an approximate size for a value, e.g. 10 for a CachedCharacter.
 */
package com.google.editor.model;

public interface Sized {
  int estimateSize();
}
