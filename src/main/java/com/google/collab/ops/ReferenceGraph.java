package com.google.collab.ops;

/**
 * The workspace whose objects a converter follows references into.
 */
interface ReferenceGraph {
  /**
   * CollabObject returns the workspace it was made in; the field is final, so it never changes.
   */
  Workspace getDocument();
}
