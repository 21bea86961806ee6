/*
 * Delete of count elements at index, built as the inverse of an insert; all behaviour but the
 * toString label comes from AbstractDeleteMutation, so it reports no affected ids.
 */
package com.google.ot.operation;

/**
 * An inverse insert mutation performs a delete.
 */
public class InverseInsertMutation extends AbstractDeleteMutation {
  public InverseInsertMutation(String id, int index, int count) {
    super(id, index, count);
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("InverseInsertMutation [count=");
    builder.append(count);
    builder.append(", id=");
    builder.append(id);
    builder.append(", index=");
    builder.append(index);
    builder.append("]");
    return builder.toString();
  }
}
