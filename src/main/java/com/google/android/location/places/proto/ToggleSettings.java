/*
 * Encodes two optional flags and an optional label as a protocol buffer message: enabled (field
 * 1), label (field 2) and hidden (field 3), with tags 8 and 24 for the varint booleans and 18 for
 * the string. mergeFrom keeps the last value seen for each tag. writeTo emits non-null fields in
 * field order followed by unknown fields, and computeSerializedSize counts the same ones. A null
 * Boolean means unset, distinct from false in output, equality and hashing.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ToggleSettings extends ExtendableMessageNano {
  public Boolean enabled = null;
  public String label = null;
  public Boolean hidden = null;

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
      case 8:
        enabled = input.d();
        continue;
      case 18:
        label = input.e();
        continue;
      case 24:
        hidden = input.d();
        continue;
      case 0:
        return this;
      default:
        // Tags other than 8, 18 and 24 are kept as unknown data; a false result from
        // storeUnknownField stops parsing.
        if (storeUnknownField(input, tag)) {
          continue;
        } else {
          return this;
        }
      }
    }
  }

  public ToggleSettings() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  public final boolean equals(Object obj) {
    boolean eq = false;
    if (obj == this) {
      eq = true;
    } else if (obj instanceof ToggleSettings) {
      ToggleSettings other = (ToggleSettings)obj;
      LOOP: {
        if (!(enabled == null ? other.enabled == null : enabled.equals(other.enabled))) break LOOP;
        if (!(label == null ? other.label == null : label.equals(other.label))) break LOOP;
        if (!(hidden == null ? other.hidden == null : hidden.equals(other.hidden))) break LOOP;
        if (!unknownFieldDataEquals(other)) break LOOP;
        eq = true;
      }
    }
    return eq;
  }

  public final int hashCode() {
    int hashCode;
    int localHashCode;
    // Boolean.hashCode gives 1231 for true and 1237 for false; with enabled true, label null and
    // hidden false: (1231 + 527) * 31 = 54498, (54498 + 0) * 31 = 1689438, (1689438 + 1237) * 31 =
    // 52410925, plus the unknown-field hash.
    int i = (enabled == null ? 0 : enabled.hashCode()) + 527;
    hashCode = i * 31;
    if (label == null) {
      localHashCode = 0;
    } else {
      localHashCode = label.hashCode();
    }
    hashCode = (hashCode + localHashCode) * 31;
    if (hidden == null) {
      localHashCode = 0;
    } else {
      localHashCode = hidden.hashCode();
    }
    i = (hashCode + localHashCode) * 31;
    return i + unknownFieldDataHashCode();
  }

  public final void writeTo(CodedOutputByteBufferNano output) {
    if (enabled != null) {
      output.a(1, enabled.booleanValue());
    }
    if (label != null) {
      output.a(2, label);
    }
    if (hidden != null) {
      output.a(3, hidden.booleanValue());
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    // Only null is skipped, so a false flag is still written and must be counted here as well.
    int size = super.computeSerializedSize();
    if (enabled != null) {
      enabled.booleanValue();
      // a bool always takes one byte
      size += CodedOutputByteBufferNano.c(1) + 1;
    }
    if (label != null) {
      size += CodedOutputByteBufferNano.b(2, label);
    }
    if (hidden != null) {
      hidden.booleanValue();
      size += CodedOutputByteBufferNano.c(3) + 1;
    }
    return size;
  }
}
