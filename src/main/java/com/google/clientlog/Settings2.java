/*
 * Holds a repeated integer list plus two flags and two integers as a protobuf nano message.
 * mergeFrom accepts the list in either unpacked form (tag 8, one tag per element) or packed form
 * (tag 10, one length-delimited run), appending each occurrence after the elements already held.
 * writeTo always emits the unpacked form, one field-1 entry per element, and computeSerializedSize
 * counts the same bytes. equals and hashCode compare the array by content through InternalNano.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Settings2
    extends ExtendableMessageNano {

  public int[] values = WireFormatNano.a;
  public Boolean active = null;
  public Integer level = null;
  public Integer weight = null;
  public Boolean verbose = null;

  public Settings2() {
    unknownFieldData = null;
    cachedSize = -1;
  }


  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
          case 0:
              return this;
          default: {
              if (!storeUnknownField(input, tag)) {
                  return this;
              }
              break;
          }
          case 8: {
              // unpacked repeated values: read the run of consecutive tags at once
              int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
              // A null array counts as length 0, and existing elements are copied first so the new
              // run is appended. For example, values of length 2 and a run of 3 give a 5-element
              // array with the old two at indexes 0 and 1.
              int i = this.values == null ? 0 : this.values.length;

              int[] newArray = new int[i + arrayLength];
              if (i != 0) {
                  System.arraycopy(this.values, 0, newArray, 0, i);
              }

              // Fills all but the last slot, calling input.a() between elements. The last element
              // is read after the loop with no trailing input.a(), leaving what follows the run to
              // the outer loop's own call.
              for (; i < newArray.length - 1; ++i) {
                  newArray[i] = input.i();
                  input.a();
              }
              newArray[i] = input.i();

              this.values = newArray;
              break;
          }
          case 10: {
              // packed repeated values: count them first, then rewind and read
              int limit = input.c(input.i());
              int arrayLength = 0;
              // startPos is taken after the length is read, so once the elements are counted the
              // second pass begins again at the first packed number.
              int startPos = input.o();

              while (input.m() > 0) {
                  input.i();
                  ++arrayLength;
              }
              input.e(startPos);

              int i = this.values == null ? 0 : this.values.length;

              int[] newArray = new int[i + arrayLength];
              if (i != 0) {
                  System.arraycopy(this.values, 0, newArray, 0, i);
              }

              // The second pass reads exactly as many numbers as the count found, starting at the
              // old length.
              for (; i < newArray.length; ++i) {
                  newArray[i] = input.i();
              }

              this.values = newArray;
              // input.d gets back the value that was saved from input.c before the run was read.
              input.d(limit);
              break;
          }
          case 16: {

              this.active = Boolean.valueOf(input.d());
              break;
          }
          case 24: {

              int value = input.i();
              // level accepts 1 to 7; for example, 8 is read and dropped, leaving level as it was.
              switch (value) {
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                      this.level = Integer.valueOf(value);
                      break;
              }
              break;
          }
          case 32: {

              this.weight = Integer.valueOf(input.i());
              break;
          }
          case 40: {

              this.verbose = Boolean.valueOf(input.d());
              break;
          }
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Settings2)) {
      return false;
    }
    Settings2 other = (Settings2) o;
    if (!InternalNano.equals(this.values, other.values)) {
      return false;
    }
    if (this.active == null ? other.active != null : !this.active.equals(other.active)) {
      return false;
    }
    if (this.level == null ? other.level != null : !this.level.equals(other.level)) {
      return false;
    }
    if (this.weight == null ? other.weight != null : !this.weight.equals(other.weight)) {
      return false;
    }
    if (this.verbose == null ? other.verbose != null : !this.verbose.equals(other.verbose)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int result = 527 + InternalNano.hashCode(this.values);
    result = 31 * result + (this.active == null ? 0 : this.active.hashCode());
    result = 31 * result + (this.level == null ? 0 : this.level.intValue());
    result = 31 * result + (this.weight == null ? 0 : this.weight.hashCode());
    result = 31 * result + (this.verbose == null ? 0 : this.verbose.hashCode());
    return 31 * result + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // Each element gets its own field-1 entry, even if it arrived packed, so packed input is
    // written back unpacked.
    if (this.values != null && this.values.length > 0) {
        int i = 0;

      while (i < this.values.length) {
          output.a(1, this.values[i]);
          ++i;
      }
    }

    if (this.active != null) {
        output.writeBool(2, this.active.booleanValue());
    }
    if (this.level != null) {
        output.a(3, this.level.intValue());
    }
    if (this.weight != null) {
        output.a(4, this.weight.intValue());
    }
    if (this.verbose != null) {
        output.writeBool(5, this.verbose.booleanValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.values != null && this.values.length > 0) {
      int dataSize = 0;

      for (int i = 0; i < this.values.length; ++i) {
        dataSize += CodedOutputByteBufferNano.b(this.values[i]);
      }

      size += dataSize;
      // The tag for field 1 as a varint is 8, which fits in one byte, so each element adds exactly
      // one tag byte. For example, 3 elements add 3 bytes on top of their values.
      size = size + 1 * this.values.length;
    }

    if (this.active != null) {
      this.active.booleanValue();
      // A bool payload is one varint byte, added to the tag size for fields 2 and 5.
      size += CodedOutputByteBufferNano.c(2) + 1;
    }
    if (this.level != null) {
      size += CodedOutputByteBufferNano.f(3, this.level.intValue());
    }
    if (this.weight != null) {
      size += CodedOutputByteBufferNano.f(4, this.weight.intValue());
    }
    if (this.verbose != null) {
      this.verbose.booleanValue();
      size += CodedOutputByteBufferNano.c(5) + 1;
    }
    return size;
  }
}
