/*
 * Represents a protobuf nano message with one optional Flags header and two repeated message
 * fields, blocks and footers. mergeFrom reads the header into a single reused object and appends
 * each run of repeated elements to the existing arrays, growing them by copying. writeTo and
 * computeSerializedSize emit the header, then every non-null block, then every non-null footer,
 * followed by unknown fields. equals and hashCode compare the arrays element by element through
 * InternalNano.
 */
package com.google.ad.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdResponse extends ExtendableMessageNano<AdResponse> {

  public Flags header = null;
  public ItemWrapper[] blocks = ItemWrapper.emptyArray();
  public TripleMessage[] footers = TripleMessage.emptyArray();

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoDecoder) throws IOException {
    for (;;) {
      final int tag = protoDecoder.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // A header already present is merged into rather than replaced when field 1 appears
          // again.
          if (header == null) {
            header = new Flags();
          }
          protoDecoder.readMessage(header);
          break;
        case 18:
          // getRepeatedFieldArrayLength counts the run of consecutive field-2 elements starting
          // here and rewinds the decoder; with 2 existing blocks and a run of 3, retval has length
          // 5, indexes 0 and 1 are copied and 2 to 4 are read.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(protoDecoder, 18);
          ItemWrapper[] retval = new ItemWrapper[arrayLength + (this.blocks == null ? 0 : this.blocks.length)];
          if (this.blocks != null)
            System.arraycopy(this.blocks, 0, retval, 0, this.blocks.length);
          // Each element except the last is followed by a readTag that consumes the tag of the
          // next element in the run.
          for (int i = this.blocks == null ? 0 : this.blocks.length; i < retval.length - 1; i++) {
            retval[i] = new ItemWrapper();
            protoDecoder.readMessage(retval[i]);
            protoDecoder.readTag();
          }
          // The last element is read without a trailing readTag, so the outer loop reads the tag
          // that follows the run.
          retval[retval.length - 1] = new ItemWrapper();
          protoDecoder.readMessage(retval[retval.length - 1]);
          this.blocks = retval;
          break;
        case 26:
          int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(protoDecoder, 26);
          // Footers on field 3 grow the same way; a null array is treated as empty, so only the
          // new elements are read.
          TripleMessage[] retval2 = new TripleMessage[arrayLength2 + (this.footers == null ? 0 : this.footers.length)];
          if (this.footers != null)
            System.arraycopy(this.footers, 0, retval2, 0, this.footers.length);
          for (int i = this.footers == null ? 0 : this.footers.length; i < retval2.length - 1; i++) {
            retval2[i] = new TripleMessage();
            protoDecoder.readMessage(retval2[i]);
            protoDecoder.readTag();
          }
          retval2[retval2.length - 1] = new TripleMessage();
          protoDecoder.readMessage(retval2[retval2.length - 1]);
          this.footers = retval2;
          break;
        default:
          if (!storeUnknownField(protoDecoder, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public AdResponse() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) { return true; }
    if (object instanceof AdResponse) {
      AdResponse other = (AdResponse)object;
      return (header == null ? other.header == null : header.equals(other.header))
          && InternalNano.equals(this.blocks, other.blocks)
          && InternalNano.equals(this.footers, other.footers)
          && unknownFieldDataEquals(other);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + (header == null ? 0 : header.hashCode());
    hash = 31 * hash + InternalNano.hashCode(this.blocks);
    hash = 31 * hash + InternalNano.hashCode(this.footers);
    hash = 31 * hash + unknownFieldDataHashCode();
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (header != null) {
      output.writeMessage(1, header);
    }
    // Null array entries are skipped, and computeSerializedSize skips the same entries so the
    // computed size matches the bytes written.
    if (this.blocks != null && this.blocks.length > 0) {
      for (int i = 0; i < this.blocks.length; i++) {
        ItemWrapper element = this.blocks[i];
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    if (this.footers != null && this.footers.length > 0) {
      for (int i = 0; i < this.footers.length; i++) {
        TripleMessage element = this.footers[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    // Unknown fields kept during parsing are written last.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Each repeated element is sized with its own tag and length prefix, counted once per non-null
    // entry.
    int size = super.computeSerializedSize();
    if (header != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, header);
    }
    if (this.blocks != null && this.blocks.length > 0) {
      for (int i = 0; i < this.blocks.length; i++) {
        ItemWrapper element = this.blocks[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
    }
    if (this.footers != null && this.footers.length > 0) {
      for (int i = 0; i < this.footers.length; i++) {
        TripleMessage element = this.footers[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
      }
    }
    return size;
  }
}
