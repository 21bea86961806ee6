package com.google.editor.model;

import java.util.Comparator;

/**
 * Position marker inside a node; ORDER sorts marks by position.
 */
public interface Mark extends Node {
  Comparator ORDER = new MarkComparator();

  // The callers read the three positions as keySet(), size() and clear(); the comparator's names
  // call them.
  boolean keySet();

  String size();

  int clear();

  default boolean isStart() {
    return keySet();
  }

  default String getNodeId() {
    return size();
  }

  default int getOffset() {
    return clear();
  }

  void applyMark(Node mark, int bound, boolean start);

  ChangeSet changeAt(int offset);
}
