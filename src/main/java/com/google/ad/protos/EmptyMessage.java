/*
 * Defines a message with no known fields: mergeFrom hands every nonzero tag to storeUnknownField
 * and returns on tag 0 or when that call returns false.
 */
package com.google.ad.protos;

public final class EmptyMessage extends com.google.protobuf.nano.d_2 {
  @Override
  public final com.google.protobuf.nano.k mergeFrom(com.google.protobuf.nano.a_2 input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!storeUnknownField(input, tag))
            return this;
          break;
      }
    }
  }

  public EmptyMessage() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
}
