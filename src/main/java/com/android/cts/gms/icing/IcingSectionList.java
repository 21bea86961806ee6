/*
 * Holds a repeated list of IcingSection entries under field 2 and serves as the template of
 * IcingScore. mergeFrom appends each run of field-2 entries to parts. writeTo and
 * computeSerializedSize both walk parts in order, skipping null slots.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IcingSectionList extends MessageNano {
  public IcingSection[] parts;

  public IcingSectionList() {
    // Starts with the shared zero-length array rather than null, so a list that was never parsed
    // has length 0.
    this.parts = IcingSection.emptyArray();
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
    while (true) {
      int tag = in.readTag();
      switch (tag) {
      case 0:
        return this;

      case 18:
        // Counts the consecutive field-2 entries (tag 18) starting here, so one run costs one
        // array copy.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
            in, 18);
        int i;
        if (this.parts == null) {
          i = 0;
        } else {
          i = this.parts.length;
        }

        // Appends to the existing parts. An empty array copies nothing.
        IcingSection[] newArray = new IcingSection[i + arrayLength];
        if (i != 0) {
          System.arraycopy(this.parts, 0, newArray, 0, i);
        }

        // Each element before the last is followed by readTag to consume the next entry's tag; the
        // last leaves the tag after the run for the outer loop. Example: 0 parts and a run of 1
        // give a length-1 array, no loop pass, and index 0 read after the loop.
        while (i < newArray.length - 1) {
          newArray[i] = new IcingSection();
          in.readMessage(newArray[i]);
          in.readTag();
          i++;
        }
        newArray[i] = new IcingSection();
        in.readMessage(newArray[i]);
        this.parts = newArray;
        break;

      default:
        // Unknown tags are skipped; a false return ends parsing with the fields read so far.
        if (WireFormatNano.parseUnknownField(in, tag)) {
          break;
        }
        return this;
      }
    }
  }

  @Override
  public final boolean equals(Object object) {
    boolean result = true;
    if (object != this) {
      if (!(object instanceof IcingSectionList)) {
        result = false;
      } else {
        IcingSectionList other = (IcingSectionList) object;
        // parts is compared through InternalNano.equals rather than by array identity.
        if (!InternalNano.equals(this.parts, other.parts)) {
          result = false;
        }
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = result * 31 + InternalNano.hashCode(this.parts);
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) {
    if (this.parts != null && this.parts.length > 0) {
      for (int i = 0; i < this.parts.length; i++) {
        IcingSection element = this.parts[i];
        if (element != null) {
          // Field 2 here matches the tag 18 read in mergeFrom; changing one without the other
          // would send entries to the unknown-field path on reading.
          out.writeMessage(2, element);
        }
      }
    }
    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.parts != null && this.parts.length > 0) {
      for (int i = 0; i < this.parts.length; i++) {
        IcingSection element = this.parts[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2,
              element);
        }
      }
    }
    return size;
  }
}
