/*
 * Describes a slot as an optional IntegerPairMessage range plus four strings, fields 1 to 5.
 * mergeFrom creates the range the first time tag 10 appears and lets readMessage fill it, stores
 * the strings directly and passes any other tag to the unknown-field store. writeTo and
 * computeSerializedSize handle the same non-null fields in number order, then the unknown data.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A message holding an IntegerPairMessage and four string fields.
 */
public final class AdSlot extends ExtendableMessageNano {

  public IntegerPairMessage range = null;
  public String url = null;
  public String title = null;
  public String description = null;
  public String imageUrl = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // Because an existing range is reused, two occurrences of field 1 merge: a later
          // firstValue overwrites the earlier one, while a secondValue set only by the first
          // occurrence survives.
          if (this.range == null) {
            this.range = new IntegerPairMessage();
          }
          input.readMessage(this.range);
          break;
        }
        // Tag 18 is field 2, length-delimited: (2 << 3) | 2.
        case 18: {
          this.url = input.e();
          break;
        }
        case 26: {
          this.title = input.e();
          break;
        }
        case 34: {
          this.description = input.e();
          break;
        }
        case 42: {
          this.imageUrl = input.e();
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


  public AdSlot() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.range != null) {
      output.a(1, range);
    }
    if (this.url != null) {
      output.writeString(2, url);
    }
    if (this.title != null) {
      output.writeString(3, title);
    }
    if (this.description != null) {
      output.writeString(4, description);
    }
    if (this.imageUrl != null) {
      output.writeString(5, imageUrl);
    }
    // Unknown data is written last, after field 5.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Each term here mirrors a write in writeTo; adding a field to one without the other makes the
    // size disagree with the output.
    int size = super.computeSerializedSize();
    if (this.range != null) {
      size += CodedOutputByteBufferNano.b(1, range);
    }
    if (this.url != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, url);
    }
    if (this.title != null) {
      size += CodedOutputByteBufferNano.computeStringSize(3, title);
    }
    if (this.description != null) {
      size += CodedOutputByteBufferNano.computeStringSize(4, description);
    }
    if (this.imageUrl != null) {
      size += CodedOutputByteBufferNano.computeStringSize(5, imageUrl);
    }
    return size;
  }

}
