/*
 * Holds three optional strings (fields 1 to 3) and two optional flags (fields 5 and 6) as a
 * protobuf nano message. Field number 4 has no case here, so its tag falls to the default branch
 * and is handed to storeUnknownField. writeTo and computeSerializedSize cover the same non-null
 * fields in the same order.
 */
package com.google.imaging.proto;

import com.google.protobuf.nano.MessageNano;

public final class Metadata
    extends com.google.protobuf.nano.ExtendableMessageNano {

  public String title = null;

  public String summary = null;

  public String url = null;

  public Boolean hidden = null;

  public Boolean archived = null;

  public Metadata() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (title != null) {
      output.a(1, title);
    }
    if (summary != null) {
      output.a(2, summary);
    }
    if (url != null) {
      output.a(3, url);
    }
    if (hidden != null) {
      output.a(5, hidden);
    }
    if (archived != null) {
      output.a(6, archived);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (title != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, title);
    }
    if (summary != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, summary);
    }
    if (url != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, url);
    }
    if (hidden != null) {
        boolean element = hidden;

        // The +1 is the one byte that an encoded bool takes.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(5) + 1;
    }
    if (archived != null) {
        boolean element = archived;

        size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(6) + 1;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      // Tags 10, 18 and 26 are length-delimited fields 1 to 3, while 40 and 48 are varints for
      // fields 5 and 6.
      switch (tag) {
        case 0:
          return this;
        case 10:
          title = input.e();
          break;
        case 18:
          summary = input.e();
          break;
        case 26:
          url = input.e();
          break;
        case 40:
          hidden = input.d();
          break;
        case 48:
          archived = input.d();
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

}
