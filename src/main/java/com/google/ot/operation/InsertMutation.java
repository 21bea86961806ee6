/*
 * Insert of values at index into the object named by id; differs from its base only in toString.
 */
package com.google.ot.operation;

import java.util.List;

public class InsertMutation extends AbstractInsertMutation {
  public InsertMutation(String id, int index, List values) {
    super(id, index, values);
  }

  @Override
  public String toString() {
    return "InsertMutation @ " + this.id + "," + this.index + " : " + this.values;
  }
}
