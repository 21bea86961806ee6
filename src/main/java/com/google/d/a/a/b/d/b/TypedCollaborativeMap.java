package com.google.d.a.a.b.d.b;

/**
 * A map object of a type that is not one of the built-in types.
 */
public final class TypedCollaborativeMap extends AbstractCollaborativeMap {
  private final String typeName;

  public TypedCollaborativeMap(String typeName, w store, String id) {
    super(store, id);
    this.typeName = typeName;
  }

  @Override
  public final String f() {
    return typeName;
  }
}
