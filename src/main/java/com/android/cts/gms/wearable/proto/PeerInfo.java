/*
 * Protobuf-nano message holding a name string, an optional nested ItemListMessage and a byte
 * array. mergeFrom fills these as their tags arrive and reuses an existing detail instance.
 * writeTo emits name always, payload only when it is non-empty and detail only when it is
 * non-null; computeSerializedSize counts the same cases.
 */
package com.android.cts.gms.wearable.proto;

import java.io.IOException;
import java.util.Arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PeerInfo extends MessageNano
{
  public String name = "";
  /**
   * null means absent: detail is written and sized only when set, and equals treats two nulls as
   * matching.
   */
  public ItemListMessage detail = null;
  public byte[] payload = WireFormatNano.EMPTY_BYTES;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    // Tags 10, 18 and 26 are fields 1 (name), 2 (payload) and 3 (detail), all length-delimited; 0
    // ends the input.
    int tag = input.readTag();
    for (;;)
    {
      switch (tag)
      {
      case 0: 
        return this;
      case 10: 
        this.name = input.readString();
        tag = input.readTag();
        break;
      case 18: 
        this.payload = input.readBytes();
        tag = input.readTag();
        break;
      case 26: 
        // The nested message is created only the first time it is seen, so a second field-3 entry
        // is merged into the existing detail rather than replacing it.
        if (this.detail == null) {
          this.detail = new ItemListMessage();
        }
        input.readMessage(this.detail);
        tag = input.readTag();
        break;
      default: 
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
        tag = input.readTag();
        break;
      }
    }
  }
  
  public PeerInfo()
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
    if (!(obj instanceof PeerInfo)) {
      return false;
    }
    PeerInfo other = (PeerInfo)obj;
    if (this.name == null)
    {
      if (other.name != null) {
        return false;
      }
    }
    else if (!this.name.equals(other.name)) {
      return false;
    }
    if (this.detail == null)
    {
      if (other.detail != null) {
        return false;
      }
    }
    else if (!this.detail.equals(other.detail)) {
      return false;
    }
    return Arrays.equals(this.payload, other.payload);
  }
  
  @Override
  public final int hashCode()
  {
    int i = 31 * ((this.name == null ? 0 : this.name.hashCode()) + 527);
    // detail contributes its own hashCode, so equal nested messages give equal hashes, and a null
    // detail contributes 0.
    i = 31 * (i + (this.detail == null ? 0 : this.detail.hashCode()));
    return i + Arrays.hashCode(this.payload);
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException
  {
    output.writeString(1, this.name);
    if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(2, this.payload);
    }
    if (this.detail != null) {
      output.writeMessage(3, this.detail);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.name);
    if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
      i += CodedOutputByteBufferNano.computeBytesSize(2, this.payload);
    }
    if (this.detail != null) {
      // computeMessageSize includes the nested message's length prefix, which it derives from
      // detail's own serialized size.
      i += CodedOutputByteBufferNano.computeMessageSize(3, this.detail);
    }
    return i;
  }
}
