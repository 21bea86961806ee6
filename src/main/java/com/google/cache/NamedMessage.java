/*
 * NamedMessage is a protocol buffer message with a string label (field 1) and two nested messages:
 * a SchemaNode (field 2) and a CacheSnapshot (field 3). writeTo and computeSerializedSize skip an
 * empty label and null nested messages. mergeFrom replaces the label and merges into the nested
 * messages, creating each one when it is first seen. equals and hashCode cover the same three
 * fields plus stored unknown fields.
 */
package com.google.cache;

import com.google.protobuf.nano.MessageNano;
import com.google.schema.SchemaNode;

public final class NamedMessage extends com.google.protobuf.nano.ExtendableMessageNano {

  private static volatile NamedMessage[] _emptyArray;
  public String label;
  public SchemaNode detail;
  public CacheSnapshot options;

  public NamedMessage() {
    super();
    // Defaults to an empty string, which writeTo treats as absent.
    label = "";
    detail = null;
    options = null;
    unknownFieldData = null;
    cachedSize = -1;
  }

  public static NamedMessage[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new NamedMessage[0];
        }
      }
    }
    return _emptyArray;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    // An empty label is not written, so after a round trip an empty label and one never set look
    // the same.
    if (!this.label.equals(""))
      output.writeString(1, this.label);
    if (this.detail != null)
      output.a(2, this.detail);
    if (this.options != null)
      output.a(3, this.options);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Mirrors writeTo's conditions exactly, so the computed size counts only what is actually
    // written.
    if (!this.label.equals(""))
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.label);
    if (this.detail != null)
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.detail);
    if (this.options != null)
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.options);
    return size;
  }

  @Override
  public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      // Tags 10, 18 and 26 are fields 1, 2 and 3, each with wire type 2 (length-delimited). A
      // repeated label tag overwrites the earlier value.
      case 10: {
        this.label = input.readString();
        break;
      }
      case 18: {
        // Reuses an existing nested message, so a second occurrence of field 2 merges into it
        // instead of replacing it.
        if(this.detail == null)
          this.detail = new SchemaNode();
        input.readMessage(this.detail);
        break;
      }
      case 26: {
        if(this.options == null)
          this.options = new CacheSnapshot();
        input.readMessage(this.options);
        break;
      }
      // Unrecognised tags are kept by the superclass, and parsing stops if it declines one.
      default: {
        if(!storeUnknownField(input, tag))
          return this;
        break;
      }
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NamedMessage)) {
      return false;
    }
    NamedMessage other = (NamedMessage) o;
    // Treats two null labels as equal, and nested messages are compared with their own equals.
    if (this.label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!this.label.equals(other.label)) {
      return false;
    }
    if (this.detail == null) {
      if (other.detail != null) {
        return false;
      }
    } else if (!this.detail.equals(other.detail)) {
      return false;
    }
    if (this.options == null) {
      if (other.options != null) {
        return false;
      }
    } else if (!this.options.equals(other.options)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // Null fields hash as 0, keeping the result consistent with equals.
    result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
    result = 31 * result + (this.detail == null ? 0 : this.detail.hashCode());
    result = 31 * result + (this.options == null ? 0 : this.options.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }
}
