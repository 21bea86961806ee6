/*
 * Holds a protobuf-nano message carrying three optional byte arrays under field numbers 1 to 3,
 * all with wire type 2, so mergeFrom reads tags 10, 18 and 26. writeTo and computeSerializedSize
 * skip null arrays in the same way, and equals and hashCode compare array contents plus retained
 * unknown fields. SecurityReport holds one of these as keyInfo.
 */
package com.android.cts.gms.security.verifier;

import java.util.Arrays;

public final class KeyBlob extends com.google.protobuf.nano.ExtendableMessageNano {

  public byte[] publicKey = null; public byte[] certificate = null; public byte[]
      signature = null;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    // A tag of 0 or a false result from storeUnknownField ends the merge; a repeated tag replaces
    // the earlier array.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.publicKey = input.f();
          break;
        case 18:
          this.certificate = input.f();
          break;
        case 26:
          this.signature = input.f();
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public KeyBlob() {
    super();

    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof KeyBlob)) {
      return false;
    }
    KeyBlob other = (KeyBlob) o;

    boolean i = Arrays.equals(this.publicKey, other.publicKey);
    return i && (Arrays.equals(this.certificate, other.certificate)
        & Arrays.equals(this.signature, other.signature)
        & unknownFieldDataEquals(other));
  }

  @Override
  public final int hashCode() {
    // With all three arrays null and no unknown fields the hash is 527 multiplied by 31 three
    // times, 15699857, because Arrays.hashCode(null) is 0.
    int i = (Arrays.hashCode(this.publicKey) + 527) * 31;
    i = (i + Arrays.hashCode(this.certificate)) * 31;
    i = (i + Arrays.hashCode(this.signature)) * 31;
    return i + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.publicKey != null) {
      output.a(1, this.publicKey);
    }
    if (this.certificate != null) {
      output.a(2, this.certificate);
    }
    if (this.signature != null) {
      output.a(3, this.signature);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.publicKey != null) {
      size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.publicKey);
    }
    if (this.certificate != null) {
      size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.certificate);
    }
    if (this.signature != null) {
      // Returning here equals adding and falling through; keep this list in step with writeTo so
      // the size matches the bytes written.
      return size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.signature);
    }
    return size;
  }
}
