package com.google.d.a.a.b.d.b;

/**
 * A map object of a type that is not one of the built-in types.
 */
public final class ac extends AbstractCollaborativeMap {
  private final String b;

  public ac(String typeName, w store, String id) {
    super(store, id);
    this.b = typeName;
  }

  @Override
  public final String f() {
    return b;
  }
}
