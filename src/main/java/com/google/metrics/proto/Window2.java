/*
 * Holds two ints and two booleans as fields 1 to 4 in nano protobuf encoding; Options nests it as
 * its field 5. writeTo and computeSerializedSize both leave out zero ints and false booleans, so
 * the cached size matches the bytes written. mergeFrom overwrites width and both booleans directly
 * but keeps windowMode only when it is 0, 1 or 2.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Window2 extends ExtendableMessageNano<Window2> {
  public int width = 0;
  public int windowMode = 0;
  public boolean visible = false;
  public boolean locked = false;

  public Window2() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    return o == this ? true : o instanceof Window2 ? (this.width ==
        ((Window2)o).width) && (this.windowMode == ((Window2)o).windowMode) && (this.visible == ((Window2)o).visible) && (this.locked == ((Window2)o).locked) && (unknownFieldDataEquals((Window2)o)) : false;
  }

  @Override
  public final int hashCode() {
    int i = 31 * (527 + this.width);
    int m;
    // 1231 and 1237 follow Boolean.hashCode, so visible and locked each add one of two distinct
    // constants.
    if (this.visible)
      m = 1231;
    else {
      m = 1237;
    }
    int j = 31 * (i + this.windowMode) + m;
    int k;
    if (this.locked)
      k = 1231;
    else {
      k = 1237;
    }
    return ((j * 31 + k) * 31 + unknownFieldDataHashCode());
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.width != 0) {
      output.writeInt32(1, this.width);
    }
    if (this.windowMode != 0) {
      output.writeInt32(2, this.windowMode);
    }
    if (this.visible) {
      output.writeBool(3, this.visible);
    }
    if (this.locked) {
      output.writeBool(4, this.locked);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int n = super.computeSerializedSize();
    if (this.width != 0) {
      n += CodedOutputByteBufferNano.computeInt32Size(1, this.width);
    }
    if (this.windowMode != 0) {
      n += CodedOutputByteBufferNano.computeInt32Size(2, this.windowMode);
    }
    if (this.visible) {
      // One tag byte plus one byte for the encoded bool.
      n += (CodedOutputByteBufferNano.computeTagSize(3) + 1);
    }
    if (this.locked) {
      n += (CodedOutputByteBufferNano.computeTagSize(4) + 1);
    }
    return n;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      default:
        if (!storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 8:
        this.width = input.readInt32();
        break;
      case 16:
        // An out-of-range windowMode is read and dropped, which leaves the previous value.
        int i = input.readInt32();
        switch (i)
        {
        default:
          break;
        case 0:
        case 1:
        case 2:
          this.windowMode = i;
        }
        break;
      case 24:
        this.visible = input.readBool();
        break;
      case 32:
        // This last case has no break, but control leaves the switch and the loop reads the next
        // tag.
        this.locked = input.readBool();
      }
    }
  }
}
