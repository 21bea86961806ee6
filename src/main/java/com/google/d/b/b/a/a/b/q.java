/*
 * Carries two optional strings, an Integer and a Boolean as protobuf fields 1 to 4, plus a shared
 * zero-length q[] for callers that need one. Each field is null when absent. computeSerializedSize
 * and writeTo walk the fields in the same order under the same null checks, and mergeFrom fills
 * them from tags 10, 18, 24 and 32.
 */
package com.google.d.b.b.a.a.b;

public final class q extends com.google.protobuf.nano.ExtendableMessageNano {
  public String a = null;
  public String b = null;
  public Integer c = null;
  public Boolean d = null;
  /**
   * Builds the shared empty array once with double-checked locking. The unlocked check keeps later
   * calls off the lock, and the second check under LAZY_INIT_LOCK stops two threads from both
   * creating it.
   */
  public static q[] a() {
    if (e == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (e == null) {
          e = new q[0];
        }
      }
    }
    return e;
  }
  /**
   * volatile, so a thread that sees a non-null e also sees the finished array.
   */
  private static volatile q[] e;
  public q() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.a != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.a);
    }
    if (this.b != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.b);
    }
    if (this.c != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.c.intValue());
    }
    if (this.d != null) {
      this.d.booleanValue();
      // A bool payload is always one byte, so the value itself never changes the size.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(4)
          + 1;
    }
    return size;
  }
  @Override
  public final void writeTo(
      com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.a != null) {
      output.writeString(1, this.a);
    }
    if (this.b != null) {
      output.writeString(2, this.b);
    }
    if (this.c != null) {
      output.a(3, this.c.intValue());
    }
    if (this.d != null) {
      output.writeBool(4, this.d.booleanValue());
    }
    super.writeTo(output);
  }
  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tags 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited); 24 and 32 are
        // fields 3 and 4 as varints.
        case 10: {
          this.a = input.e();
          break;
        }
        case 18: {
          this.b = input.e();
          break;
        }
        case 24: {
          this.c = input.i();
          break;
        }
        case 32: {
          this.d = input.d();
          break;
        }
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
