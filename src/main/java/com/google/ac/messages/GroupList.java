/*
 * Message holding a repeated list of ProfileGroup submessages under field 1. The array starts as
 * the shared empty array rather than null and grows by reallocation each time mergeFrom meets a
 * run of field-1 tags. Null elements are skipped by both sizing and writing, so the two stay
 * consistent.
 */
package com.google.ac.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class GroupList extends ExtendableMessageNano {
  public ProfileGroup[] groups;

  public GroupList() {
    this.groups = ProfileGroup.emptyArray();
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.groups != null && this.groups.length > 0) {
      for (int i = 0; i < this.groups.length; i++) {
        ProfileGroup element = this.groups[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // Counts how many consecutive field-1 tags follow, starting with the current one,
          // without consuming input, so the array is grown once per run. Example: with 2 groups
          // held and a run of 3 tags the array gets 5 slots; slots 2 and 3 are read in the loop
          // and slot 4 after it.
          int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int n = this.groups == null ? 0 : this.groups.length;
          ProfileGroup[] newArray = new ProfileGroup[(length + n)];
          if (n != 0) {
            System.arraycopy(this.groups, 0, newArray, 0, n);
          }
          while (n < newArray.length - 1) {
            newArray[n] = new ProfileGroup();
            input.readMessage(newArray[n]);
            // Consumes the next repeated tag, already counted, before reading the following
            // element; the last element is read below without this, so the outer loop reads the
            // next distinct tag itself.
            input.readTag();
            n++;
          }
          newArray[n] = new ProfileGroup();
          input.readMessage(newArray[n]);
          this.groups = newArray;
          break;
        default:
          if (storeUnknownField(input, tag)) {
            break;
          }
          return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.groups != null && this.groups.length > 0) {
      for (int i = 0; i < this.groups.length; i++) {
        ProfileGroup element = this.groups[i];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    super.writeTo(output);
  }
}
