package com.google.editor.model;

import java.util.Comparator;

/**
 * Position marker inside a node; ORDER sorts marks by position.
 */
public interface Mark extends Node {
  Comparator ORDER = new MarkComparator();

  boolean isStart();

  String getNodeId();

  int getOffset();

  void applyMark(Node mark, int bound, boolean start);

  ChangeSet changeAt(int offset);
}
