/*
 * Holds a protobuf nano message made only of three nested messages: ItemDetails (field 1),
 * LabeledStrings (field 2) and CacheTag (field 3). mergeFrom reads tags until end of input. For
 * each known field it creates the child if absent and lets the child parse its length-delimited
 * body. It stores other fields as unknown data. writeTo emits each present child with a length
 * prefix, then the unknown fields. computeSerializedSize mirrors that order, and equals and
 * hashCode delegate to each child.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class CacheRecord extends ExtendableMessageNano {
  public ItemDetails origin;
  public LabeledStrings rule;
  public CacheTag meta;

  public CacheRecord() {
    this.origin = null;
    this.rule = null;
    this.meta = null;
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
        if (this.origin == null)
          this.origin = new ItemDetails();
        input.readMessage(this.origin);
        break;
      case 18:
        // LabeledStrings is created lazily, and a second occurrence of field 2 merges into the
        // first.
        if (this.rule == null)
          this.rule = new LabeledStrings();
        input.readMessage(this.rule);
        break;
      case 26:
        if (this.meta == null)
          this.meta = new CacheTag();
        input.readMessage(this.meta);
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
    else if (!(obj instanceof CacheRecord))
    {
      equal = false;
    }
    else
    {
      CacheRecord other = (CacheRecord)obj;
      // Children are compared with their own equals, so two records match only if each nested
      // message matches field by field.
      if (this.origin == null ? other.origin != null : !this.origin.equals(other.origin))
        equal = false;
      else if (this.rule == null ? other.rule != null : !this.rule.equals(other.rule))
        equal = false;
      else if (this.meta == null ? other.meta != null : !this.meta.equals(other.meta))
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
    result = 31 * result + (this.origin == null ? 0 : this.origin.hashCode());
    result = 31 * result + (this.rule == null ? 0 : this.rule.hashCode());
    result = 31 * result + (this.meta == null ? 0 : this.meta.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.origin != null)
      output.writeMessage(1, this.origin);
    // Each child is prefixed with its length, so its serialized size is computed before it is
    // written.
    if (this.rule != null)
      output.writeMessage(2, this.rule);
    if (this.meta != null)
      output.writeMessage(3, this.meta);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    // The base result covers stored unknown fields. Each nested size adds the tag, the length
    // prefix and the body.
    int size = super.computeSerializedSize();
    if (this.origin != null)
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.origin);
    if (this.rule != null)
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.rule);
    if (this.meta != null)
      size += CodedOutputByteBufferNano.computeMessageSize(3, this.meta);
    return size;
  }
}
