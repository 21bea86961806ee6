/*
 * Wraps a non-null JSON value for the model. Subclasses supply render, which drives toString and
 * the size estimate.
 */
package com.google.editor.model;

import com.google.collab.core.model.ot.util.Equality;
import com.android.cts.gms.common.internal.Preconditions;

public abstract class JsonValue implements Sized {
  public final Object value;

  public JsonValue(Object value) {
    this.value = Preconditions.checkNotNull(value, "value");
  }

  public abstract String render();

  public String toString() {
    return "[JsonValue " + render() + "]";
  }

    public int hashCode() {
      return this.value == null ? 0 : this.value.hashCode();
    }

    /**
     * Any two JsonValue subclasses holding equal values compare equal, since only instanceof
     * JsonValue is checked, not the exact class.
     */
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (other == null || !(other instanceof JsonValue)) {
        return false;
      } else {
        final JsonValue jsonValue = (JsonValue) other;
        return Equality.equal(this.value, jsonValue.value);
      }
    }

  @Override
  public final int estimateSize() {
    // E.g. a render of "true" gives 4 + 24 = 28.
    return render().length() + 24;
  }
}
