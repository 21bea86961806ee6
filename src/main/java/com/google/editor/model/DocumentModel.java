/*
 * Describes a versioned document tree. It finds nodes by reference or id, applies Option-wrapped
 * mutations and returns their effects as ChangeSets, and notifies ChangeListeners. It also offers
 * undo and redo, with queries saying whether each is available.
 */
package com.google.editor.model;

import com.google.d.b.absent.Option;
import com.google.editor.model.change.ChangeListener;

import java.util.List;

public interface DocumentModel {
  Mark getRoot();

  int getVersion();

  void addListener(ChangeListener listener);

  List getEvents();

  Node findNode(String ref);

  ChangeSet applyOperation(Option mutation, MutationOptions options);

  ChangeSet applyOperationWithMetadata(
      Option mutation, Metadata metadata, MutationOptions options);

  void resetState();

  ChangeSet snapshot();

  void commit();

  void setCollapsed(String nodeId, boolean collapsed);

  boolean isDirty();

  Node lookupNode(String nodeId);

  ChangeSet undo();

  boolean hasUndo();

  ChangeSet redo();

  boolean hasRedo();
}
