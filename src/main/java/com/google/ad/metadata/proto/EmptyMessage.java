/*
 * Parses a message that has no fields of its own: every tag other than 0 goes to
 * storeUnknownField, so the raw field data is kept and later decides equals and hashCode. A tag of
 * 0, or a false return from storeUnknownField, ends parsing and returns this message.
 */
package com.google.ad.metadata.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A message with no fields of its own; only unknown fields are kept.
 */
public final class EmptyMessage extends ExtendableMessageNano {

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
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
      }
    }
  }

  public EmptyMessage() {
    // Starts with no unknown fields stored; a cachedSize of -1 marks the serialized size as not
    // yet computed, so the next size query recomputes it.
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof EmptyMessage)) {
      return false;
    }
    return unknownFieldDataEquals((EmptyMessage)object);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // With no fields of its own, the hash is 31 * 17 + the unknown-field hash, that is 527 plus
    // that hash.
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }
}
