package com.google.ac.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * A group of affiliated credentials: b (the credentials, 2) and d (the group's other application
 * urls, 4).
 */
public final class c_2 extends ExtendableMessageNano {
  public b_2[] b;
  /**
   * Both arrays start empty, not null. The null checks below still accept null if a caller sets
   * it.
   */
  public String[] d;

  public c_2() {
    this.b = b_2.emptyArray();
    this.d = WireFormatNano.EMPTY_STRING_ARRAY;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.b != null && this.b.length > 0) {
      for (b_2 element : this.b) {
        // Null elements are skipped here and in writeTo alike, so the size matches the bytes
        // written.
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
    }
    if (this.d != null && this.d.length > 0) {
      for (String element : this.d) {
        if (element != null) {
          size += CodedOutputByteBufferNano.computeStringSize(4, element);
        }
      }
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 18:
          // This counts how many tag-18 entries follow in a row, then the input is rewound to the
          // first one. For example, 2 existing and 3 new entries give an array of 5.
          int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int n = this.b == null ? 0 : this.b.length;
          b_2[] newArray = new b_2[length + n];
          if (n != 0) {
            System.arraycopy(this.b, 0, newArray, 0, n);
          }
          while (n < newArray.length - 1) {
            newArray[n] = new b_2();
            input.readMessage(newArray[n]);
            // Every entry but the last is followed by its next tag 18, which is consumed here.
            input.readTag();
            n++;
          }
          // The last entry is read without the tag after it, because the outer loop reads that
          // tag.
          newArray[n] = new b_2();
          input.readMessage(newArray[n]);
          this.b = newArray;
          break;
        case 34:
          // Field 4 (tag 34) is read the same way. New strings are added after any already in d.
          int length2 = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
          int n2 = this.d == null ? 0 : this.d.length;
          String[] newArray2 = new String[length2 + n2];
          if (n2 != 0) {
            System.arraycopy(this.d, 0, newArray2, 0, n2);
          }
          while (n2 < newArray2.length - 1) {
            newArray2[n2] = input.readString();
            input.readTag();
            n2++;
          }
          newArray2[n2] = input.readString();
          this.d = newArray2;
          break;
        default:
          if (storeUnknownField(input, tag)) {
            break;
          }
          return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.b != null && this.b.length > 0) {
      for (b_2 element : this.b) {
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    if (this.d != null && this.d.length > 0) {
      for (String element : this.d) {
        if (element != null) {
          output.writeString(4, element);
        }
      }
    }
    super.writeTo(output);
  }
}
