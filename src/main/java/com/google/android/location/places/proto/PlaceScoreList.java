package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Nano message nested in EndpointPair (fields 1 and 2); its fields are not known from the code, so every field read is kept as
 * read and written back.
 */
public final class PlaceScoreList extends ExtendableMessageNano {
  public PlaceScoreList() {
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
        || (other instanceof PlaceScoreList && unknownFieldDataEquals((PlaceScoreList) other));
  }

  @Override
  public final int hashCode() {
    return (527 + getClass().getName().hashCode()) * 31 + unknownFieldDataHashCode();
  }
}
