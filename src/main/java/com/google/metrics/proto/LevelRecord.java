/*
 * Holds one enumerated level as nano protobuf field 1 (tag 8, wire type 0). mergeFrom stores only
 * 0 to 2, writeTo and computeSerializedSize skip 0, and unknown tags are kept by the base class
 * and included in equals and hashCode.
 */
package com.google.metrics.proto;

public final class LevelRecord extends com.google.protobuf.nano.ExtendableMessageNano {

  public LevelRecord() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  /**
   * Only 0 to 2 are accepted from input; direct assignment is not checked.
   */
  public int level = 0;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LevelRecord)) {
      return false;
    }
    LevelRecord other = (LevelRecord) o;
    if (level != other.level) {
      return false;
    }
    // Equal levels are not enough: stored unknown data must match too.
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Example with no unknown data: 17*31+level, so level 2 gives 529 before the unknown-data
    // term.
    result = 31 * result + level;
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano cos) {
    if (level != 0) {
      cos.a(1, level);
    }
    // Runs after level, so anything the base class emits follows it.
    super.writeTo(cos);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (level != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, level);
    }
    return size;
  }

  @Override
  public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano cis) {
    while (true) {
      int tag = cis.a();
      switch (tag) {
        case 0:
          // Done.
          return this;
        default: {
          // Unlisted tags are stored by the base class; a false result ends the message.
          if (!storeUnknownField(cis, tag)) {
            return this;  // Done.
          }
          break;
        }
        case 8: {
          int value = cis.i();
          // A value outside 0 to 2 is read but dropped, leaving level as it was; for example 3 on
          // a new object keeps level at 0.
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.level = value;
              break;
          }
          break;
        }
      }
    }
  }

}
