/*
 * Holds two repeated lists of Record messages and an optional string nextToken, and reads and
 * writes them in protobuf nano wire format. mergeFrom appends each run of field-1 or field-2
 * entries to whatever array is already held, so repeated merges accumulate. writeTo and
 * computeSerializedSize walk items, then extras, then the token, and both skip null slots. The
 * constructor starts both lists at Record's shared empty array instead of null.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemList extends MessageNano {
  // repeated
  public Record[] items;
  // repeated
  public Record[] extras;
  // optional
  public String nextToken;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // Tags 10 and 18 are length-delimited fields 1 and 2 (items and extras), and 26 is field 3,
      // following (field << 3) | wire type.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          int arrayLength = WireFormatNano.b(input, 10);
          int i = this.items == null ? 0 : this.items.length;
          // The new length is the held length plus the count; with 1 item held and a count of 2 it
          // becomes 3, with slot 1 filled in the loop and slot 2 after it.
          Record[] newArray = new Record[(arrayLength + i)];
          if (i != 0) {
            System.arraycopy(this.items, 0, newArray, 0, i);
          }
          // Stopping one short keeps the input.a() call between elements from running after the
          // last one; the outer loop's own call follows it.
          while (i < newArray.length - 1) {
            newArray[i] = new Record();
            input.a(newArray[i]);
            input.a();
            i++;
          }
          newArray[i] = new Record();
          input.a(newArray[i]);
          this.items = newArray;
          break;
        case 18:
          // Uses the same append steps as items, with separate counters, so entries from the two
          // lists never mix.
          int i2 = WireFormatNano.b(input, 18);
          int i3 = this.extras == null ? 0 : this.extras.length;
          Record[] newArray2 = new Record[(i2 + i3)];
          if (i3 != 0) {
            System.arraycopy(this.extras, 0, newArray2, 0, i3);
          }
          while (i3 < newArray2.length - 1) {
            newArray2[i3] = new Record();
            input.a(newArray2[i3]);
            input.a();
            i3++;
          }
          newArray2[i3] = new Record();
          input.a(newArray2[i3]);
          this.extras = newArray2;
          break;
        case 26:
          this.nextToken = input.e();
          break;
        default:
          // A false result ends parsing with the lists and token read so far.
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public ItemList() {
    // Both lists start at the same array from Record.emptyArray, so a fresh instance allocates no
    // list arrays and writes nothing for them.
    this.items = Record.emptyArray();
    this.extras = Record.emptyArray();
    this.nextToken = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemList)) {
      return false;
    }
    ItemList other = (ItemList) o;
    // The two lists are compared before the token, and the first mismatch returns false.
    if (!InternalNano.a(this.items, other.items)) {
      return false;
    }
    if (!InternalNano.a(this.extras, other.extras)) {
      return false;
    }
    if (this.nextToken == null) {
      if (other.nextToken != null) {
        z = false;
      }
    } else if (!this.nextToken.equals(other.nextToken)) {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    // The running value is ((items term + 527) * 31 + extras term) * 31, and then the token's hash
    // is added, with a null token counting as 0.
    int hashCode = ((InternalNano.a(this.items) + 527) * 31) + InternalNano.a(this.extras);
    int i2 = hashCode * 31;
    if (this.nextToken != null) {
      i = this.nextToken.hashCode();
    }
    return i2 + i;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    int i;
    Record element;
    // Null slots are skipped here and in computeSerializedSize alike, so the size stays equal to
    // the bytes written.
    if (this.items != null && this.items.length > 0) {
      for (i = 0; i < this.items.length; i++) {
        element = this.items[i];
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    if (this.extras != null && this.extras.length > 0) {
      for (i = 0; i < this.extras.length; i++) {
        element = this.extras[i];
        if (element != null) {
          output.a(2, element);
        }
      }
    }
    if (this.nextToken != null) {
      output.a(3, this.nextToken);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = 0;
    int size = super.computeSerializedSize();
    if (this.items != null && this.items.length > 0) {
      for (int i2 = 0; i2 < this.items.length; i2++) {
        Record element = this.items[i2];
        if (element != null) {
          size += CodedOutputByteBufferNano.b(1, element);
        }
      }
    }
    if (this.extras != null && this.extras.length > 0) {
      for (int i3 = 0; i3 < this.extras.length; i3++) {
        Record element2 = this.extras[i3];
        if (element2 != null) {
          size += CodedOutputByteBufferNano.b(2, element2);
        }
      }
    }
    if (this.nextToken != null) {
      return size + CodedOutputByteBufferNano.b(3, this.nextToken);
    }
    return size;
  }
}
