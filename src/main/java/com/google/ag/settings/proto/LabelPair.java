/*
 * Carries a name and a value string as a protocol buffer nano message, encoded as fields 1 and 2.
 * Empty strings count as absent: writeTo and computeSerializedSize both skip them, and mergeFrom
 * leaves the "" default in place when a field does not appear. Equality and hashing cover both
 * strings and any preserved unknown fields.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

public final class LabelPair extends ExtendableMessageNano {

  private static volatile LabelPair[] cachedEmpty;

  /**
   * Returns one lazily created zero-length array shared by all callers, using double-checked
   * locking on the library's shared lazy-init lock.
   */
  public static LabelPair[] emptyArray() {
    if (cachedEmpty == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmpty == null) { cachedEmpty = new LabelPair[0]; }
      }
    }
    return cachedEmpty;
  }

  public String name = "";

  public String value = "";

  public LabelPair() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof LabelPair)) { return false; }
    final LabelPair other = (LabelPair) obj;
    // A null string is handled as its own case, so a null name equals only another null name and
    // contributes 0 to the hash.
    return ((name == null) ? other.name == null : name.equals(other.name))
        && ((value == null) ? other.value == null : value.equals(other.value))
        && unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int h = 17;
    h = 31 * h + ((name == null) ? 0 : name.hashCode());
    h = 31 * h + ((value == null) ? 0 : value.hashCode());
    return 31 * h + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (!(name.equals(""))) { output.writeString(1, name); }

    if (!(value.equals(""))) { output.writeString(2, value); }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int cachedSizeValue = super.computeSerializedSize();

    if (!(name.equals(""))) { cachedSizeValue += CodedOutputByteBufferNano.computeStringSize(1, name); }

    if (!(value.equals(""))) { cachedSizeValue += CodedOutputByteBufferNano.computeStringSize(2, value); }
    return cachedSizeValue;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tags 10 and 18 are fields 1 and 2 with length-delimited wire type, e.g. (2 << 3) | 2 =
        // 18.
        case 10:
          this.name = input.e();
          break;
        case 18:
          this.value = input.e();
          break;

        default:
          if (!storeUnknownField(input, tag)) { return this; }
          break;
      }
    }
  }
}
