/*
 * Holds a two-string message, with key in field 1 and value in field 2 (tags 10 and 18, both
 * length-delimited), and matching parse, write and size methods.
 */
package com.google.ad.protos;

public final class KeyValue extends com.google.protobuf.nano.d_2 {
  public String key = null;

  public String value = null;

  @Override
  public final com.google.protobuf.nano.k mergeFrom(com.google.protobuf.nano.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          key = input.e();
          break;
        case 18:
          value = input.e();
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public KeyValue() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    // Unlike the optional fields of AdEntry, key and value are written and sized without null
    // checks. mergeFrom leaves either one null when its tag is absent.
    output.a(1, this.key);
    output.a(2, this.value);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    i += com.google.protobuf.nano.b_2.b(1, this.key);
    i += com.google.protobuf.nano.b_2.b(2, this.value);
    return i;
  }
}
