package com.google.d.a.a.b.d.b;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Undo and redo support for a document. This implementation keeps two stacks:
 * an undo stack and a separate redo stack.
 */
public final class UndoManager {

  /**
   * The document to which this undo manager is bound.
   */
  final com.google.d.a.a.b.d.b_2 document;

  /**
   * The undo stack.
   */
  final List undoStack;

  /**
   * The redo stack.
   */
  final List redoStack;

  boolean d;

  boolean e;

  boolean f;

  List k;

  com.google.d.b.a.Mutation g;

  com.google.d.b.a.Mutation h;

  /**
   * The number of entries taken by the last call of {@link #a(List, int)} with
   * index 0.
   */
  int i;

  /**
   * The number of entries taken by the last call of {@link #a(List, int)} with
   * index 1.
   */
  int j;

  public UndoManager(com.google.d.a.a.b.d.b_2 owner, List undoMutations, List redoMutations) {
    d = false;
    e = false;
    f = false;
    i = 0;
    j = 0;
    k = new LinkedList();
    this.document = owner;
    this.undoStack = new LinkedList();
    this.redoStack = new LinkedList();
    if (undoMutations != null) {
      this.undoStack.addAll(undoMutations);
    }
    if (redoMutations != null) {
      this.redoStack.addAll(redoMutations);
    }
  }

  /**
   * Returns {@code true} when there are operations to undo.
   */
  public final boolean canUndo() {
    return !undoStack.isEmpty();
  }

  /**
   * Returns {@code true} when there are operations to redo.
   */
  public final boolean canRedo() {
    return !redoStack.isEmpty();
  }

  /**
   * Takes the next mutation from the given stack, transformed against the
   * wrapped mutations taken before it.
   */
  final com.google.d.b.a.Mutation a(List stack, int cacheIndex) {
    com.google.d.b.a.Mutation undo = null;
    int count = 0;
    LinkedList pendingOps = null;
    Iterator stackIterator = stack.iterator();
    while (true) {
      if (!stackIterator.hasNext()) {
        undo = null;
        break;
      }
      undo = (com.google.d.b.a.Mutation) stackIterator.next();
      stackIterator.remove();
      count++;
      if (undo instanceof k) {
        if (pendingOps == null) {
          pendingOps = new LinkedList();
        }
        pendingOps.addFirst(((k) undo).a);
      } else {
        break;
      }
    }
    if (cacheIndex == 0) {
      i = count;
    } else if (cacheIndex == 1) {
      j = count;
    }
    // If only k entries remain, none of them can ever be applied, so the stack is emptied.
    if (!a(stack)) {
      stack.clear();
    }
    // Fails when the stack held no entry other than k.
    com.google.d.a.a.b.i.c_2.b(undo != null, "Null undo mutation.");
    // The gathered mutations are moved past the taken one and pushed back to the front as a single
    // k entry, so the next entry is transformed against them too.
    if (pendingOps != null) {
      undo = com.google.d.a.a.b.h.u.a(undo, pendingOps);
      if (!stack.isEmpty()) {
        com.google.d.b.a.Mutation wrapper = com.google.d.a.a.b.d.c.q.a(pendingOps, "");
        if (wrapper instanceof com.google.d.a.a.b.d.c.p) {
          stack.add(0, new k((com.google.d.a.a.b.d.c.p) wrapper));
        }
      }
    }
    return undo;
  }

  /**
   * True if the stack holds any entry that is not a k wrapper.
   */
  private static boolean a(List stack) {
    boolean nonKeyOpFound = false;
    Iterator stackIterator = stack.iterator();
    while (stackIterator.hasNext()) {
      com.google.d.b.a.Mutation op = (com.google.d.b.a.Mutation) stackIterator.next();
      if (!(op instanceof k)) {
        nonKeyOpFound = true;
        break;
      }
    }
    return nonKeyOpFound;
  }

  final com.google.d.a.a.b.d.a_2 a(com.google.d.b.a.Mutation mutation, com.google.d.a.a.b.d.k options) {
    return document.a(mutation,options);
  }

}
