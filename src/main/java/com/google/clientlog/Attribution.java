/*
 * Holds one protobuf nano message with a name string, a kind restricted to 1 or 2, and two nested
 * messages, and moves it between Java objects and the wire. mergeFrom reads tagged fields in a
 * loop until a zero tag, or until storeUnknownField refuses a tag it does not recognise. writeTo
 * and computeSerializedSize walk the same set fields in field-number order and must agree field
 * for field. equals and hashCode cover every field plus the stored unknown-field data.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class Attribution
    extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Each field stays null until it is set or parsed, and null means absent: writeTo and
   * computeSerializedSize skip it, and hashCode counts it as 0.
   */
  public String name = null;
  public Integer kind = null;
  public ClientEvent source = null;
  public AppInfo link = null;

  public Attribution() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
        int tag = input.a();
        // Tags follow the protobuf rule of field number times 8 plus wire type. So 10 is field 1
        // length-delimited, 16 is field 2 varint, and 34 and 42 are fields 4 and 5
        // length-delimited, matching the numbers writeTo uses.
        switch (tag) {
            case 0:
                return this;
            default: {
                if (!storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            case 10: {
                this.name = input.e();
                break;
            }
            case 16: {
                int value = input.i();
                // Only 1 and 2 are accepted; any other number, for example 3, is read and dropped,
                // leaving kind at its earlier value or null.
                switch (value) {
                    case 1:
                    case 2:
                        this.kind = value;
                        break;
                }
                break;
            }
            case 34: {
                // An existing source is merged into rather than replaced, so two occurrences of
                // field 4 combine into one message.
                if (this.source == null) {
                    this.source = new ClientEvent();
                }
                input.readMessage(this.source);
                break;
            }
            case 42: {
                if (this.link == null) {
                    this.link = new AppInfo();
                }
                input.readMessage(this.link);
                break;
            }
        }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Attribution)) {
      return false;
    }
    Attribution other = (Attribution) o;
    if (this.name == null ? other.name != null : !this.name.equals(other.name)) {
      return false;
    }
    if (this.kind == null ? other.kind != null : !this.kind.equals(other.kind)) {
      return false;
    }
    if (this.source == null ? other.source != null : !this.source.equals(other.source)) {
      return false;
    }
    if (this.link == null ? other.link != null : !this.link.equals(other.link)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int result = 527 + (this.name == null ? 0 : this.name.hashCode());
    result = 31 * result + (this.kind == null ? 0 : this.kind.intValue());
    result = 31 * result + (this.source == null ? 0 : this.source.hashCode());
    result = 31 * result + (this.link == null ? 0 : this.link.hashCode());
    return 31 * result + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.name != null) {
        output.writeString(1, this.name);
    }
    if (this.kind != null) {
        output.a(2, this.kind.intValue());
    }
    if (this.source != null) {
      output.a(4, this.source);
    }
    if (this.link != null) {
        output.a(5, this.link);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.name != null) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
    }
    if (this.kind != null) {
        size += CodedOutputByteBufferNano.f(2, this.kind.intValue());
    }
    if (this.source != null) {
        size += CodedOutputByteBufferNano.b(4, this.source);
    }
    if (this.link != null) {
        size += CodedOutputByteBufferNano.b(5, this.link);
    }
    return size;
  }

}
