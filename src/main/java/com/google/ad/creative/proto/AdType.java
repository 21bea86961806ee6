/*
 * Holds one optional integer code, restricted on input to the constants declared here, as protobuf
 * nano field 1. mergeFrom accepts a decoded value only when it matches a constant. writeTo and
 * computeSerializedSize handle code only when it is set. equals and hashCode compare and hash code
 * together with the unknown field data.
 */
package com.google.ad.creative.proto;

public final class AdType extends com.google.protobuf.nano.ExtendableMessageNano {

  // *********************************************************************
  // Constants
  // *********************************************************************

  public static final int UNKNOWN = -1;
  /**
   * These are the only values mergeFrom stores into code; a direct assignment to the public field
   * is not checked against them.
   */
  public static final int NONE = 0;
  public static final int INTERACTION = 201;
  public static final int FRAME = 202;
  public static final int EXPANDABLE = 203;
  public static final int FLOATING = 204;
  public static final int CUSTOM = 301;

  // *********************************************************************
  // Fields
  // *********************************************************************

  public Integer code;

  // *********************************************************************
  // Construction
  // *********************************************************************

  public AdType() {
    this.code = null;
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

        case 8: // DECODE FIELD code; values outside the known set are ignored
          {
            int value = input.i();
            // A matching constant falls through to the store and the inner break. Any other value
            // hits continue, which restarts the while loop, so code keeps its previous value and
            // the number is not passed to storeUnknownField. For example, 205 leaves code
            // unchanged.
            switch (value) {
              case UNKNOWN:
              case NONE:
              case INTERACTION:
              case FRAME:
              case EXPANDABLE:
              case FLOATING:
              case CUSTOM:
                {
                  this.code = value;
                  break;
                }
              default:
                continue;
            }
            // This break leaves the outer switch after a stored value; without it, control would
            // fall into the unknown-field branch.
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
    if (this.code != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.code);
    }
    return size;
  }

  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.code != null) {
      output.a(1, this.code);
    }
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
    if (!(o instanceof AdType)) {
      return false;
    }
    AdType other = (AdType) o;
    if (this.code == null) {
      if (other.code != null) {
        return false;
      }
    } else if (!this.code.equals(other.code)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Integer's hash equals its value, so unboxing gives the same number. With code 201 the result
    // is 527 + 201 = 728, and the return is 22568 plus the unknown-data hash.
    result = 31 * result + (this.code == null ? 0 : this.code);
    return 31 * result + unknownFieldDataHashCode();
  }
}
