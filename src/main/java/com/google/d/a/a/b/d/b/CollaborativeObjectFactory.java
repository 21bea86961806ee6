package com.google.d.a.a.b.d.b;

import java.util.Set;

final class CollaborativeObjectFactory {
  private final w document;
  private final boolean allowUnregistered;
  private final Set registeredTypes;

  public CollaborativeObjectFactory(w store, boolean allowUnregistered, Set registeredTypes) {
    this.document = store;
    this.allowUnregistered = allowUnregistered;
    this.registeredTypes = registeredTypes;
  }

  /**
   * Create an object of the specified type and assign it the specified ID.
   *
   * @param tag The tag of the type of object to create.
   * @param objectId The object ID.
   */
  public final AbstractCollaborativeObject create(String tag, String objectId) {
    for (c_2 type : c_2.values()) {
      if (type.e.equals(tag)) {
        return type.a(document, objectId);
      }
    }
    if (!allowUnregistered) {
      com.google.d.a.a.b.i.c_2.a(
          registeredTypes.contains(tag),
          "Cannnot create collaborative object with unregistered type: " + tag);
    }
    return new TypedCollaborativeMap(tag, document, objectId);
  }
}
