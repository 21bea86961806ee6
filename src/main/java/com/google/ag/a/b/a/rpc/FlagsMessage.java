/*
 * Carries an optional boolean in field 1 and an optional integer state in field 2, each left null
 * until set or parsed. mergeFrom accepts state only when it is -1 or 1. writeTo and
 * computeSerializedSize emit only the fields that are non-null.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class FlagsMessage extends com.google.protobuf.nano.MessageNano {

  public Boolean enabled = null;

  public Integer state = null;

  public FlagsMessage() {
    cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(final CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 with the varint wire type; a repeated field 1 overwrites the earlier
        // value.
        case 8:
          enabled = input.d();
          continue;
        case 16:
          final int value = input.i();
          // Only -1 and 1 are accepted; other values are dropped.
          switch (value) {
            case -1:
            case 1:
              state = value;
              continue;
            // A rejected value leaves state as it was; parsing 0 into a fresh message keeps state
            // null.
            default:
              continue;
          }
        default:
          if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FlagsMessage)) {
      return false;
    }
    final FlagsMessage other = (FlagsMessage) o;
    // Fields compare null-aware: null equals only null.
    if (enabled == null) {
      if (other.enabled != null) {
        return false;
      }
    } else if (!enabled.equals(other.enabled)) {
      return false;
    }
    if (state == null) {
      if (other.state != null) {
        return false;
      }
    } else if (!state.equals(other.state)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // With both fields null, h = 0 + 527 = 527, then 527 * 31 + 0 = 16337.
    int h = ((enabled == null) ? 0 : enabled.hashCode()) + 17 * 31;
    h = h * 31 + ((state == null) ? 0 : state.hashCode());
    return h;
  }

  @Override
  public final void writeTo(final CodedOutputByteBufferNano output)
      throws IOException {
    if (enabled != null) {
      output.writeBool(1, enabled);
    }
    // Writes whatever state holds. The -1/1 check applies only when parsing, so any other value
    // set directly is still written.
    if (state != null) {
      output.a(2, state);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (enabled != null) {
      // The + 1 counts the single byte a boolean takes on the wire.
      size += CodedOutputByteBufferNano.c(1) + 1;
    }
    if (state != null) {
      size += CodedOutputByteBufferNano.f(2, state);
    }
    return size;
  }
}
