/*
 * Insert built as the inverse of a delete; everything but the toString label comes from
 * AbstractInsertMutation.
 */
package com.google.ot.operation;

import java.util.List;

/**
 * An inverse delete mutation performs an insert.
 */
public class InverseDeleteMutation extends AbstractInsertMutation {

  public InverseDeleteMutation(String id, int index, List values) {
    super(id, index, values);
  }

  @Override
  public String toString() {
    return "InverseDeleteMutation id: " + this.id + " @ " + this.index + " : " + this.values;
  }
}
