/*
 * Holds two small enumerated integers and a flag as a nano protobuf message with fields 1 to 3,
 * all using tags of wire type 0. mergeFrom stores only the listed values for mode (0 to 2) and
 * kind (0 to 6); writeTo and computeSerializedSize skip zero and false, so defaults are never
 * encoded. Unknown tags are not stored, and equals and hashCode use only the three fields.
 */
package com.google.metrics.proto;

public final class ConnectionInfo2 extends com.google.protobuf.nano.MessageNano {

  public ConnectionInfo2() {
    cachedSize = -1;
  }

  /**
   * Only 0 to 2 are accepted from input; direct assignment is not checked.
   */
  public int mode = 0;
  /**
   * Only 0 to 6 are accepted from input; direct assignment is not checked.
   */
  public int kind = 0;
  public boolean enabled = false;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConnectionInfo2)) {
      return false;
    }
    ConnectionInfo2 other = (ConnectionInfo2) o;
    if (mode != other.mode) {
      return false;
    }
    if (kind != other.kind) {
      return false;
    }
    if (enabled != other.enabled) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + mode;
    result = 31 * result + kind;
    // 1231 and 1237 are the values Boolean.hashCode uses. Example: mode 1, kind 2, enabled true
    // gives 17*31+1 = 528, 528*31+2 = 16370, 16370*31+1231 = 508701.
    result = 31 * result + (enabled ? 1231 : 1237);
    return result;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano cos) {
    if (mode != 0) {
      cos.a(1, mode);
    }
    if (kind != 0) {
      cos.a(2, kind);
    }
    if (enabled != false) {
      cos.a(3, enabled);
    }
    // Runs after the three fields, so anything the base class emits follows them.
    super.writeTo(cos);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (mode != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, mode);
    }
    if (kind != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, kind);
    }
    if (enabled != false) {
      // A boolean value takes a single byte, added to c(3); this must match the enabled test in
      // writeTo.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(3) + 1;
    }
    return size;
  }

  @Override
  public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano cis) {
    while (true) {
      // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0; 0 ends the input.
      int tag = cis.a();
      switch (tag) {
        case 0:
          // Done.
          return this;
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.a(cis, tag)) {
            return this;  // Done.
          }
          break;
        }
        case 8: {
          int value = cis.i();
          // A value outside 0 to 2 is still read but dropped, leaving mode as it was; for example
          // 5 read into a new object leaves mode at 0.
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.mode = value;
              break;
          }
          break;
        }
        case 16: {
          int value = cis.i();
          // Same filtering for kind: values outside 0 to 6 are read and discarded.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
              this.kind = value;
              break;
          }
          break;
        }
        case 24: {
          enabled = cis.d();
          break;
        }
      }
    }
  }

}
