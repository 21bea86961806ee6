package com.google.android.location.places.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Nano message nested in EndpointPair (fields 1 and 2): the place's circles (repeated field 1),
 * as the places converter reads them. Other fields read are kept as read and written back.
 */
public final class PlaceScoreList extends ExtendableMessageNano {
  public PlaceScore[] locations = PlaceScore.emptyArray();

  public PlaceScoreList() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // Counts this entry and the consecutive tag-10 entries after it without consuming them,
          // so all of them go into one grown array.
          int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i = locations == null ? 0 : locations.length;
          PlaceScore[] grown = new PlaceScore[i + count];
          if (i != 0) {
            System.arraycopy(locations, 0, grown, 0, i);
          }
          // Each entry but the last is followed by its next tag, which is read and dropped here.
          // Example: with 2 held and 3 new, the array has 5 slots, and slots 2 and 3 are read with
          // a tag.
          for (; i < grown.length - 1; i++) {
            grown[i] = new PlaceScore();
            input.readMessage(grown[i]);
            input.readTag();
          }
          // The last entry is read without consuming the tag after it, so the outer loop sees that
          // tag.
          grown[i] = new PlaceScore();
          input.readMessage(grown[i]);
          locations = grown;
          break;
        }
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // A null array or null elements are skipped, in writing and in the size alike.
    if (locations != null) {
      for (PlaceScore location : locations) {
        if (location != null) {
          output.writeMessage(1, location);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (locations != null) {
      for (PlaceScore location : locations) {
        if (location != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(1, location);
        }
      }
    }
    return size;
  }

  @Override
  public final boolean equals(Object other) {
    return other == this
        || (other instanceof PlaceScoreList
            && InternalNano.equals(locations, ((PlaceScoreList) other).locations)
            && unknownFieldDataEquals((PlaceScoreList) other));
  }

  @Override
  public final int hashCode() {
    // Same fields as equals, so equal lists hash alike.
    return ((527 + getClass().getName().hashCode()) * 31 + InternalNano.hashCode(locations)) * 31
        + unknownFieldDataHashCode();
  }
}
