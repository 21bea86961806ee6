/*
 * Holds one record of four optional fields, two nested messages and two strings, and reads and
 * writes it in protobuf nano form. writeTo emits each non-null field, and computeSerializedSize
 * must count exactly the same fields, because the counted size has to match the bytes written.
 * mergeFrom keeps reading tags until the input ends, filling in fields or merging into them.
 */
package com.google.ad.proto;

public final class EntryRecord extends com.google.protobuf.nano.ExtendableMessageNano<EntryRecord> {

  private static volatile EntryRecord[] _emptyArray;

  public static EntryRecord[] emptyArray() {
    // Double-checked lazy creation: once the shared zero-length array exists, the volatile read
    // skips the lock. The second check under the library-wide lock stops two racing threads from
    // each creating one.
    if (_emptyArray == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new EntryRecord[0];
        }
      }
    }
    return _emptyArray;
  }

  public Item key = null;
  public String name = null;
  public String url = null;
  public NamedValue dimensions = null;

  public EntryRecord() {
    unknownFieldData = null;
    // A size of -1 marks the serialized size as not yet computed, so the first size request runs
    // computeSerializedSize.
    cachedSize = -1;
  }

  @java.lang.Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EntryRecord)) {
      return false;
    }
    EntryRecord other = (EntryRecord)o;
    // Each field comparison treats two nulls as equal and null against non-null as different.
    // Unknown fields stored by the base class must match too.
    if (key == null ? other.key != null : !key.equals(other.key)) {
      return false;
    }
    if (name == null ? other.name != null : !name.equals(other.name)) {
      return false;
    }
    if (url == null ? other.url != null : !url.equals(other.url)) {
      return false;
    }
    if (dimensions == null ? other.dimensions != null : !dimensions.equals(other.dimensions)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @java.lang.Override
  public final int hashCode() {
    int hashCode = 17;
    // Fields are folded in declaration order with multiplier 31, so reordering these lines changes
    // every hash; a null field adds 0.
    hashCode = 31 * hashCode + (key == null ? 0 : key.hashCode());
    hashCode = 31 * hashCode + (name == null ? 0 : name.hashCode());
    hashCode = 31 * hashCode + (url == null ? 0 : url.hashCode());
    hashCode = 31 * hashCode + (dimensions == null ? 0 : dimensions.hashCode());
    return 31 * hashCode + unknownFieldDataHashCode();
  }

  @java.lang.Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (key != null) {
      output.a(1, key);
    }
    if (name != null) {
      output.writeString(2, name);
    }
    if (url != null) {
      output.writeString(3, url);
    }
    if (dimensions != null) {
      output.a(4, dimensions);
    }
    // Runs after the known fields so the unknown and extension data held by the base class come
    // last.
    super.writeTo(output);
  }

  @java.lang.Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (key != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, key);
    }
    if (name != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, name);
    }
    if (url != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, url);
    }
    if (dimensions != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, dimensions);
    }
    return size;
  }

  @java.lang.Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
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
          // A key that is already present is reused, so a second field 1 in the stream merges into
          // it rather than replacing it; the two strings below are simply overwritten.
          if (key == null) {
            key = new Item();
          }
          input.readMessage(key);
          break;
        }
        case 18: {
          name = input.e();
          break;
        }
        case 26: {
          url = input.e();
          break;
        }
        case 34: {
          if (dimensions == null) {
            dimensions = new NamedValue();
          }
          input.readMessage(dimensions);
          break;
        }
      }
    }
  }

}
