package com.google.ot.operation;

/**
 * To be implemented by mutations that are identifiable.
 */
public interface Identifiable extends AffectedIdsMutation {
  /**
   * Id of the object this mutation targets.
   */
  String getId();
}
