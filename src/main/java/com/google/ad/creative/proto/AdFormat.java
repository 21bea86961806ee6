/*
 * Carries an optional AdType as field 1 of a protobuf nano message. mergeFrom reads tag 10 into
 * type and reuses any existing instance. writeTo and computeSerializedSize emit and count type
 * only when it is non-null. equals and hashCode both cover type plus the unknown field data, so
 * equal messages hash alike.
 */
package com.google.ad.creative.proto;

public final class AdFormat extends com.google.protobuf.nano.ExtendableMessageNano {

  // *********************************************************************
  // Fields
  // *********************************************************************

  public AdType type;

  // *********************************************************************
  // Construction
  // *********************************************************************

  public AdFormat() {
    type = null;
    unknownFieldData = null;
    cachedSize = -1;
  }

  // *********************************************************************
  // Parsing
  // *********************************************************************

  @Override
  public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0: // END OF FIELDS
          return this;

        case 10: // DECODE FIELD
          {
            // Creating type only when it is absent means repeated occurrences of field 1 go into
            // one AdType rather than the last one winning.
            if (this.type == null) {
              this.type = new AdType();
            }
            input.a(this.type);
            break;
          }
        default: // UNKNOWN FIELD
          {
            if (!storeUnknownField(input, tag)) {
              return this;
            } else {
              break;
            }
          }
      }
    }
  }

  // *********************************************************************
  // Serialization
  // *********************************************************************

  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // This must stay in step with the null check in writeTo, or a parent's length prefix for this
    // message would disagree with the bytes written.
    if (this.type != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.type);
    }
    return size;
  }

  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.type != null) {
      output.a(1, this.type);
    }

    // Unknown fields kept during parsing are written after the known field.
    super.writeTo(output);
  }

  // *********************************************************************
  // Equality
  // *********************************************************************

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdFormat)) {
      return false;
    }
    AdFormat other = (AdFormat) o;
    // Two null types compare equal, while a null on only one side makes the messages unequal.
    if (this.type == null) {
      if (other.type != null) {
        return false;
      }
    } else if (!this.type.equals(other.type)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // With type null the result is 31 * 17 + 0 = 527, so the return is 16337 plus the unknown-data
    // hash.
    result = 31 * result + (this.type == null ? 0 : this.type.hashCode());
    return 31 * result + unknownFieldDataHashCode();
  }
}
