/*
 * Identifies a document object by a non-null string id; equality and hashing use only that id.
 */
package com.google.editor.model;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class ObjectReference implements Sized {
  public final String objectId;

  public ObjectReference(String reference) {
    this.objectId = Preconditions.checkNotNull(reference, "id");
  }

    public final int hashCode() {
      return Arrays.hashCode(new Object[] {objectId});
    }

    public final boolean equals(Object obj) {
      // A null argument fails this instanceof test, so equals returns false.
      if (!(obj instanceof ObjectReference)) {
        return false;
      }
      ObjectReference ref2 = (ObjectReference) obj;
      return objectId.equals(ref2.objectId);
    }

    public final String toString() {
      return "[ObjectReference id=" + objectId + "]";
    }

  @Override
  public final int estimateSize() {
    // E.g. an id of "abc" gives 3 + 24 = 27.
    return objectId.length() + 24;
  }
}
