/*
 * Hashes a node graph: nodes hash themselves through countMatching with this visitor, a null value
 * counts as 0, and a repeated reference contributes 0.
 */
package com.google.collab.ops;

import com.google.editor.model.Node;

final class HashVisitor extends ReferenceConverter {
  HashVisitor(ReferenceGraph context) {
    super(context);
  }

  @Override
  protected Object visitNode(Node node) {
    return node.countMatching(this);
  }

  @Override
  protected Object visitValue(Object value) {
    return (value == null) ? 0 : value.hashCode();
  }

  @Override
  protected Object visitCycle(Node node) {
    // Don't recurse any further.
    return 0;
  }
}
