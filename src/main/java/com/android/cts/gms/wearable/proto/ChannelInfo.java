/*
 * Protobuf-nano message with seven fields: two ints (code and port), four strings and a byte
 * array. mergeFrom overwrites each field as its tag arrives. writeTo writes every field except
 * content even at its default. computeSerializedSize has to count the same bytes in the same cases
 * because the library caches the result; equals and hashCode cover all seven fields.
 */
package com.android.cts.gms.wearable.proto;

import java.io.IOException;
import java.util.Arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ChannelInfo extends MessageNano
{
  /**
   * Fields start at their wire defaults; content is the only one that writeTo omits when it holds
   * its default.
   */
  public int code = 0;
  public String host = "";
  public String path = "";
  public String query = "";
  public int port = 0;
  public String scheme = "";
  public byte[] content = WireFormatNano.EMPTY_BYTES;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    // Tags 8 and 40 are fields 1 and 5 as varints. Tags 18, 26, 34, 50 and 58 are the
    // length-delimited fields 2, 3, 4, 6 and 7. A tag of 0 marks the end of the input.
    int tag = input.readTag();
    for (;;)
    {
      switch (tag)
      {
      case 0: 
        return this;
      case 8: 
        this.code = input.i();
        tag = input.readTag();
        break;
      case 18: 
        this.host = input.readString();
        tag = input.readTag();
        break;
      case 26: 
        this.path = input.readString();
        tag = input.readTag();
        break;
      case 34: 
        this.query = input.readString();
        tag = input.readTag();
        break;
      case 40: 
        this.port = input.i();
        tag = input.readTag();
        break;
      case 50: 
        this.scheme = input.readString();
        tag = input.readTag();
        break;
      case 58: 
        this.content = input.readBytes();
        tag = input.readTag();
        break;
      // Unlisted tags go to parseUnknownField; a false result ends parsing and keeps the fields
      // read so far.
      default: 
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
        tag = input.readTag();
        break;
      }
    }
  }
  
  public ChannelInfo()
  {
    // A cachedSize of -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ChannelInfo)) {
      return false;
    }
    ChannelInfo other = (ChannelInfo)obj;
    if (this.code != other.code) {
      return false;
    }
    if (this.host == null)
    {
      if (other.host != null) {
        return false;
      }
    }
    else if (!this.host.equals(other.host)) {
      return false;
    }
    if (this.path == null)
    {
      if (other.path != null) {
        return false;
      }
    }
    else if (!this.path.equals(other.path)) {
      return false;
    }
    if (this.query == null)
    {
      if (other.query != null) {
        return false;
      }
    }
    else if (!this.query.equals(other.query)) {
      return false;
    }
    if (this.port != other.port) {
      return false;
    }
    if (this.scheme == null)
    {
      if (other.scheme != null) {
        return false;
      }
    }
    else if (!this.scheme.equals(other.scheme)) {
      return false;
    }
    // Byte arrays are compared by content, so two distinct arrays holding the same bytes count as
    // equal.
    return Arrays.equals(this.content, other.content);
  }
  
  @Override
  public final int hashCode()
  {
    // 527 is 17 × 31; each further field is folded in as 31 * (hash + field), so field order
    // affects the result.
    int i = 31 * (this.code + 527);
    i = 31 * (i + (this.host == null ? 0 : this.host.hashCode()));
    i = 31 * (i + (this.path == null ? 0 : this.path.hashCode()));
    i = 31 * (i + (this.query == null ? 0 : this.query.hashCode()));
    i = 31 * (i + this.port);
    i = 31 * (i + (this.scheme == null ? 0 : this.scheme.hashCode()));
    return i + Arrays.hashCode(this.content);
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException
  {
    output.a(1, this.code);
    // The string fields are written even when empty, unlike content below.
    output.writeString(2, this.host);
    output.writeString(3, this.path);
    output.writeString(4, this.query);
    output.a(5, this.port);
    output.writeString(6, this.scheme);
    if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(7, this.content);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    // Adds one term per field in writeTo's order, and counts content only when it is non-empty,
    // exactly as writeTo does.
    int i = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.code) + CodedOutputByteBufferNano.computeStringSize(2, this.host) + CodedOutputByteBufferNano.computeStringSize(3, this.path) + CodedOutputByteBufferNano.computeStringSize(4, this.query) + CodedOutputByteBufferNano.f(5, this.port) + CodedOutputByteBufferNano.computeStringSize(6, this.scheme);
    if (!Arrays.equals(this.content, WireFormatNano.EMPTY_BYTES)) {
      i += CodedOutputByteBufferNano.computeBytesSize(7, this.content);
    }
    return i;
  }
}
