/*
 * Message pairing a string key (field 1) with a nested Flags message (field 2) and a string note
 * (field 3); all three are optional and null when absent.
 */
package com.google.ac.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class SettingsEntry extends ExtendableMessageNano {
  public String key;
  public String note;
  public Flags settings;

  public SettingsEntry() {
    this.key = null;
    this.settings = null;
    this.note = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.key != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
    }
    if (this.settings != null) {
      // Even an all-null Flags counts: computeMessageSize still adds its tag and a zero length
      // byte, 2 bytes in total, since only the settings reference is checked.
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.settings);
    }
    if (this.note != null) {
      return size + CodedOutputByteBufferNano.computeStringSize(3, this.note);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type.
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.key = input.readString();
          break;
        case 18:
          // Reusing an existing Flags means a repeated field 2 merges: a flag present in the later
          // bytes overwrites, and an absent one keeps its value.
          if (this.settings == null) {
            this.settings = new Flags();
          }
          input.readMessage(this.settings);
          break;
        case 26:
          this.note = input.readString();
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
    if (this.key != null) {
      output.writeString(1, this.key);
    }
    if (this.settings != null) {
      output.writeMessage(2, this.settings);
    }
    if (this.note != null) {
      output.writeString(3, this.note);
    }
    super.writeTo(output);
  }
}
