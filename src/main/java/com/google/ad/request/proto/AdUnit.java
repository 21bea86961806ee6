/*
 * Pairs a string id (field 1, tag 10) with an AdMetadata (field 2, tag 18). mergeFrom fills both,
 * building the AdMetadata once and merging later occurrences into it. writeTo and
 * computeSerializedSize cover whichever of the two are non-null, then the unknown data.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A message with a string id and an AdMetadata sub-message.
 */
public final class AdUnit extends ExtendableMessageNano {

  public String unitId = null;
  public AdMetadata metadata = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          this.unitId = input.e();
          break;
        }
        case 18: {
          // Because the same instance is reused, a second field 2 that carries only a note keeps
          // the kind and timestamp from the first occurrence.
          if (this.metadata == null) {
            this.metadata = new AdMetadata();
          }
          input.readMessage(this.metadata);
          break;
        }
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }


  public AdUnit() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.unitId != null) {
      output.writeString(1, unitId);
    }
    if (this.metadata != null) {
      output.a(2, metadata);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must include exactly the fields that writeTo writes, in the same non-null cases.
    int size = super.computeSerializedSize();
    if (this.unitId != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, unitId);
    }
    if (this.metadata != null) {
      size += CodedOutputByteBufferNano.b(2, metadata);
    }
    return size;
  }

}
