/*
 * Protobuf-nano wrapper message holding up to nine optional nested messages on fields 4 to 12,
 * plus a boolean on field 13. Each nested member stays null until its tag is seen; mergeFrom then
 * allocates it and merges any later entries into it. writeTo and computeSerializedSize handle only
 * non-null members, so an envelope carrying one nested message serialises to just that field.
 * equals and hashCode recurse into every nested message.
 */
package com.android.cts.gms.wearable.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class WearableEnvelope extends MessageNano
{
  /**
   * null is the absent state for each nested member: writeTo skips it, computeSerializedSize
   * leaves it out and equals compares it as a value.
   */
  public PeerInfo peer = null;
  public StringMessage channel = null;
  public NamedValueMessage capability = null;
  public ValueRecordMessage dataItem = null;
  public Status2 payload = null;
  public Extras connection = null;
  public ChannelInfo nodeInfo = null;
  public EmptyMessage status = null;
  public BlobMessage extra = null;
  /**
   * done is written only when true, so false and absent look the same on the wire.
   */
  public boolean done = false;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    // Tags 34 to 98 rise in steps of 8 because they are fields 4 to 12 with wire type 2, for
    // example 34 = 4 << 3 | 2. Tag 104 is field 13 as a varint, and 0 marks the end of the input.
    int tag = input.readTag();
    for (;;)
    {
      switch (tag)
      {
      case 0: 
        return this;
      case 34: 
        // The member is allocated only when null, so a repeated field-4 entry is merged into the
        // existing PeerInfo. Every other nested case below follows the same rule.
        if (this.peer == null) {
          this.peer = new PeerInfo();
        }
        input.readMessage(this.peer);
        tag = input.readTag();
        break;
      case 42: 
        if (this.channel == null) {
          this.channel = new StringMessage();
        }
        input.readMessage(this.channel);
        tag = input.readTag();
        break;
      case 50: 
        if (this.capability == null) {
          this.capability = new NamedValueMessage();
        }
        input.readMessage(this.capability);
        tag = input.readTag();
        break;
      case 58: 
        if (this.dataItem == null) {
          this.dataItem = new ValueRecordMessage();
        }
        input.readMessage(this.dataItem);
        tag = input.readTag();
        break;
      case 66: 
        if (this.payload == null) {
          this.payload = new Status2();
        }
        input.readMessage(this.payload);
        tag = input.readTag();
        break;
      case 74: 
        if (this.connection == null) {
          this.connection = new Extras();
        }
        input.readMessage(this.connection);
        tag = input.readTag();
        break;
      case 82: 
        if (this.nodeInfo == null) {
          this.nodeInfo = new ChannelInfo();
        }
        input.readMessage(this.nodeInfo);
        tag = input.readTag();
        break;
      case 90: 
        if (this.status == null) {
          this.status = new EmptyMessage();
        }
        input.readMessage(this.status);
        tag = input.readTag();
        break;
      case 98: 
        if (this.extra == null) {
          this.extra = new BlobMessage();
        }
        input.readMessage(this.extra);
        tag = input.readTag();
        break;
      case 104: 
        this.done = input.readBool();
        tag = input.readTag();
        break;
      // Unlisted tags go to parseUnknownField; a false result ends parsing and keeps the members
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
  
  public WearableEnvelope()
  {
    // A cachedSize of -1 marks the serialized size as not yet computed, so the first size query
    // walks every non-null member.
    this.cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof WearableEnvelope)) {
      return false;
    }
    WearableEnvelope other = (WearableEnvelope)obj;
    // Each nested member is compared null-safely by delegating to its own equals, so equality is
    // deep across the whole message tree.
    if (this.peer == null)
    {
      if (other.peer != null) {
        return false;
      }
    }
    else if (!this.peer.equals(other.peer)) {
      return false;
    }
    if (this.channel == null)
    {
      if (other.channel != null) {
        return false;
      }
    }
    else if (!this.channel.equals(other.channel)) {
      return false;
    }
    if (this.capability == null)
    {
      if (other.capability != null) {
        return false;
      }
    }
    else if (!this.capability.equals(other.capability)) {
      return false;
    }
    if (this.dataItem == null)
    {
      if (other.dataItem != null) {
        return false;
      }
    }
    else if (!this.dataItem.equals(other.dataItem)) {
      return false;
    }
    if (this.payload == null)
    {
      if (other.payload != null) {
        return false;
      }
    }
    else if (!this.payload.equals(other.payload)) {
      return false;
    }
    if (this.connection == null)
    {
      if (other.connection != null) {
        return false;
      }
    }
    else if (!this.connection.equals(other.connection)) {
      return false;
    }
    if (this.nodeInfo == null)
    {
      if (other.nodeInfo != null) {
        return false;
      }
    }
    else if (!this.nodeInfo.equals(other.nodeInfo)) {
      return false;
    }
    if (this.status == null)
    {
      if (other.status != null) {
        return false;
      }
    }
    else if (!this.status.equals(other.status)) {
      return false;
    }
    if (this.extra == null)
    {
      if (other.extra != null) {
        return false;
      }
    }
    else if (!this.extra.equals(other.extra)) {
      return false;
    }
    return this.done == other.done;
  }
  
  @Override
  public final int hashCode()
  {
    // Uses the same 527 and 31 scheme as the nested classes: each null member contributes 0, and
    // done contributes 1231 or 1237.
    int i = 31 * ((this.peer == null ? 0 : this.peer.hashCode()) + 527);
    i = 31 * (i + (this.channel == null ? 0 : this.channel.hashCode()));
    i = 31 * (i + (this.capability == null ? 0 : this.capability.hashCode()));
    i = 31 * (i + (this.dataItem == null ? 0 : this.dataItem.hashCode()));
    i = 31 * (i + (this.payload == null ? 0 : this.payload.hashCode()));
    i = 31 * (i + (this.connection == null ? 0 : this.connection.hashCode()));
    i = 31 * (i + (this.nodeInfo == null ? 0 : this.nodeInfo.hashCode()));
    i = 31 * (i + (this.status == null ? 0 : this.status.hashCode()));
    i = 31 * (i + (this.extra == null ? 0 : this.extra.hashCode()));
    return i + (this.done ? 1231 : 1237);
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException
  {
    // Members are written in ascending field order. Each writeMessage emits the tag, the length
    // and the nested bytes, taking the length from the nested message's serialized size.
    if (this.peer != null) {
      output.writeMessage(4, this.peer);
    }
    if (this.channel != null) {
      output.writeMessage(5, this.channel);
    }
    if (this.capability != null) {
      output.writeMessage(6, this.capability);
    }
    if (this.dataItem != null) {
      output.writeMessage(7, this.dataItem);
    }
    if (this.payload != null) {
      output.writeMessage(8, this.payload);
    }
    if (this.connection != null) {
      output.writeMessage(9, this.connection);
    }
    if (this.nodeInfo != null) {
      output.writeMessage(10, this.nodeInfo);
    }
    if (this.status != null) {
      output.writeMessage(11, this.status);
    }
    if (this.extra != null) {
      output.writeMessage(12, this.extra);
    }
    // A false done adds nothing, matching the conditional term in computeSerializedSize.
    if (this.done) {
      output.writeBool(13, this.done);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    // Must include exactly the members writeTo writes; an envelope with nothing set sizes to
    // whatever super reports.
    int i = super.computeSerializedSize();
    if (this.peer != null) {
      i += CodedOutputByteBufferNano.computeMessageSize(4, this.peer);
    }
    if (this.channel != null) {
      i += CodedOutputByteBufferNano.computeMessageSize(5, this.channel);
    }
    if (this.capability != null) {
      i += CodedOutputByteBufferNano.computeMessageSize(6, this.capability);
    }
    if (this.dataItem != null) {
      i += CodedOutputByteBufferNano.computeMessageSize(7, this.dataItem);
    }
    if (this.payload != null) {
      i += CodedOutputByteBufferNano.computeMessageSize(8, this.payload);
    }
    if (this.connection != null) {
      i += CodedOutputByteBufferNano.computeMessageSize(9, this.connection);
    }
    if (this.nodeInfo != null) {
      i += CodedOutputByteBufferNano.computeMessageSize(10, this.nodeInfo);
    }
    if (this.status != null) {
      i += CodedOutputByteBufferNano.computeMessageSize(11, this.status);
    }
    if (this.extra != null) {
      i += CodedOutputByteBufferNano.computeMessageSize(12, this.extra);
    }
    if (this.done) {
      // The boolean value is a single varint byte, so only the tag size has to be computed.
      i += CodedOutputByteBufferNano.computeTagSize(13) + 1;
    }
    return i;
  }
}
