/*
 * Node holding an ordered list of elements. It supports inserts from a list, a collection or
 * another sequence at an offset, plus slicing, and each edit returns a ChangeSet.
 */
package com.google.editor.model;

import java.util.Collection;
import java.util.List;

public interface SequenceNode extends Node {
  List getElements();

  int size();

  ChangeSet insertList(int offset, List values);

  ChangeSet insertCollection(int offset, Collection values);

  ChangeSet insertNode(int offset, SequenceNode otherNode, int otherOffset);

  ChangeSet slice(int start, int end);
}
