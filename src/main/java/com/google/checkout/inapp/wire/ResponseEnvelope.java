/*
 * Wraps a response as a nano protocol buffer message holding an integer code, a text message, a
 * nested StringPair and a nested ErrorInfo. The code defaults to 101 and is written only when it
 * differs, so an envelope with no field 1 reads back as 101. mergeFrom accepts only codes 101 to
 * 106 and keeps the previous value for anything else, so a code outside that range is still
 * written by writeTo but is lost when read back.
 */
package com.google.checkout.inapp.wire;

import com.google.messaging.pair.ErrorInfo;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ResponseEnvelope extends MessageNano {
  public int responseCode;
  public String message;
  public StringPair details;
  public ErrorInfo extras;
  
  public ResponseEnvelope() {
    super();
    // 101 is both the constructor default and the value that writeTo omits.
    responseCode = 101;
    message = "";
    details = null;
    extras = null;
    cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object x) {
    if (x != this) {
      if (!(x instanceof ResponseEnvelope)) {
        return false;
      }
      
      ResponseEnvelope other = (ResponseEnvelope) x;
      if (this.responseCode != other.responseCode) {
        return false;
      }
      if (this.message == null) {
        if (other.message != null) {
          return false;
        }
      } else {
        if (!this.message.equals(other.message)) {
          return false;
        }
      }
      if (this.details == null) {
        if (other.details != null) {
          return false;
        }
      } else {
        if (!this.details.equals(other.details)) {
          return false;
        }
      }
      if (this.extras == null) {
        if (other.extras != null) {
          return false;
        }
      } else {
        if (!this.extras.equals(other.extras)) {
          return false;
        }
      }
    }
    
    return true;
  }

  @Override
  public final int hashCode() {
    int initial = 17;
    int result = 31 * initial + this.responseCode;
    result = 31 * result + (message == null ? 0 : this.message.hashCode());
    result = 31 * result + (details == null ? 0 : this.details.hashCode());
    result = 31 * result + (extras == null ? 0 : this.extras.hashCode());
    
    return result;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (responseCode != 101) {
      output.writeInt32(1, responseCode);
    }
    if (!message.equals("")) {
      output.writeString(2, message);
    }
    if (details != null) {
      output.writeMessage(4, details);
    }
    if (extras != null) {
      output.writeMessage(6, extras);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (responseCode != 101) {
      // computeInt32Size counts both the tag and the varint, and the same 101 check as in writeTo
      // guards it so the sizes agree.
      size += CodedOutputByteBufferNano.computeInt32Size(1, responseCode);
    }
    if (!message.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, message);
    }
    if (details != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, details);
    }
    if (extras != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(6, extras);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        return this;
      // Tag 8 is field 1 as a varint, that is (1 << 3) | 0.
      case 8:
        int code = input.readInt32();
        // Codes outside the known range are ignored
        switch (code) {
        case 101:
        case 102:
        case 103:
        case 104:
        case 105:
        case 106:
          responseCode = code;
          break;
        default:
          // This continue targets the outer while loop, so an out-of-range code such as 107 is
          // dropped and the next tag is read; a fresh envelope keeps 101.
          continue;
        }
        continue;
      case 18:
        message = input.readString();
        continue;
      // Tags 34 and 50 are fields 4 and 6, length-delimited. Nested messages are created once and
      // merged into on later occurrences.
      case 34:
        if (details == null) {
          details = new StringPair();
        }
        input.readMessage(details);
        continue;
      case 50:
        if (extras == null) {
          extras = new ErrorInfo();
        }
        input.readMessage(extras);
        continue;
      }
      // Any other tag is skipped, including field 1 with a non-varint wire type, and parsing ends
      // if parseUnknownField returns false.
      if (!WireFormatNano.parseUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
