/*
 * Text node whose append, insert and substring calls each return a ChangeSet.
 */
package com.google.editor.model;

public interface TextNode extends Node {
  ChangeSet append(String text);

  ChangeSet insertText(int offset, String text);

  ChangeSet substring(int start, int length);

  int length();
}
