/*
 * Holds a session message of thirteen fields, two of them repeated (tags and items), and converts
 * it to and from the protobuf nano wire format. mergeFrom overwrites single fields and appends
 * each run of repeated elements to a newly sized array that keeps the existing ones.
 * computeSerializedSize and writeTo walk the same fields in ascending field number. Both skip null
 * fields and null array entries, but not title. Nested ClientConfig messages are sized and written
 * through the shared encoder.
 */
package com.google.logging.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class SessionRecord
  extends ExtendableMessageNano
{
  public String author = null;
  public String description = null;
  public Long createdAt = null;
  public Integer limit = null;
  /**
   * Repeated fields start as empty arrays rather than null; mergeFrom swaps in a new array instead
   * of growing the old one in place.
   */
  public ClientConfig[] items = ClientConfig.emptyArray();
  public Integer offset = null;
  public Boolean published = null;
  public Integer sortOrder = null;
  public String summary = null;
  public String[] tags = WireFormatNano.f;
  public String title = null;
  public Long updatedAt = null;
  public String url = null;
  
  public SessionRecord()
  {
    unknownFieldData = null;
    cachedSize = -1;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    for (;;)
    {
      int m = input.a();
      // Cases are wire tags: 10 and 34 are fields 1 and 4, length-delimited, and 136 is field 17
      // as a varint (17 times 8 plus 0), which needs two bytes on the wire.
      switch (m)
      {
      case 0: 
        // end of input
        return this;
      case 10: 
        this.title = input.e();
        break;
      case 34: 
      {
        int k = WireFormatNano.b(input, 34);
        int j;
        // A null array counts as empty, so j is the number of existing elements kept.
        if (this.tags == null) {
          j = 0;
        } else {
          j = this.tags.length;
        }
        // Example: with 2 tags held and k = 3, the new array has 5 slots; slots 0 and 1 are
        // copied, the loop fills 2 and 3, and the read after the loop fills 4.
        String[] arrayOfString = new String[k + j];
        if (j != 0) {
          System.arraycopy(this.tags, 0, arrayOfString, 0, j);
        }
        // every element but the last is followed by the next repeated tag
        while (j < arrayOfString.length - 1)
        {
          arrayOfString[j] = input.e();
          input.a();
          j += 1;
        }
        // Reading the last element outside the loop leaves whatever follows the run for the outer
        // switch.
        arrayOfString[j] = input.e();
        this.tags = arrayOfString;
        break;
      }
      case 66: 
        this.description = input.e();
        break;
      case 72: 
        this.updatedAt = Long.valueOf(input.j());
        break;
      case 82: 
      {
        int i = WireFormatNano.b(input, 82);
        int j;
        if (this.items == null) {
          j = 0;
        } else {
          j = this.items.length;
        }
        ClientConfig[] arrayOfClientConfig = new ClientConfig[i + j];
        if (j != 0) {
          System.arraycopy(this.items, 0, arrayOfClientConfig, 0, j);
        }
        // Same growth as for tags; each new slot gets a fresh ClientConfig that is passed to the
        // input to be filled.
        while (j < arrayOfClientConfig.length - 1)
        {
          arrayOfClientConfig[j] = new ClientConfig();
          input.a(arrayOfClientConfig[j]);
          input.a();
          j += 1;
        }
        arrayOfClientConfig[j] = new ClientConfig();
        input.a(arrayOfClientConfig[j]);
        this.items = arrayOfClientConfig;
        break;
      }
      case 88: 
        this.limit = Integer.valueOf(input.i());
        break;
      case 96: 
        this.offset = Integer.valueOf(input.i());
        break;
      case 104: 
        this.createdAt = Long.valueOf(input.j());
        break;
      case 114: 
        this.url = input.e();
        break;
      case 122: 
        this.author = input.e();
        break;
      case 130: 
        this.summary = input.e();
        break;
      case 136: 
      {
        int k = input.i();
        // only the known enum values are kept, others are dropped
        switch (k)
        {
        // For example, a value of 2 leaves sortOrder as it was, possibly null.
        case 0: 
        case 1: 
          this.sortOrder = Integer.valueOf(k);
        }
        break;
      }
      case 144: 
        this.published = Boolean.valueOf(input.d());
        break;
      default: 
        // A false return stops parsing and keeps the fields read so far.
        if (!storeUnknownField(input, m)) {
          return this;
        }
        break;
      }
    }
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int m = super.computeSerializedSize();
    // title is counted and written unconditionally, unlike every other single field here.
    int j = m + CodedOutputByteBufferNano.b(1, this.title);
    int i = j;
    int k;
    int n;
    if (this.tags != null)
    {
      i = j;
      if (this.tags.length > 0)
      {
        // n counts the non-null tags and k sums their encoded lengths; null entries add nothing.
        n = 0;
        k = 0;
        i = 0;
        while (i < this.tags.length)
        {
          String str = this.tags[i];
          m = k;
          int i1 = n;
          if (str != null)
          {
            i1 = n + 1;
            m = k + CodedOutputByteBufferNano.a(str);
          }
          i += 1;
          k = m;
          n = i1;
        }
        // Each field-4 tag fits in one byte, so n * 1 adds the tag bytes. For example, tags {"ab",
        // null, "c"} give n = 2 and k equal to the encoded sizes of the two strings.
        i = j + k + n * 1;
      }
    }
    j = i;
    if (this.description != null) {
      j = i + CodedOutputByteBufferNano.b(8, this.description);
    }
    i = j;
    if (this.updatedAt != null) {
      i = j + CodedOutputByteBufferNano.e(9, this.updatedAt.longValue());
    }
    j = i;
    if (this.items != null)
    {
      j = i;
      if (this.items.length > 0)
      {
        k = 0;
        j = i;
        while (k < this.items.length)
        {
          ClientConfig localClientConfig = this.items[k];
          n = j;
          if (localClientConfig != null) {
            // Null entries are skipped here and in writeTo alike, so the size matches the bytes
            // written.
            n = j + CodedOutputByteBufferNano.b(10, localClientConfig);
          }
          k += 1;
          j = n;
        }
      }
    }
    i = j;
    if (this.limit != null) {
      i = j + CodedOutputByteBufferNano.g(11, this.limit.intValue());
    }
    k = i;
    if (this.offset != null) {
      k = i + CodedOutputByteBufferNano.g(12, this.offset.intValue());
    }
    i = k;
    if (this.createdAt != null) {
      i = k + CodedOutputByteBufferNano.e(13, this.createdAt.longValue());
    }
    j = i;
    if (this.url != null) {
      j = i + CodedOutputByteBufferNano.b(14, this.url);
    }
    i = j;
    if (this.author != null) {
      i = j + CodedOutputByteBufferNano.b(15, this.author);
    }
    j = i;
    if (this.summary != null) {
      j = i + CodedOutputByteBufferNano.b(16, this.summary);
    }
    i = j;
    if (this.sortOrder != null) {
      i = j + CodedOutputByteBufferNano.f(17, this.sortOrder.intValue());
    }
    m = i;
    if (this.published != null)
    {
      this.published.booleanValue();
      m = i + (CodedOutputByteBufferNano.c(18) + 1);
    }
    return m;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // j stays 0 and only serves as the start index of the items loop.
    int j = 0;
    output.a(1, this.title);
    int i;
    if ((this.tags != null) && (this.tags.length > 0))
    {
      i = 0;
      while (i < this.tags.length)
      {
        String str = this.tags[i];
        if (str != null) {
          output.a(4, str);
        }
        i += 1;
      }
    }
    if (this.description != null) {
      output.a(8, this.description);
    }
    if (this.updatedAt != null) {
      output.a(9, this.updatedAt.longValue());
    }
    if ((this.items != null) && (this.items.length > 0))
    {
      i = j;
      while (i < this.items.length)
      {
        ClientConfig localClientConfig = this.items[i];
        if (localClientConfig != null) {
          output.a(10, localClientConfig);
        }
        i += 1;
      }
    }
    if (this.limit != null) {
      output.c(11, this.limit.intValue());
    }
    if (this.offset != null) {
      output.c(12, this.offset.intValue());
    }
    if (this.createdAt != null) {
      output.a(13, this.createdAt.longValue());
    }
    if (this.url != null) {
      output.a(14, this.url);
    }
    if (this.author != null) {
      output.a(15, this.author);
    }
    if (this.summary != null) {
      output.a(16, this.summary);
    }
    if (this.sortOrder != null) {
      output.a(17, this.sortOrder.intValue());
    }
    if (this.published != null) {
      output.a(18, this.published.booleanValue());
    }
    super.writeTo(output);
  }
}
