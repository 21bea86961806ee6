/*
 * Carries a list of NamedMessage items, an optional SearchResponse header and a name string as a
 * protobuf nano message on fields 1, 2 and 3. writeTo and computeSerializedSize apply the same
 * skip rules in the same field order, so the size computed ahead of time matches what is written,
 * and both add the unknown-field data kept by the superclass. mergeFrom reads tags in a loop: it
 * appends to items, merges into the existing header, overwrites name, and hands any other nonzero
 * tag to storeUnknownField. equals and hashCode cover the same three fields plus the unknown-field
 * data.
 */
package com.google.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Envelope extends ExtendableMessageNano {
  public NamedMessage[] items;
  public SearchResponse header;
  public String name;

  /**
   * Defaults are an empty items array, no header and an empty name, and writeTo emits nothing for
   * any of these; -1 in cachedSize marks the serialized size as not yet computed.
   */
  public Envelope() {
    items = NamedMessage.emptyArray();
    header = null;
    name = "";
    unknownFieldData = null;
    cachedSize = -1;
  }

  public final boolean equals(Object o) {
    boolean flag;

    if (o == this) {
      flag = true;
    } else if (!(o instanceof Envelope)) {
      flag = false;
    } else {
      Envelope envelope = (Envelope)o;
      if (!InternalNano.equals(items, envelope.items)) {
        flag = false;
      } else if (header == null ? envelope.header != null : !header.equals(envelope.header)) {
        flag = false;
      } else if (name == null ? envelope.name != null : !name.equals(envelope.name)) {
        flag = false;
      } else {
        flag = unknownFieldDataEquals(envelope);
      }
    }
    return flag;
  }

  public final int hashCode() {
    // Seeds with 17 and folds each field in with a multiplier of 31, in the same order equals
    // checks them, with a null header or name contributing 0; for an all-default instance this is
    // ((17*31 + hash(items))*31 + 0)*31 + name.hashCode(), then *31 plus the unknown-field hash.
    return (((17 * 31 + InternalNano.hashCode(items)) * 31 + (header == null ? 0 : header.hashCode())) * 31 + (name == null ? 0 : name.hashCode())) * 31 + unknownFieldDataHashCode();
  }

  public final void writeTo(CodedOutputByteBufferNano outputByteBufferNano)
    throws IOException
  {
    if ((items != null) && (items.length > 0))
      for (int i = 0; i < items.length; i++)
      {
        NamedMessage namedMessage = items[i];
        // Null slots in items are skipped here and in computeSerializedSize alike, so the two stay
        // consistent.
        if (namedMessage != null) {
          outputByteBufferNano.a(1, namedMessage);
        }
      }
    if (header != null) {
      outputByteBufferNano.a(2, header);
    }
    // An empty name is not written, so after a round trip an empty name and an unset one look the
    // same.
    if (!name.equals("")) {
      outputByteBufferNano.writeString(3, name);
    }
    super.writeTo(outputByteBufferNano);
  }

  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if ((items != null) && (items.length > 0)) {
      for (int j = 0; j < items.length; j++)
      {
        NamedMessage namedMessage = items[j];
        if (namedMessage != null) {
          i += CodedOutputByteBufferNano.b(1, namedMessage);
        }
      }
    }
    if (header != null) {
      i += CodedOutputByteBufferNano.b(2, header);
    }
    if (!name.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(3, name);
    }
    return i;
  }

  public final MessageNano mergeFrom(CodedInputByteBufferNano inputByteBufferNano) throws IOException {
    while (true) {
      // Each pass switches on this value as the tag; 0 ends the message, and so does a tag that
      // storeUnknownField refuses.
      int tag = inputByteBufferNano.a();
      switch (tag)
      {
      default:
        if (!storeUnknownField(inputByteBufferNano, tag)) return this;
        break;
      case 0:
        return this;
      // Tag 10 is field 1 with wire type 2, so each item is a length-delimited NamedMessage. The
      // array grows by count: old entries are copied first and new ones are appended. Every new
      // slot except the last is read and then followed by the same a() call the outer loop uses
      // for tags. The last slot is read without it, so the outer loop makes that call next.
      // Example: 2 existing items and count 3 give length 5, with slots 2 and 3 filled in the loop
      // and slot 4 after it.
      case 10:
        int count = WireFormatNano.b(inputByteBufferNano, 10);
        int length;
        if (items == null)
          length = 0;
        else {
          length = items.length;
        }
        NamedMessage[] arrayOfNamedMessage = new NamedMessage[count + length];
        if (length != 0) {
          System.arraycopy(items, 0, arrayOfNamedMessage, 0, length);
        }int index;
        for (index = length; index < arrayOfNamedMessage.length - 1; index++) {
          arrayOfNamedMessage[index] = new NamedMessage();
          inputByteBufferNano.readMessage(arrayOfNamedMessage[index]);
          inputByteBufferNano.a();
        }
        arrayOfNamedMessage[index] = new NamedMessage();
        inputByteBufferNano.readMessage(arrayOfNamedMessage[index]);
        items = arrayOfNamedMessage;
        break;
      // Tag 18 is field 2; a repeated header merges into the existing object instead of replacing
      // it.
      case 18:
        if (header == null) {
          header = new SearchResponse();
        }
        inputByteBufferNano.readMessage(header);
        break;
      // Tag 26 is field 3; a later occurrence overwrites the earlier name. With no break, control
      // leaves the switch and the loop continues.
      case 26:
        name = inputByteBufferNano.e();
      }
    }
  }
}
