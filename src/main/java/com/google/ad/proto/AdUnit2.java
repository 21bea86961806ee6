/*
 * Models a protobuf nano message with a repeated string field, three optional nested messages and
 * a repeated SlotConfig field. mergeFrom reads strings and nested messages into the public fields,
 * appending to arrays and merging into objects that already exist. writeTo and
 * computeSerializedSize cover the fields in field-number order, skip null entries and then defer
 * to the superclass for unknown fields. emptyArray hands out one shared zero-length array for
 * callers needing an empty AdUnit2 array.
 */
package com.google.ad.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdUnit2 extends ExtendableMessageNano<AdUnit2> {

  /**
   * Volatile so a thread that sees a non-null value also sees the fully built array.
   */
  private static volatile AdUnit2[] emptyCache;

  public String[] urls = WireFormatNano.EMPTY_STRING_ARRAY;
  public Attachment header = null;
  public AdMetadata2 details = null;
  public DoublePairMessage extras = null;
  public SlotConfig[] children = SlotConfig.emptyArray();

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoDecoder) throws IOException {
    for (;;) {
      final int tag = protoDecoder.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // urls is a repeated string on field 1: the run length is counted ahead and the new
          // strings are appended after any already present, so merging two inputs concatenates
          // their lists.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(protoDecoder, 10);
          String[] retval = new String[arrayLength + (this.urls == null ? 0 : this.urls.length)];
          if (this.urls != null)
            System.arraycopy(this.urls, 0, retval, 0, this.urls.length);
          for (int i = this.urls == null ? 0 : this.urls.length; i < retval.length - 1; i++) {
            retval[i] = protoDecoder.readString();
            // Consumes the tag of the next string in the run; the final string skips this so the
            // outer loop reads the following tag.
            protoDecoder.readTag();
          }
          retval[retval.length - 1] = protoDecoder.readString();
          this.urls = retval;
          break;
        case 18:
          // A repeated field 2, 3 or 4 merges into the existing nested object instead of replacing
          // it.
          if (header == null) {
            header = new Attachment();
          }
          protoDecoder.readMessage(header);
          break;
        case 26:
          if (details == null) {
            details = new AdMetadata2();
          }
          protoDecoder.readMessage(details);
          break;
        case 34:
          if (extras == null) {
            extras = new DoublePairMessage();
          }
          protoDecoder.readMessage(extras);
          break;
        case 42:
          // With 1 existing child and a run of 2 in the input, retval2 has length 3; index 0 is
          // copied, index 1 is read with a trailing readTag, and index 2 is read last.
          int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(protoDecoder, 42);
          SlotConfig[] retval2 = new SlotConfig[arrayLength2 + (this.children == null ? 0 : this.children.length)];
          if (this.children != null)
            System.arraycopy(this.children, 0, retval2, 0, this.children.length);
          for (int i = this.children == null ? 0 : this.children.length; i < retval2.length - 1; i++) {
            retval2[i] = new SlotConfig();
            protoDecoder.readMessage(retval2[i]);
            protoDecoder.readTag();
          }
          retval2[retval2.length - 1] = new SlotConfig();
          protoDecoder.readMessage(retval2[retval2.length - 1]);
          this.children = retval2;
          break;
        default:
          // Other tags go to the unknown-field data; a false result stops parsing with the fields
          // read so far.
          if (!storeUnknownField(protoDecoder, tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * The first check avoids locking once the array exists; the second check under the lock makes
   * sure two threads racing here still publish a single array.
   */
  public static AdUnit2[] emptyArray() {
    if (emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyCache == null) {
          emptyCache = new AdUnit2[0];
        }
      }
    }
    return emptyCache;
  }

  public AdUnit2() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) { return true; }
    if (object instanceof AdUnit2) {
      AdUnit2 other = (AdUnit2)object;
      // Arrays are compared element by element, and unknown fields count too, so messages
      // differing only in unparsed data are unequal.
      return InternalNano.equals(this.urls, other.urls)
          && (header == null ? other.header == null : header.equals(other.header))
          && (details == null ? other.details == null : details
              .equals(other.details))
          && (extras == null ? other.extras == null : extras
              .equals(other.extras))
          && InternalNano.equals(this.children, other.children)
          && unknownFieldDataEquals(other);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + InternalNano.hashCode(this.urls);
    hash = 31 * hash + (header == null ? 0 : header.hashCode());
    hash = 31 * hash + (details == null ? 0 : details.hashCode());
    hash = 31 * hash + (extras == null ? 0 : extras.hashCode());
    hash = 31 * hash + InternalNano.hashCode(this.children);
    hash = 31 * hash + unknownFieldDataHashCode();
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Null strings are skipped, and the size loop skips them too, so size and output stay in step.
    if (this.urls != null && this.urls.length > 0) {
      for (int i = 0; i < this.urls.length; i++) {
        String element = this.urls[i];
        if (element != null) {
          output.writeString(1, element);
        }
      }
    }
    if (header != null) {
      output.writeMessage(2, header);
    }
    if (details != null) {
      output.writeMessage(3, details);
    }
    if (extras != null) {
      output.writeMessage(4, extras);
    }
    if (this.children != null && this.children.length > 0) {
      for (int i = 0; i < this.children.length; i++) {
        SlotConfig element = this.children[i];
        if (element != null) {
          output.writeMessage(5, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.urls != null && this.urls.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < this.urls.length; i++) {
        String element = this.urls[i];
        if (element != null) {
          dataCount++;
          // Only the length prefix and bytes are counted here; tags are added once per string
          // below.
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Tag 10 fits in one byte, so each string adds 1; two urls of 3 and 5 ASCII characters give
      // 4 + 6 + 2 = 12 bytes.
      size += 1 * dataCount;
    }
    if (header != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, header);
    }
    if (details != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, details);
    }
    if (extras != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, extras);
    }
    if (this.children != null && this.children.length > 0) {
      for (int i = 0; i < this.children.length; i++) {
        SlotConfig element = this.children[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(5, element);
        }
      }
    }
    return size;
  }
}
