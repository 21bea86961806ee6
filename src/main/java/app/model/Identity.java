/*
 * A nano message of four string fields numbered 1 to 4. mergeFrom stores each recognised tag into
 * its field and skips the rest, and equals and hashCode compare all four null-safely. On output,
 * the first and fourth fields are left out when empty while the second and third are always
 * written. computeSerializedSize applies the same rule, so its count matches writeTo.
 */
package app.model;

public final class Identity extends
        com.google.protobuf.nano.MessageNano {
  public String first = "";
  public String second = "";
  public String third = "";
  public String fourth = "";

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(final com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      final int tag = input.a();
      switch (tag) {
      case 0:
        return this;
      default:
        // A false result from skipping an unknown field stops parsing, and the fields read so far
        // stay set.
        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
        break;
      // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (field << 3 | 2).
      case 10:
        this.first = input.e();
        break;
      case 18:
        this.second = input.e();
        break;
      case 26:
        this.third = input.e();
        break;
      case 34:
        this.fourth = input.e();
        break;
      }
    }
  }

  public Identity() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Identity)) {
      return false;
    }
    final Identity other = (Identity) o;
    if (this.first == null) {
      if (other.first != null) {
        return false;
      }
    }
    else if (!this.first.equals(other.first)) {
      return false;
    }
    if (this.second == null) {
      if (other.second != null) {
        return false;
      }
    }
    else if (!this.second.equals(other.second)) {
      return false;
    }
    if (this.third == null) {
      if (other.third != null) {
        return false;
      }
    }
    else if (!this.third.equals(other.third)) {
      return false;
    }
    if (this.fourth == null) {
      if (other.fourth != null) {
        return false;
      }
    }
    else if (!this.fourth.equals(other.fourth)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int n2;
    if (this.first == null) {
      n2 = 0;
    }
    else {
      n2 = this.first.hashCode();
    }
    int n3;
    if (this.second == null) {
      n3 = 0;
    }
    else {
      n3 = this.second.hashCode();
    }
    int n4;
    if (this.third == null) {
      n4 = 0;
    }
    else {
      n4 = this.third.hashCode();
    }
    int n5;
    if (this.fourth == null) {
      n5 = 0;
    }
    else {
      n5 = this.fourth.hashCode();
    }
    // The hash starts at 527 and multiplies by 31 before each further field. With all four strings
    // empty, every term is 0, so the result is 527 * 31^3 = 15,699,857.
    return (((n2 + 527) * 31 + n3) * 31 + n4) * 31 + n5;
  }

  @Override
  public final void writeTo(final com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    // An empty first is omitted; when read back, the field keeps its empty initial value.
    if (!this.first.equals("")) {
      output.writeString(1, this.first);
    }
    // second and third are always written, even when empty.
    output.writeString(2, this.second);
    output.writeString(3, this.third);
    if (!this.fourth.equals("")) {
      output.writeString(4, this.fourth);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Uses the same conditions as writeTo, field by field, so this total equals the bytes written.
    int computeSerializedSize = super.computeSerializedSize();
    if (!this.first.equals("")) {
      computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.first);
    }
    computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.second);
    computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.third);
    if (!this.fourth.equals("")) {
      computeSerializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.fourth);
    }
    return computeSerializedSize;
  }
}
