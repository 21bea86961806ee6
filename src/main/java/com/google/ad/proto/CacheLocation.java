/*
 * Holds a protobuf nano message with a nested ItemDetails (field 1) and four string fields (2 to
 * 5). mergeFrom reads tags until readTag returns 0. It assigns each string directly, parses field
 * 1 into a child object it creates only when needed, and keeps unrecognized fields as unknown
 * data. writeTo writes non-null fields in ascending field order followed by the unknown fields.
 * computeSerializedSize adds exactly those same fields, which keeps the size cached by the base
 * class correct. equals and hashCode walk the fields in declaration order.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class CacheLocation extends ExtendableMessageNano {
  /**
   * Nested message for field 1. It stays null when the field is absent, and it is then neither
   * written nor counted.
   */
  public ItemDetails origin;
  public String host;
  public String path;
  public String scheme;
  public String query;

  public CacheLocation() {
    this.origin = null;
    this.host = null;
    this.path = null;
    this.scheme = null;
    this.query = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default:
        if (!storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 10:
        // An origin already present is merged into, not replaced, when field 1 appears more than
        // once.
        if (this.origin == null)
          this.origin = new ItemDetails();
        input.readMessage(this.origin);
        break;
      case 18:
        this.host = input.readString();
        break;
      case 26:
        this.path = input.readString();
        break;
      case 34:
        this.scheme = input.readString();
        break;
      case 42:
        // Tag 42 is field 5 with the length-delimited wire type. Any tag not listed falls to the
        // default branch.
        this.query = input.readString();
      }
    }
  }

  @Override
  public final boolean equals(Object obj)
  {
    boolean equal;
    if (obj == this)
    {
      equal = true;
    }
    else if (!(obj instanceof CacheLocation))
    {
      equal = false;
    }
    else
    {
      CacheLocation other = (CacheLocation)obj;
      // The first field that differs decides the result. A null field equals only a null field.
      if (this.origin == null ? other.origin != null : !this.origin.equals(other.origin))
        equal = false;
      else if (this.host == null ? other.host != null : !this.host.equals(other.host))
        equal = false;
      else if (this.path == null ? other.path != null : !this.path.equals(other.path))
        equal = false;
      else if (this.scheme == null ? other.scheme != null : !this.scheme.equals(other.scheme))
        equal = false;
      else if (this.query == null ? other.query != null : !this.query.equals(other.query))
        equal = false;
      else
        equal = unknownFieldDataEquals(other);
    }
    return equal;
  }

  @Override
  public final int hashCode()
  {
    int result = 17;
    // Each step multiplies by 31 and adds the next field's hash, using 0 for null, so the same
    // values in different fields give different results.
    result = 31 * result + (this.origin == null ? 0 : this.origin.hashCode());
    result = 31 * result + (this.host == null ? 0 : this.host.hashCode());
    result = 31 * result + (this.path == null ? 0 : this.path.hashCode());
    result = 31 * result + (this.scheme == null ? 0 : this.scheme.hashCode());
    result = 31 * result + (this.query == null ? 0 : this.query.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Fields go out in ascending number order, the same order in which computeSerializedSize adds
    // them.
    if (this.origin != null)
      output.writeMessage(1, this.origin);
    if (this.host != null)
      output.writeString(2, this.host);
    if (this.path != null)
      output.writeString(3, this.path);
    if (this.scheme != null)
      output.writeString(4, this.scheme);
    if (this.query != null)
      output.writeString(5, this.query);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.origin != null)
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.origin);
    if (this.host != null)
      size += CodedOutputByteBufferNano.computeStringSize(2, this.host);
    if (this.path != null)
      size += CodedOutputByteBufferNano.computeStringSize(3, this.path);
    if (this.scheme != null)
      size += CodedOutputByteBufferNano.computeStringSize(4, this.scheme);
    if (this.query != null)
      size += CodedOutputByteBufferNano.computeStringSize(5, this.query);
    return size;
  }
}
