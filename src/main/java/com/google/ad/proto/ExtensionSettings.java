/*
 * Stores two optional flags and two repeated nested-message lists of a protobuf nano message,
 * moving them to and from the wire format. mergeFrom reads flags directly and appends runs of
 * ItemPair and NestedEnumMessage elements to the existing arrays, so merging several inputs
 * concatenates the lists. writeTo and computeSerializedSize emit the flags, then each non-null
 * item and entry, then unknown fields from the superclass. A null flag means absent, so false is
 * still written when set.
 */
package com.google.ad.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ExtensionSettings extends ExtendableMessageNano<ExtensionSettings> {

  public Boolean enabled = null;
  public Boolean hidden = null;
  public ItemPair[] items = ItemPair.emptyArray();
  public NestedEnumMessage[] entries = NestedEnumMessage.emptyArray();

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoDecoder) throws IOException {
    for (;;) {
      final int tag = protoDecoder.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tags 8 and 40 are fields 1 and 5 as varints; 50 and 58 are fields 6 and 7 with the
        // length-delimited wire type.
        case 8:
          enabled = protoDecoder.readBool();
          break;
        case 40:
          hidden = protoDecoder.readBool();
          break;
        case 50:
          // The run of consecutive field-6 elements is counted ahead; with no items yet and a run
          // of 1, retval has length 1, the loop does nothing, and only the final read runs.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(protoDecoder, 50);
          ItemPair[] retval = new ItemPair[arrayLength + (this.items == null ? 0 : this.items.length)];
          if (this.items != null)
            System.arraycopy(this.items, 0, retval, 0, this.items.length);
          for (int i = this.items == null ? 0 : this.items.length; i < retval.length - 1; i++) {
            retval[i] = new ItemPair();
            protoDecoder.readMessage(retval[i]);
            // Consumes the tag of the next element in the run; the last element is read without it
            // so the outer loop sees the tag after the run.
            protoDecoder.readTag();
          }
          retval[retval.length - 1] = new ItemPair();
          protoDecoder.readMessage(retval[retval.length - 1]);
          this.items = retval;
          break;
        case 58:
          // Entries grow the same way as items, keeping any elements already held and appending
          // the new ones after them.
          int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(protoDecoder, 58);
          NestedEnumMessage[] retval2 = new NestedEnumMessage[arrayLength2 + (this.entries == null ? 0 : this.entries.length)];
          if (this.entries != null)
            System.arraycopy(this.entries, 0, retval2, 0, this.entries.length);
          for (int i = this.entries == null ? 0 : this.entries.length; i < retval2.length - 1; i++) {
            retval2[i] = new NestedEnumMessage();
            protoDecoder.readMessage(retval2[i]);
            protoDecoder.readTag();
          }
          retval2[retval2.length - 1] = new NestedEnumMessage();
          protoDecoder.readMessage(retval2[retval2.length - 1]);
          this.entries = retval2;
          break;
        default:
          // Unrecognised tags are stored as unknown fields; a false result ends parsing with what
          // has been read.
          if (!storeUnknownField(protoDecoder, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public ExtensionSettings() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) { return true; }
    if (object instanceof ExtensionSettings) {
      ExtensionSettings other = (ExtensionSettings)object;
      // Presence counts: a null flag equals only another null flag, so false and unset are
      // different.
      return (enabled == null ? other.enabled == null : enabled
          .equals(other.enabled))
          && (hidden == null ? other.hidden == null : hidden
              .equals(other.hidden))
          && InternalNano.equals(this.items, other.items)
          && InternalNano.equals(this.entries, other.entries)
          && unknownFieldDataEquals(other);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + (enabled == null ? 0 : enabled.hashCode());
    hash = 31 * hash + (hidden == null ? 0 : hidden.hashCode());
    hash = 31 * hash + InternalNano.hashCode(this.items);
    hash = 31 * hash + InternalNano.hashCode(this.entries);
    hash = 31 * hash + unknownFieldDataHashCode();
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (enabled != null) {
      output.writeBool(1, enabled.booleanValue());
    }
    if (hidden != null) {
      output.writeBool(5, hidden.booleanValue());
    }
    // Null array entries are left out, matching the size computation below.
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        ItemPair element = this.items[i];
        if (element != null) {
          output.writeMessage(6, element);
        }
      }
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        NestedEnumMessage element = this.entries[i];
        if (element != null) {
          output.writeMessage(7, element);
        }
      }
    }
    // Unknown fields are written after all known fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (enabled != null) {
      final boolean value = enabled.booleanValue();
      // A bool always encodes as one byte; with the one-byte tag for field 1 this adds 2.
      size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
    }
    if (hidden != null) {
      final boolean value = hidden.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(5) + 1;
    }
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        ItemPair element = this.items[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(6, element);
        }
      }
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        NestedEnumMessage element = this.entries[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(7, element);
        }
      }
    }
    return size;
  }
}
