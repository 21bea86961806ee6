/*
 * Base for mutations aimed at one object, holding its id and exposing it through getId.
 */
package com.google.ot.operation;

public abstract class IdentifiedMutation extends BaseMutation implements Identifiable {
  public final String id;
  
  public IdentifiedMutation(final String id) {
    this.id = id;
  }
  
  @Override
  public final String getId() {
    return id;
  }
}
