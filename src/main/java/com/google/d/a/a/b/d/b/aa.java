package com.google.d.a.a.b.d.b;

import java.util.Set;

final class aa {
  private final w a;
  private final boolean b;
  private final Set c;

  public aa(w store, boolean allowUnregistered, Set registeredTypes) {
    this.a = store;
    this.b = allowUnregistered;
    this.c = registeredTypes;
  }

  /**
   * Create an object of the specified type and assign it the specified ID.
   *
   * @param tag The tag of the type of object to create.
   * @param objectId The object ID.
   */
  public final AbstractCollaborativeObject a(String tag, String objectId) {
    for (c_2 type : c_2.values()) {
      if (type.e.equals(tag)) {
        return type.a(a, objectId);
      }
    }
    if (!b) {
      com.google.d.a.a.b.i.c_2.a(
          c.contains(tag),
          "Cannnot create collaborative object with unregistered type: " + tag);
    }
    return new TypedCollaborativeMap(tag, a, objectId);
  }
}
