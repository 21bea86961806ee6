/*
 * Describes one element of the document tree: its id, depth, reference, siblings, items and flags,
 * and its owning DocumentModel. It also takes hooks that use a Converter or Equivalence to count,
 * describe or compare nodes.
 */
package com.google.editor.model;

import com.google.ot.operation.Identifiable;
import com.google.ot.operation.MultiMutation;

import java.util.List;
import java.util.Set;

public interface Node {
  MultiMutation getValue();

  List getItems();

  String getId();

  int getDepth();

  ObjectReference getRef();

  List getSiblings();

  Set getFlags();

  void invalidate();

  String getLabel();

  DocumentModel getDocument();

  int countMatching(Converter converter);

  Identifiable normalize(Identifiable selection);

  String describe(Converter converter);

  boolean isEquivalentTo(Equivalence comparison, Node other);
}
