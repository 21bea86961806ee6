/*
 * Holds a title, summary, url, enabled flag and description, and reads and writes them as a
 * protobuf nano message. mergeFrom fills fields by tag until it reaches tag 0 or the unknown-tag
 * call rejects one. writeTo and computeSerializedSize treat each field the same way, so their null
 * checks must change together. The constructor leaves every field null.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ClientInfo extends MessageNano {
  public String title;
  // optional
  public String summary;
  // optional
  public String url;
  // optional
  public Boolean enabled;
  // optional
  public String description;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // Tags are (field << 3) | wire type: 10, 18, 26 and 50 are length-delimited fields 1, 2, 3
      // and 6, and 40 is varint field 5; field 4 has no case, so it goes to default.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.title = input.e();
          break;
        case 18:
          this.summary = input.e();
          break;
        case 26:
          this.url = input.e();
          break;
        case 40:
          this.enabled = input.d();
          break;
        case 50:
          this.description = input.e();
          break;
        default:
          // A false result ends parsing and returns the fields read so far.
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public ClientInfo() {
    this.title = null;
    this.summary = null;
    this.url = null;
    this.enabled = null;
    this.description = null;
    // -1 marks the cached serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    // Fields are compared in declaration order, with null matching only null; the first four
    // return at the first mismatch, and description decides the result last.
    boolean z = true;
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClientInfo)) {
      return false;
    }
    ClientInfo other = (ClientInfo) o;
    if (this.title == null) {
      if (other.title != null) {
        return false;
      }
    } else if (!this.title.equals(other.title)) {
      return false;
    }
    if (this.summary == null) {
      if (other.summary != null) {
        return false;
      }
    } else if (!this.summary.equals(other.summary)) {
      return false;
    }
    if (this.url == null) {
      if (other.url != null) {
        return false;
      }
    } else if (!this.url.equals(other.url)) {
      return false;
    }
    if (this.enabled == null) {
      if (other.enabled != null) {
        return false;
      }
    } else if (!this.enabled.equals(other.enabled)) {
      return false;
    }
    if (this.description == null) {
      if (other.description != null) {
        z = false;
      }
    } else if (!this.description.equals(other.description)) {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    // Starting from 527 (17 * 31), each field is folded in as hash * 31 + field hash, with null
    // counting as 0; with all five fields null the result is 486695567.
    int hashCode = (this.title == null ? 0 : this.title.hashCode()) + 527;
    int i2 = hashCode * 31;
    hashCode = (this.summary == null ? 0 : this.summary.hashCode()) + i2;
    hashCode = (hashCode * 31) + (this.url == null ? 0 : this.url.hashCode());
    hashCode = (hashCode * 31) + (this.enabled == null ? 0 : this.enabled.hashCode());
    i2 = hashCode * 31;
    if (this.description != null) {
      i = this.description.hashCode();
    }
    return i2 + i;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // Unlike the other fields, title is written without a null check; computeSerializedSize counts
    // it the same way, so the two methods must change together.
    output.a(1, this.title);
    if (this.summary != null) {
      output.a(2, this.summary);
    }
    if (this.url != null) {
      output.a(3, this.url);
    }
    if (this.enabled != null) {
      output.a(5, this.enabled.booleanValue());
    }
    if (this.description != null) {
      output.a(6, this.description);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    size += CodedOutputByteBufferNano.b(1, this.title);
    if (this.summary != null) {
      size += CodedOutputByteBufferNano.b(2, this.summary);
    }
    if (this.url != null) {
      size += CodedOutputByteBufferNano.b(3, this.url);
    }
    if (this.enabled != null) {
      this.enabled.booleanValue();
      // The flag adds the field-5 term from CodedOutputByteBufferNano.c plus one byte, the single
      // byte that a protobuf bool value takes.
      size += CodedOutputByteBufferNano.c(5) + 1;
    }
    if (this.description != null) {
      return size + CodedOutputByteBufferNano.b(6, this.description);
    }
    return size;
  }
}
