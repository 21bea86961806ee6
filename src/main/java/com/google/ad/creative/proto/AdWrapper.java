/*
 * Holds an AdFormat summary as field 1 and a TripleMessage as field 102 of a protobuf nano
 * message. mergeFrom reuses existing nested instances. writeTo writes summary, then extra, then
 * the unknown data, and computeSerializedSize counts the same fields under the same null checks.
 * equals and hashCode cover both fields and the unknown data.
 */
package com.google.ad.creative.proto;

public final class AdWrapper extends com.google.protobuf.nano.ExtendableMessageNano {

  // *********************************************************************
  // Fields
  // *********************************************************************

  public AdFormat summary;
  public TripleMessage extra = null;

  // *********************************************************************
  // Construction
  // *********************************************************************

  public AdWrapper() {
    // Both fields start null, so a new wrapper writes no known fields.
    summary = null;
    extra = null;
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

        case 10: // DECODE FIELD summary
          {
            // Reusing an existing summary means that later occurrences of field 1 go into the same
            // AdFormat.
            if (this.summary == null) {
              this.summary = new AdFormat();
            }
            input.a(this.summary);
            break;
          }
        // 818 is 102 shifted left by three (816) plus wire type 2, which is length-delimited.
        case 818: // DECODE FIELD extra (field 102)
          {
            if (this.extra == null) {
              this.extra = new TripleMessage();
            }
            input.a(this.extra);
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
    if (this.summary != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.summary);
    }
    // This is counted under the same null check that writeTo uses for field 102, keeping the two
    // in step.
    if (this.extra != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(102, this.extra);
    }
    return size;
  }

  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.summary != null) {
      output.a(1, this.summary);
    }
    if (this.extra != null) {
      output.a(102, this.extra);
    }

    // Unknown fields follow field 102 in the output.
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
    if (!(o instanceof AdWrapper)) {
      return false;
    }
    AdWrapper other = (AdWrapper) o;
    if (this.summary == null) {
      if (other.summary != null) {
        return false;
      }
    } else if (!this.summary.equals(other.summary)) {
      return false;
    }
    // A null extra on only one side makes the wrappers unequal.
    if (this.extra == null) {
      if (other.extra != null) {
        return false;
      }
    } else if (!this.extra.equals(other.extra)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (this.summary == null ? 0 : this.summary.hashCode());
    // With both fields null the result is 17 * 31 * 31 = 16337 before the final step, which
    // returns 506447 plus the unknown-data hash.
    result = 31 * result + (this.extra == null ? 0 : this.extra.hashCode());
    return 31 * result + unknownFieldDataHashCode();
  }
}
