/*
 * Wraps one int, field 1, in nano protobuf encoding: writeTo and computeSerializedSize skip it
 * when it is 0, and mergeFrom keeps only wire values 0, 1 or 2.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Status3 extends ExtendableMessageNano<Status3> {
  public int type = 0;

  public Status3() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object other) {
    return other == this ? true : other instanceof Status3 ? (this.type ==
        ((Status3)other).type) && (unknownFieldDataEquals((Status3)other)) : false;
  }

  @Override
  public final int hashCode() {
    // With type 1 this is (1 + 527) * 31 = 16368, plus the unknown-field hash.
    int i = this.type;
    return ((i + 527) * 31 + unknownFieldDataHashCode());
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.type != 0) {
      output.writeInt32(1, this.type);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int n = super.computeSerializedSize();
    if (this.type != 0) {
      n += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
    }
    return n;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
    while (true) {
      int tag = in.readTag();
      switch (tag) {
      default:
        // Unrecognised tags are kept, so the base class can write them out again after type.
        if (!storeUnknownField(in, tag))
          return this;
        break;
      case 0:
        return this;
      case 8:
        // Any other value is read and dropped, which leaves type unchanged.
        int i = in.readInt32();
        switch (i)
        {
        default:
          break;
        case 0:
        case 1:
        case 2:
          this.type = i;
        }
        break;
      }
    }
  }
}
