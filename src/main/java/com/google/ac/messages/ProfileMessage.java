/*
 * Flat protobuf nano message of thirteen optional strings and one nested ContactDetail, using
 * field numbers 1 to 15 with 4 unused. Each field is null until set or parsed and is written only
 * when non-null, in ascending field-number order, after which the superclass appends unknown
 * fields. computeSerializedSize mirrors writeTo exactly. parseFrom builds a fresh instance from a
 * byte array.
 */
package com.google.ac.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ProfileMessage extends ExtendableMessageNano {
  /**
   * Shared zero-length array, built once under the library's lazy-init lock; ProfileGroup uses it
   * as the starting value of its items.
   */
  private static volatile ProfileMessage[] emptyArrayCache;
  public String code;
  public ContactDetail detail;
  public String description;
  public String email;
  public String extra;
  public String iconUrl;
  public String locale;
  public String name;
  public String phone;
  public String source;
  public String title;
  public String type;
  public String url;
  public String value;

  public ProfileMessage() {
    this.name = null;
    this.title = null;
    this.description = null;
    this.type = null;
    this.value = null;
    this.code = null;
    this.source = null;
    this.extra = null;
    this.url = null;
    this.iconUrl = null;
    this.email = null;
    this.phone = null;
    this.locale = null;
    this.detail = null;
    this.unknownFieldData = null;
    // -1 tells the library that the size has not been computed yet.
    this.cachedSize = -1;
  }

  public static ProfileMessage[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new ProfileMessage[0];
        }
      }
    }
    return emptyArrayCache;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.name != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
    }
    if (this.type != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.type);
    }
    if (this.value != null) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.value);
    }
    // Field number 4 is skipped here, in mergeFrom and in writeTo, so any field 4 in the input is
    // kept as unknown data and re-emitted unchanged.
    if (this.description != null) {
      size += CodedOutputByteBufferNano.computeStringSize(5, this.description);
    }
    if (this.title != null) {
      size += CodedOutputByteBufferNano.computeStringSize(6, this.title);
    }
    if (this.url != null) {
      size += CodedOutputByteBufferNano.computeStringSize(7, this.url);
    }
    if (this.iconUrl != null) {
      size += CodedOutputByteBufferNano.computeStringSize(8, this.iconUrl);
    }
    if (this.email != null) {
      size += CodedOutputByteBufferNano.computeStringSize(9, this.email);
    }
    if (this.phone != null) {
      size += CodedOutputByteBufferNano.computeStringSize(10, this.phone);
    }
    if (this.code != null) {
      size += CodedOutputByteBufferNano.computeStringSize(11, this.code);
    }
    if (this.locale != null) {
      size += CodedOutputByteBufferNano.computeStringSize(12, this.locale);
    }
    if (this.detail != null) {
      // computeMessageSize adds the tag, a varint length prefix and the nested size, so changing
      // ContactDetail's fields changes this total too.
      size += CodedOutputByteBufferNano.computeMessageSize(13, this.detail);
    }
    if (this.source != null) {
      size += CodedOutputByteBufferNano.computeStringSize(14, this.source);
    }
    if (this.extra != null) {
      // Returning here rather than adding is equivalent, since extra is the last field counted.
      return size + CodedOutputByteBufferNano.computeStringSize(15, this.extra);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Each case is the field number times 8 plus wire type 2 (length-delimited): 10 is field 1,
      // 42 is field 5 and 122 is field 15. Strings repeated in the input are overwritten, so the
      // last wins.
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.name = input.readString();
          break;
        case 18:
          this.type = input.readString();
          break;
        case 26:
          this.value = input.readString();
          break;
        case 42:
          this.description = input.readString();
          break;
        case 50:
          this.title = input.readString();
          break;
        case 58:
          this.url = input.readString();
          break;
        case 66:
          this.iconUrl = input.readString();
          break;
        case 74:
          this.email = input.readString();
          break;
        case 82:
          this.phone = input.readString();
          break;
        case 90:
          this.code = input.readString();
          break;
        case 98:
          this.locale = input.readString();
          break;
        case 106:
          // A second field-13 occurrence merges into the existing ContactDetail rather than
          // replacing it; only the fields present in the later bytes change.
          if (this.detail == null) {
            this.detail = new ContactDetail();
          }
          input.readMessage(this.detail);
          break;
        case 114:
          this.source = input.readString();
          break;
        case 122:
          this.extra = input.readString();
          break;
        default:
          // Unknown tags, including field 4, are stored; a false return ends parsing and returns
          // what has been read.
          if (storeUnknownField(input, tag)) {
            break;
          }
          return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.name != null) {
      output.writeString(1, this.name);
    }
    if (this.type != null) {
      output.writeString(2, this.type);
    }
    if (this.value != null) {
      output.writeString(3, this.value);
    }
    if (this.description != null) {
      output.writeString(5, this.description);
    }
    if (this.title != null) {
      output.writeString(6, this.title);
    }
    if (this.url != null) {
      output.writeString(7, this.url);
    }
    if (this.iconUrl != null) {
      output.writeString(8, this.iconUrl);
    }
    if (this.email != null) {
      output.writeString(9, this.email);
    }
    if (this.phone != null) {
      output.writeString(10, this.phone);
    }
    if (this.code != null) {
      output.writeString(11, this.code);
    }
    if (this.locale != null) {
      output.writeString(12, this.locale);
    }
    if (this.detail != null) {
      output.writeMessage(13, this.detail);
    }
    if (this.source != null) {
      output.writeString(14, this.source);
    }
    if (this.extra != null) {
      output.writeString(15, this.extra);
    }
    // Unknown fields and extensions follow the known ones, so re-serializing a parsed message
    // keeps data this class does not model.
    super.writeTo(output);
  }

  /**
   * Delegates to the static MessageNano.mergeFrom, which reads all of data into a new instance;
   * malformed bytes raise InvalidProtocolBufferNanoException instead of returning a result.
   */
  public static ProfileMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return mergeFrom(new ProfileMessage(), data);
  }
}
