/*
 * Decides whether two Sized values, each from its own DocumentModel, match.
 */
package com.google.editor.model;

public interface Equivalence {
  boolean matches(Sized first, Sized second, DocumentModel left, DocumentModel right);
}
