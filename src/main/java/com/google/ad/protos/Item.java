/*
 * Holds a message with a varint id (field 1) and the strings kind and label (fields 2 and 3), with
 * parsing, writing and size computation kept in step.
 */
package com.google.ad.protos;

public final class Item extends com.google.protobuf.nano.d_2 {
  /**
   * A lazily created zero-length array shared by all callers of emptyArray. It is volatile so that
   * threads reading it outside the lock see the array assigned inside it.
   */
  private static volatile Item[] emptyCache;
  public Long id = null;
  public String kind = null;
  public String label = null;

  @Override
  public final com.google.protobuf.nano.k mergeFrom(com.google.protobuf.nano.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          id = Long.valueOf(input.j());
          break;
        case 18:
          kind = input.e();
          break;
        case 26:
          label = input.e();
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public static Item[] emptyArray() {
    if (emptyCache == null)
      synchronized (com.google.protobuf.nano.i_2.a) {
        if (emptyCache == null) {
          emptyCache = new Item[0];
        }
      }
    return emptyCache;
  }

  public Item() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output)
  {
    // All three fields are written and sized without null checks, and id is unboxed. A null id
    // therefore makes writeTo and computeSerializedSize throw NullPointerException, so id must be
    // set before serializing.
    output.b(1, this.id.longValue());
    output.a(2, this.kind);
    output.a(3, this.label);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    i += com.google.protobuf.nano.b_2.f(1, this.id.longValue());
    i += com.google.protobuf.nano.b_2.b(2, this.kind);
    i += com.google.protobuf.nano.b_2.b(3, this.label);
    return i;
  }
}
