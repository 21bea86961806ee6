/*
 * Carries a boolean, three ints that mergeFrom limits to fixed ranges, and an optional nested
 * Window2, encoded as fields 1 to 5. writeTo and computeSerializedSize skip false, zero and null
 * values in the same way, so the cached size matches the output. mergeFrom creates the Window2 on
 * its first occurrence and merges any later field-5 data into that same object instead of
 * replacing it.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Options extends ExtendableMessageNano<Options> {
  public boolean enabled = false;
  public int style = 0;
  public int align = 0;
  public int level = 0;
  public Window2 window = null;

  public Options() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o)
  {
    return o == this ? true : o instanceof Options ? (this.enabled ==
      ((Options)o).enabled) && (this.style == ((Options)o).style) && (this.align == ((Options)o).align) && (this.level == ((Options)o).level) && (this.window != null ? this.window.equals(((Options)o).window) : ((Options)o).window == null) && (unknownFieldDataEquals((Options)o)) : false;
  }

  @Override
  public final int hashCode()
  {
    int i;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    if (this.enabled)
      i = 1231;
    else
      i = 1237;

    int j = 31 * (i + 527) + this.style;
    int k = 31 * j + this.align;
    int m = 31 * (31 * k + this.level);

    // A null window adds 0, which fits equals, where two null windows count as equal.
    int n = this.window == null ? 0 : this.window.hashCode();
    return ((m + n) * 31 + unknownFieldDataHashCode());
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.enabled) {
      output.writeBool(1, this.enabled);
    }
    if (this.style != 0) {
      output.writeInt32(2, this.style);
    }
    if (this.align != 0) {
      output.writeInt32(3, this.align);
    }
    if (this.level != 0) {
      output.writeInt32(4, this.level);
    }
    if (this.window != null)
      output.writeMessage(5, this.window);

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int n = super.computeSerializedSize();
    if (this.enabled) {
      // A true bool is encoded as a single varint byte after its tag.
      n += (CodedOutputByteBufferNano.computeTagSize(1) + 1);
    }
    if (this.style != 0) {
      n += CodedOutputByteBufferNano.computeInt32Size(2, this.style);
    }
    if (this.align != 0) {
      n += CodedOutputByteBufferNano.computeInt32Size(3, this.align);
    }
    if (this.level != 0) {
      n += CodedOutputByteBufferNano.computeInt32Size(4, this.level);
    }
    if (this.window != null) {
      // computeMessageSize counts the nested window's length prefix as well as its own serialized
      // size.
      n += CodedOutputByteBufferNano.computeMessageSize(5, this.window);
    }
    return n;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      default:
        if (!(storeUnknownField(input, tag)))
          return this;
        break;
      case 0:
        return this;
      case 8:
        this.enabled = input.readBool();
        break;
      case 16:
        // style keeps 0 to 14, align 0 to 4 and level 0 to 2; any other value is read and dropped,
        // leaving the field unchanged.
        int i = input.readInt32();
        switch (i)
        {
        default:
          break;
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
          this.style = i;
        }
        break;
      case 24:
        int j = input.readInt32();
        switch (j)
        {
        default:
          break;
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
          this.align = j;
        }
        break;
      case 32:
        int k = input.readInt32();
        switch (k)
        {
        default:
          break;
        case 0:
        case 1:
        case 2:
          this.level = k;
        }
        break;
      case 42:
        // An existing window is reused, so repeated field-5 data merges into it. This last case
        // has no break, but control simply continues with the next tag.
        if (this.window == null) {
          this.window = new Window2();
        }
        input.readMessage(this.window);
      }
    }
  }
}
