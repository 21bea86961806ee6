/*
 * Holds a protobuf-nano message with a title string, an Integer code, a repeated Attribute field
 * and two optional Booleans, under field numbers 1 to 5. mergeFrom reads them by tag and appends
 * Attribute runs to the array already held. writeTo emits non-null values in field order, and
 * computeSerializedSize adds up the same values under the same checks. equals and hashCode walk
 * the five fields in one order and then the unknown fields; SecurityReport holds one as its
 * section.
 */
package com.android.cts.gms.security.verifier;

public final class ReportDetail extends com.google.protobuf.nano.ExtendableMessageNano {

  public String title = null;
  public Integer code = null;
  /**
   * Begins as the shared empty array, so the length checks in writeTo and computeSerializedSize
   * see 0 rather than null.
   */
  public Attribute[] attributes = Attribute.emptyArray();
  public Boolean enabled = null;
  public Boolean required = null;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      // Tags 10 and 26 are fields 1 and 3 with wire type 2; 16, 32 and 40 are fields 2, 4 and 5
      // with wire type 0. A tag of 0 ends the merge, as does a false result from storeUnknownField
      // for any other tag.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.title = input.e();
          break;
        case 16:
          this.code = input.i();
          break;
        case 26:
          int i = com.google.protobuf.nano.WireFormatNano.b(input, 26);
          // Existing attributes are kept and i new ones follow them; the last new element is
          // handled outside the loop, so the no-argument call that yields each tag runs only
          // between elements and the next tag is left to the outer loop.
          Attribute[] newAttributes =
              new Attribute[(this.attributes == null ? 0 : this.attributes.length) + i];
          if (this.attributes != null) {
            System.arraycopy(this.attributes, 0, newAttributes, 0, this.attributes.length);
          }
          int i2;
          for (i2 = (this.attributes == null ? 0 : this.attributes.length);
              i2 < newAttributes.length - 1;
              i2++) {
            newAttributes[i2] = new Attribute();
            input.a(newAttributes[i2]);
            input.a();
          }
          newAttributes[i2] = new Attribute();
          input.a(newAttributes[i2]);
          this.attributes = newAttributes;
          break;
        case 32:
          this.enabled = input.d();
          break;
        case 40:
          this.required = input.d();
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public ReportDetail() {
    super();

    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReportDetail)) {
      return false;
    }
    ReportDetail other = (ReportDetail) o;

    // Each link returns false at the first differing field; two nulls count as equal, and a null
    // against a value counts as different.
    return ((this.title != null ? !this.title.equals(other.title) : other.title != null)) ? false
        : (this.code != null ? !this.code.equals(other.code) : other.code != null) ? false
        : !com.google.protobuf.nano.InternalNano.a(this.attributes, other.attributes) ? false
        : (this.enabled != null ? !this.enabled.equals(other.enabled) : other.enabled != null)
        ? false
        : (this.required != null ? !this.required.equals(other.required) : other.required != null)
        ? false
        : unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int i2 = this.title == null ? 0 : this.title.hashCode();
    int i3 = (i2 + 527) * 31;
    int i4 = this.code == null ? 0 : this.code.hashCode();
    int i5 = (i3 + i4) * 31;
    int i6 =
        (i5 + com.google.protobuf.nano.InternalNano.a(this.attributes)) * 31;
    int i7 = this.enabled == null ? 0 : this.enabled.hashCode();
    int i8 = (i6 + i7) * 31;

    // i2 is reused for the required flag; its earlier title value was already folded into i3.
    i2 = this.required == null ? 0 : this.required.hashCode();
    i8 = (i8 + i2) * 31;
    return i8 + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.title != null) {
      output.a(1, this.title);
    }
    if (this.code != null) {
      output.a(2, this.code.intValue());
    }
    if (this.attributes != null && this.attributes.length > 0) {
      for (int i = 0; i < this.attributes.length; i++) {
        Attribute element = this.attributes[i];
        if (element != null) {
          output.a(3, element);
        }
      }
    }
    if (this.enabled != null) {
      output.a(4, this.enabled.booleanValue());
    }
    if (this.required != null) {
      output.a(5, this.required.booleanValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.title != null) {
      size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.title);
    }
    if (this.code != null) {
      size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.code.intValue());
    }
    if (this.attributes != null && this.attributes.length > 0) {
      for (int i = 0; i < this.attributes.length; i++) {
        Attribute element = this.attributes[i];
        if (element != null) {
          size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, element);
        }
      }
    }
    if (this.enabled != null) {
      boolean tmp = this.enabled.booleanValue();
      // Each set Boolean costs its key size plus one byte, the fixed length of a protobuf boolean
      // varint.
      size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.c(4) + 1;
    }
    if (this.required != null) {
      boolean tmp = this.required.booleanValue();
      size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.c(5) + 1;
    }
    return size;
  }
}
