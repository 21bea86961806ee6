/*
 * Checked exception for JSON failures, made from a message or a wrapped cause.
 */
package com.google.editor.json;

public final class JsonException extends Exception {
  public JsonException(String message) {
    super(message);
  }

  public JsonException(Exception sourceCause) {
    super(sourceCause);
  }
}
