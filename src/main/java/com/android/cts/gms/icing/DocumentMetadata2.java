/*
 * A protobuf nano message with a name, three int fields and three more strings, each defaulting to
 * an empty string or zero. writeTo and computeSerializedSize check the fields in the same order
 * with the same default tests, so the size they report matches the bytes written. mergeFrom reads
 * tags until it gets tag 0. A field that repeats overwrites the earlier value. An unknown tag is
 * passed to WireFormatNano.a, and when that returns false the partly filled message is returned as
 * it is.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DocumentMetadata2 extends
        MessageNano {

  public String name;
  public int start;
  public int end;
  public int flags;
  public String title;
  public String description;
  public String url;

  /**
   * Every field starts at the value that writeTo treats as absent, so a fresh instance serializes
   * to no bytes of its own. A cachedSize of -1 marks the size as not yet computed.
   */
  public DocumentMetadata2() {
    this.name = "";
    this.start = 0;
    this.end = 0;
    this.flags = 0;
    this.title = "";
    this.description = "";
    this.url = "";
    this.cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DocumentMetadata2)) {
      return false;
    }
    DocumentMetadata2 other = (DocumentMetadata2) o;
    // A null string equals only another null string, so equals and hashCode still work when a
    // caller sets a string field to null.
    if (this.name == null) {
      if (other.name != null) {
        return false;
      }
    } else if (!this.name.equals(other.name)) {
      return false;
    }
    if (this.start != other.start) {
      return false;
    }
    if (this.end != other.end) {
      return false;
    }
    if (this.flags != other.flags) {
      return false;
    }
    if (this.title == null) {
      if (other.title != null) {
        return false;
      }
    } else if (!this.title.equals(other.title)) {
      return false;
    }
    if (this.description == null) {
      if (other.description != null) {
        return false;
      }
    } else if (!this.description.equals(other.description)) {
      return false;
    }
    if (this.url == null) {
      if (other.url != null) {
        return false;
      }
    } else if (!this.url.equals(other.url)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in the same order equals checks them, using multiplier 31 and 0 for a null
    // string, so equal messages get equal hashes.
    int result = 17;
    result = 31 * result + ((this.name == null) ? 0 : this.name.hashCode());
    result = 31 * result + this.start;
    result = 31 * result + this.end;
    result = 31 * result + this.flags;
    result = 31 * result + ((this.title == null) ? 0 : this.title.hashCode());
    result = 31 * result + ((this.description == null) ? 0 : this.description.hashCode());
    result = 31 * result + ((this.url == null) ? 0 : this.url.hashCode());
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    // An empty string is not written, so after a round trip an empty field and a field that was
    // never set read back the same.
    if (!this.name.equals("")) {
      output.a(1, this.name);
    }
    if (this.start != 0) {
      output.a(2, this.start);
    }
    if (this.end != 0) {
      output.a(3, this.end);
    }
    if (this.flags != 0) {
      output.a(4, this.flags);
    }
    if (!this.title.equals("")) {
      output.a(5, this.title);
    }
    if (!this.description.equals("")) {
      output.a(6, this.description);
    }
    if (!this.url.equals("")) {
      output.a(7, this.url);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Each condition here must match the one in writeTo for the same field; if a field is added to
    // only one of the two methods, the reported size no longer matches the written bytes.
    int size = super.computeSerializedSize();
    if (!this.name.equals("")) {
      size += CodedOutputByteBufferNano.b(1, this.name);
    }
    if (this.start != 0) {
      size += CodedOutputByteBufferNano.f(2, this.start);
    }
    if (this.end != 0) {
      size += CodedOutputByteBufferNano.f(3, this.end);
    }
    if (this.flags != 0) {
      size += CodedOutputByteBufferNano.f(4, this.flags);
    }
    if (!this.title.equals("")) {
      size += CodedOutputByteBufferNano.b(5, this.title);
    }
    if (!this.description.equals("")) {
      size += CodedOutputByteBufferNano.b(6, this.description);
    }
    if (!this.url.equals("")) {
      size += CodedOutputByteBufferNano.b(7, this.url);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int lastTag;
    // Each tag is the field number shifted left three bits plus the wire type. For example, 10 is
    // field 1 with wire type 2 (length-delimited), 16 is field 2 with wire type 0 (varint), and 58
    // is field 7 with wire type 2. A field seen twice keeps its last value.
    while ((lastTag = input.a()) != 0) {
      switch (lastTag) {
        case 10:
          this.name = input.e();
          break;
        case 16:
          this.start = input.i();
          break;
        case 24:
          this.end = input.i();
          break;
        case 32:
          this.flags = input.i();
          break;
        case 42:
          this.title = input.e();
          break;
        case 50:
          this.description = input.e();
          break;
        case 58:
          this.url = input.e();
          break;
        default:
          // Fields this class does not know are handed to WireFormatNano.a; when it returns false,
          // parsing ends early and no error is raised.
          if (!WireFormatNano.a(input, lastTag)) {
            return this;
          }
          break;
      }
    }
    return this;
  }
}
