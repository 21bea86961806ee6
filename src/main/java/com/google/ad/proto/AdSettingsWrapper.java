/*
 * Holds a two-field protobuf message: a nested config message and an optional flag. mergeFrom
 * reads it, and computeSerializedSize and writeTo emit the non-null fields in field-number order,
 * followed by unknown data. equals and hashCode cover both fields and the stored unknown field
 * data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdSettingsWrapper extends ExtendableMessageNano {

  public LongValue config;

  /**
   * Boxed so that null can mean absent, as distinct from false; writeTo emits it only when it is
   * non-null.
   */
  public Boolean enabled;

  public AdSettingsWrapper() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      // Tag 10 is field 1, length-delimited, and 16 is field 2, varint; a zero tag, or a false
      // result from storeUnknownField, returns the message as read so far.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!storeUnknownField(input, tag)) 
              return this;
          break;
        }
        case 10: {
          // An existing config is reused, so a repeated field 1 merges into it.
          if (config == null) {
            config = new LongValue();
          }
          input.readMessage(config);
          break;
        }
        case 16: {
          enabled = input.d();
          break;
        }
      }
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize;
    computeSerializedSize = super.computeSerializedSize();
    if (config != null) {
      computeSerializedSize += CodedOutputByteBufferNano.b(1, config);
    }
    if (enabled != null) {
      // A bool always takes one byte after its tag.
      computeSerializedSize += CodedOutputByteBufferNano.c(2) + 1;
    }
    return computeSerializedSize;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (config != null) {
      output.a(1, config);
    }
    if (enabled != null) {
      output.writeBool(2, enabled.booleanValue());
    }
    // Unknown and extension data goes last and is counted in the size through
    // super.computeSerializedSize.
    super.writeTo(output);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdSettingsWrapper)) {
      return false;
    }
    AdSettingsWrapper other = (AdSettingsWrapper) o;
    if (config == null) {
      if (other.config != null) {
        return false;
      }
    } else if (!config.equals(other.config)) {
      return false;
    }
    if (enabled == null) {
      if (other.enabled != null) {
        return false;
      }
    } else if (!enabled.equals(other.enabled)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + (config == null ? 0 : config.hashCode());
    result = 31 * result + (enabled == null ? 0 : enabled.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }
}
