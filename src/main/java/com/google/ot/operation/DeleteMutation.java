/*
 * Delete of count elements at index in the object named by id; only toString differs from
 * AbstractDeleteMutation, labelling output as DeleteMutation.
 */
package com.google.ot.operation;

public class DeleteMutation extends AbstractDeleteMutation {
  public DeleteMutation(String id, int index, int count) {
    super(id, index, count);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("DeleteMutation [count=");
    builder.append(count);
    builder.append(", id=");
    builder.append(id);
    builder.append(", index=");
    builder.append(index);
    builder.append("]");
    return builder.toString();
  }
}
