/*
 * Holds three optional enum-like integers as a nano protobuf message. writeTo and
 * computeSerializedSize cover fields 1 to 3 when they are non-null. mergeFrom accepts only 0, 1,
 * 200, 300 and 400 for each of them and drops any other value.
 */
package com.google.cache.proto2;

public final class CacheOptions extends com.google.protobuf.nano.ExtendableMessageNano {
  public Integer mode = null;
  public Integer quality = null;
  public Integer level = null;

  public CacheOptions() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.mode != null) {
      output.a(1, this.mode.intValue());
    }
    if (this.quality != null) {
      output.a(2, this.quality.intValue());
    }
    if (this.level != null) {
      output.a(3, this.level.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.mode != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.mode.intValue());
    }
    if (this.quality != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.quality.intValue());
    }
    if (this.level != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.level.intValue());
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // value is scoped to the whole outer switch block, so later cases reassign it instead of
          // redeclaring it. Each case must assign it before reading, since case 8 may never have
          // run.
          int value = input.i();
          // Values outside the known enum range are skipped.
          switch (value) {
            case 0:
            case 1:
            case 200:
            case 300:
            case 400:
              // This continue targets the enclosing while loop, not the inner switch. Accepted and
              // rejected values alike move on to the next tag without falling through into case
              // 16.
              this.mode = Integer.valueOf(value);
              continue;
            default:
              // A rejected value is consumed and dropped, not passed to storeUnknownField, so it
              // is lost on rewrite and the field keeps its earlier value. For example, reading 2
              // for mode leaves mode as it was.
              continue;
          }
        // Fields 2 and 3 accept exactly the same five values as mode.
        case 16:
          value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 200:
            case 300:
            case 400:
              this.quality = Integer.valueOf(value);
              continue;
            default:
              continue;
          }
        case 24:
          value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 200:
            case 300:
            case 400:
              this.level = Integer.valueOf(value);
              continue;
            default:
              continue;
          }
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }
}
