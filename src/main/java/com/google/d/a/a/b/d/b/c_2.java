package com.google.d.a.a.b.d.b;

/**
 * The built-in types of collaborative object, by their type name (e).
 */
public enum c_2 {
  COLLABORATIVE_MAP("Map");

  public final String e;

  c_2(String name) {
    this.e = name;
  }

  final AbstractCollaborativeObject a(w store, String id) {
    return new TypedCollaborativeMap(e, store, id);
  }
}
