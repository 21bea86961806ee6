package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Nano message nested in PlaceQueryResult (field 1); its fields are not known from the code, so every field read is kept as
 * read and written back.
 */
public final class PlaceScore extends ExtendableMessageNano {
  public PlaceScore() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0 || !storeUnknownField(input, tag)) {
        return this;
      }
    }
  }

  @Override
  public final boolean equals(Object other) {
    return other == this
        || (other instanceof PlaceScore && unknownFieldDataEquals((PlaceScore) other));
  }

  @Override
  public final int hashCode() {
    return (527 + getClass().getName().hashCode()) * 31 + unknownFieldDataHashCode();
  }
}
