/*
 * Combines a string name (field 1), a version number (field 2) and an ItemCollection payload
 * (field 3) into one protobuf nano message. Parsing overwrites name and version with the last
 * value seen and merges every field-3 occurrence into one payload object. writeTo and
 * computeSerializedSize handle name unconditionally and version and payload only when non-null, in
 * the same order, so the computed size matches the bytes written.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class LabeledRecord extends com.google.protobuf.nano.MessageNano {

  public String name = null;

  public Long version = null;

  public ItemCollection payload = null;

  public LabeledRecord() {
    cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(final CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          name = input.e();
          continue;
        // Tag 16 is field 2 with the varint wire type (2 * 8 + 0); a later occurrence replaces the
        // earlier version.
        case 16:
          version = input.j();
          continue;
        case 26:
          // Created lazily, so an absent field 3 leaves payload null, and writeTo then skips it.
          if (payload == null) {
            payload = new ItemCollection();
          }
          input.readMessage(payload);
          continue;
        default:
          if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LabeledRecord)) {
      return false;
    }
    final LabeledRecord other = (LabeledRecord) o;
    if (name == null) {
      if (other.name != null) {
        return false;
      }
    } else if (!name.equals(other.name)) {
      return false;
    }
    if (version == null) {
      if (other.version != null) {
        return false;
      }
    } else if (!version.equals(other.version)) {
      return false;
    }
    if (payload == null) {
      if (other.payload != null) {
        return false;
      }
    } else if (!payload.equals(other.payload)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds name, version and payload in that order; with all three null the running value is 527,
    // then 16337, then 506447.
    int h = ((name == null) ? 0 : name.hashCode()) + 17 * 31;
    h = h * 31 + ((version == null) ? 0 : version.hashCode());
    h = h * 31 + ((payload == null) ? 0 : payload.hashCode());
    return h;
  }

  @Override
  public final void writeTo(final CodedOutputByteBufferNano output)
      throws IOException {
    output.writeString(1, name);
    if (version != null) {
      output.b(2, version);
    }
    if (payload != null) {
      output.a(3, payload);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    size += CodedOutputByteBufferNano.computeStringSize(1, name);
    if (version != null) {
      size += CodedOutputByteBufferNano.f(2, version);
    }
    if (payload != null) {
      size += CodedOutputByteBufferNano.b(3, payload);
    }
    return size;
  }
}
