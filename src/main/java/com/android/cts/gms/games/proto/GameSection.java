/*
 * Holds a name and two repeated nested-message lists, items (field 2) and entries (field 3), and
 * serializes them with the nano protocol buffer runtime. writeTo and computeSerializedSize emit
 * each non-null array element as its own tagged, length-prefixed message in array order. mergeFrom
 * appends decoded elements to the existing arrays instead of replacing them. parseFrom builds a
 * fresh instance from bytes, and equals and hashCode cover the name and both arrays.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class GameSection extends MessageNano {
  public String name = "";
  /**
   * Repeated fields default to shared zero-length arrays rather than null. mergeFrom grows them by
   * allocating a new, larger array.
   */
  public ProfileRecord[] items = ProfileRecord.emptyArray();
  public GameSectionEntry[] entries = GameSectionEntry.emptyArray();

  public GameSection() {
    this.cachedSize = -1;
  }

  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!name.equals("")) {
      output.writeString(1, name);
    }
    // Null elements are skipped, so an array with null slots serializes fewer messages than its
    // length and reads back without those slots.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        ProfileRecord element = items[i];
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        GameSectionEntry element = entries[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    int varintSize = super.computeSerializedSize();
    if (!name.equals("")) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    // Must skip the same null elements as writeTo so the predicted size matches the bytes written.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        ProfileRecord element = items[i];
        if (element != null) {
          varintSize = varintSize + CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        GameSectionEntry element = entries[i];
        if (element != null) {
          varintSize = varintSize + CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
      }
    }
    return varintSize;
  }

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    for (; ; ) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          name = input.readString();
          break;
        case 18:
          // getRepeatedFieldArrayLength looks ahead, counts how many consecutive field-2 messages
          // start here, then rewinds. The array is therefore resized once per run, and the count
          // is at least 1.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i = items == null ? 0 : items.length;
          ProfileRecord[] newArray = new ProfileRecord[arrayLength + i];
          if (i != 0) {
            System.arraycopy(items, 0, newArray, 0, i);
          }
          // Each element but the last is followed by readTag, which consumes the next tag 18 of
          // the run. The last is not, so the tag after the run is left for the outer loop. With 2
          // existing items and a run of 3, newArray has 5 slots: 0–1 are copied, 2–3 are read in
          // the loop and 4 after it.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new ProfileRecord();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new ProfileRecord();
          input.readMessage(newArray[i]);
          items = newArray;
          break;
        case 26:
          // arrayLength and i were declared under case 18 in the switch's shared block scope, so
          // this case only assigns them. The same look-ahead, append and trailing-tag logic
          // applies to entries.
          arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          i = entries == null ? 0 : entries.length;
          GameSectionEntry[] newArray0 = new GameSectionEntry[arrayLength + i];
          if (i != 0) {
            System.arraycopy(entries, 0, newArray0, 0, i);
          }
          for (; i < newArray0.length - 1; i++) {
            newArray0[i] = new GameSectionEntry();
            input.readMessage(newArray0[i]);
            input.readTag();
          }
          newArray0[i] = new GameSectionEntry();
          input.readMessage(newArray0[i]);
          entries = newArray0;
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * Parses a complete byte array into a new GameSection. Malformed input raises
   * InvalidProtocolBufferNanoException.
   */
  public static GameSection parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return
        MessageNano.mergeFrom(new GameSection(), data);
  }

  public final boolean equals(Object o) {
    boolean equals = true;
    if (o != this) {
      if (!(o instanceof GameSection)) {
        equals = false;
      } else {
        GameSection other = (GameSection) o;
        if (name == null) {
          if (other.name != null) {
            return false;
          }
        } else if (!name.equals(other.name)) {
          return false;
        }
        if (!InternalNano.equals(items, other.items)) {
          equals = false;
        } else if (!InternalNano.equals(entries, other.entries)) {
          equals = false;
        }
      }
    }
    return equals;
  }

  /**
   * Seeded with 17 and multiplied by 31 per field, covering the same three fields as equals.
   */
  public final int hashCode() {
    int code = name == null ? 0 : name.hashCode();
    return ((17 * 31 + code) * 31 + InternalNano.hashCode(items)) * 31
        + InternalNano.hashCode(entries);
  }
}
