/*
 * Metadata is a protocol buffer message holding ten repeated int fields, numbered 1 through 10 in
 * the order of the intValues names. The message can be encoded, decoded, compared and hashed.
 * mergeFrom accepts each field in either the unpacked form (one tag per value) or the packed form
 * (one length-delimited block), and appends to whatever is already held. writeTo and
 * computeSerializedSize both produce and measure only the unpacked form, one tag per element, so
 * the two must be changed together. Tags that are not recognised are handed to the superclass, and
 * they take part in writing, sizing, equality and hashing.
 */
package com.google.cache;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Metadata extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Holds one shared zero-length array that emptyArray creates lazily; volatile so a thread that
   * skips the lock still sees the finished assignment.
   */
  private static volatile Metadata[] _emptyArray;
  /**
   * Each intValuesN array maps to field number N; null and zero-length arrays are both skipped
   * when writing and sizing.
   */
  public int[] intValues1;
  public int[] intValues2;
  public int[] intValues3;
  public int[] intValues4;
  public int[] intValues5;
  public int[] intValues6;
  public int[] intValues7;
  public int[] intValues8;
  public int[] intValues9;
  public int[] intValues10;

  public Metadata() {
    super();
    // Every field starts as the shared empty array rather than null, so a new message writes
    // nothing and mergeFrom begins appending at index 0.
    intValues1 = WireFormatNano.EMPTY_INT_ARRAY;
    intValues2 = WireFormatNano.EMPTY_INT_ARRAY;
    intValues3 = WireFormatNano.EMPTY_INT_ARRAY;
    intValues4 = WireFormatNano.EMPTY_INT_ARRAY;
    intValues5 = WireFormatNano.EMPTY_INT_ARRAY;
    intValues6 = WireFormatNano.EMPTY_INT_ARRAY;
    intValues7 = WireFormatNano.EMPTY_INT_ARRAY;
    intValues8 = WireFormatNano.EMPTY_INT_ARRAY;
    intValues9 = WireFormatNano.EMPTY_INT_ARRAY;
    intValues10 = WireFormatNano.EMPTY_INT_ARRAY;
    unknownFieldData = null;
    // In the nano runtime, -1 marks the serialized size as not yet computed, so the next size
    // request calls computeSerializedSize.
    cachedSize = -1;
  }

  /**
   * Double-checked lazy initialisation that returns the same zero-length instance on every call;
   * the lock object is shared with other nano messages.
   */
  public static Metadata[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Metadata[0];
        }
      }
    }
    return _emptyArray;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    // Fields are emitted in ascending field-number order, one output.a call per element, each
    // carrying the field number of its array, so {4, 9} in intValues2 becomes two calls with field
    // 2.
    if((this.intValues1 != null) && (this.intValues1.length > 0))
      for(int i = 0; i < this.intValues1.length; i++)
        output.a(1, this.intValues1[i]);
    if((this.intValues2 != null) && (this.intValues2.length > 0))
      for(int i = 0; i < this.intValues2.length; i++)
        output.a(2, this.intValues2[i]);
    if((this.intValues3 != null) && (this.intValues3.length > 0))
      for(int i = 0; i < this.intValues3.length; i++)
        output.a(3, this.intValues3[i]);
    if((this.intValues4 != null) && (this.intValues4.length > 0))
      for(int i = 0; i < this.intValues4.length; i++)
        output.a(4, this.intValues4[i]);
    if((this.intValues5 != null) && (this.intValues5.length > 0))
      for(int i = 0; i < this.intValues5.length; i++)
        output.a(5, this.intValues5[i]);
    if((this.intValues6 != null) && (this.intValues6.length > 0))
      for(int i = 0; i < this.intValues6.length; i++)
        output.a(6, this.intValues6[i]);
    if((this.intValues7 != null) && (this.intValues7.length > 0))
      for(int i = 0; i < this.intValues7.length; i++)
        output.a(7, this.intValues7[i]);
    if((this.intValues8 != null) && (this.intValues8.length > 0))
      for(int i = 0; i < this.intValues8.length; i++)
        output.a(8, this.intValues8[i]);
    if((this.intValues9 != null) && (this.intValues9.length > 0))
      for(int i = 0; i < this.intValues9.length; i++)
        output.a(9, this.intValues9[i]);
    if((this.intValues10 != null) && (this.intValues10.length > 0))
      for(int i = 0; i < this.intValues10.length; i++)
        output.a(10, this.intValues10[i]);
    // Unknown fields kept by mergeFrom are appended after all known fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the superclass size, which covers stored unknown fields, so the total matches
    // the bytes writeTo emits including super.writeTo.
    int size = super.computeSerializedSize();
    if((this.intValues1 != null) && (this.intValues1.length > 0)) {
      int dataSize = 0;
      for(int i = 0; i < this.intValues1.length; i++)
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(this.intValues1[i]);
      size += dataSize;
      // Adds one byte per element for its tag: field numbers 1 to 10 give tags no larger than 80,
      // and any tag below 128 encodes as a single varint byte. For example, three values in
      // intValues1 add 3 plus the summed b results.
      size += 1 * this.intValues1.length;
    }
    if((this.intValues2 != null) && (this.intValues2.length > 0)) {
      int dataSize = 0;
      for(int i = 0; i < this.intValues2.length; i++)
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(this.intValues2[i]);
      size += dataSize;
      size += 1 * this.intValues2.length;
    }
    if((this.intValues3 != null) && (this.intValues3.length > 0)) {
      int dataSize = 0;
      for(int i = 0; i < this.intValues3.length; i++)
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(this.intValues3[i]);
      size += dataSize;
      size += 1 * this.intValues3.length;
    }
    if((this.intValues4 != null) && (this.intValues4.length > 0)) {
      int dataSize = 0;
      for(int i = 0; i < this.intValues4.length; i++)
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(this.intValues4[i]);
      size += dataSize;
      size += 1 * this.intValues4.length;
    }
    if((this.intValues5 != null) && (this.intValues5.length > 0)) {
      int dataSize = 0;
      for(int i = 0; i < this.intValues5.length; i++)
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(this.intValues5[i]);
      size += dataSize;
      size += 1 * this.intValues5.length;
    }
    if((this.intValues6 != null) && (this.intValues6.length > 0)) {
      int dataSize = 0;
      for(int i = 0; i < this.intValues6.length; i++)
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(this.intValues6[i]);
      size += dataSize;
      size += 1 * this.intValues6.length;
    }
    if((this.intValues7 != null) && (this.intValues7.length > 0)) {
      int dataSize = 0;
      for(int i = 0; i < this.intValues7.length; i++)
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(this.intValues7[i]);
      size += dataSize;
      size += 1 * this.intValues7.length;
    }
    if((this.intValues8 != null) && (this.intValues8.length > 0)) {
      int dataSize = 0;
      for(int i = 0; i < this.intValues8.length; i++)
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(this.intValues8[i]);
      size += dataSize;
      size += 1 * this.intValues8.length;
    }
    if((this.intValues9 != null) && (this.intValues9.length > 0)) {
      int dataSize = 0;
      for(int i = 0; i < this.intValues9.length; i++)
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(this.intValues9[i]);
      size += dataSize;
      size += 1 * this.intValues9.length;
    }
    if((this.intValues10 != null) && (this.intValues10.length > 0)) {
      int dataSize = 0;
      for(int i = 0; i < this.intValues10.length; i++)
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(this.intValues10[i]);
      size += dataSize;
      // Same tag arithmetic as field 1, which stays valid because tag 80 for field 10 is still
      // below 128.
      size += 1 * this.intValues10.length;
    }
    // Empty or null arrays add nothing here, matching writeTo, which skips them entirely.
    return size;
  }

  @Override
  public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    // Loops over tags until tag 0 or an unknown tag the superclass declines. Each known case
    // breaks back to the top of the loop, so fields may arrive in any order and any number of
    // times.
    while(true) {
      int tag = input.a();
      switch(tag) {
      // Tag 0 ends the message and returns this instance.
      case 0:
        return this;
      // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), that is, a single unpacked value.
      case 8: {
        // unpacked: consecutive entries with the same tag are read in one go
        int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 8);
        // Appends rather than replaces. With 3 existing values and arrayLength 2, newArray has
        // length 5, the old values are copied to indices 0 to 2, and indices 3 and 4 are filled
        // below.
        int i = this.intValues1 == null ? 0 : this.intValues1.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues1, 0, newArray, 0, i);
        // The loop stops one slot short because input.a is called between values but not after the
        // last one. The final slot is filled by the assignment that follows, so the tag after this
        // run is left for the outer loop.
        for(; i < newArray.length - 1; ++i) {
          newArray[i] = input.i();
          input.a();
        }
        newArray[i] = input.i();
        this.intValues1 = newArray;
        break;
      }
      // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the packed form.
      case 10: {
        // packed: count the values first, then rewind and read them
        int length = input.i();
        int limit = input.c(length);
        // First pass: counts the values inside the block so the array can be sized exactly before
        // any value is stored.
        int arrayLength = 0;
        int startPos = input.o();
        while(input.m() > 0) {
          input.i();
          ++arrayLength;
        }
        // Returns to the position saved by o() before the counting pass, so the second loop reads
        // the same values it just counted.
        input.e(startPos);
        // Appends in the same way as the unpacked case: with 2 existing values and 4 counted,
        // indices 2 to 5 of a 6-slot array are filled.
        int i = this.intValues1 == null ? 0 : this.intValues1.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues1, 0, newArray, 0, i);
        for(; i < newArray.length; ++i)
          newArray[i] = input.i();
        this.intValues1 = newArray;
        // Called only after both passes, so the value c returned before the block is handed back
        // once the whole block has been read.
        input.d(limit);
        break;
      }
      // Tags 16 and 18 are field 2 (2 << 3 is 16), unpacked and packed, and they feed intValues2
      // with the same append logic as field 1.
      case 16: {
        int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 16);
        int i = this.intValues2 == null ? 0 : this.intValues2.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues2, 0, newArray, 0, i);
        for(; i < newArray.length - 1; ++i) {
          newArray[i] = input.i();
          input.a();
        }
        newArray[i] = input.i();
        this.intValues2 = newArray;
        break;
      }
      case 18: {
        int length = input.i();
        int limit = input.c(length);
        int arrayLength = 0;
        int startPos = input.o();
        while(input.m() > 0) {
          input.i();
          ++arrayLength;
        }
        input.e(startPos);
        int i = this.intValues2 == null ? 0 : this.intValues2.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues2, 0, newArray, 0, i);
        for(; i < newArray.length; ++i)
          newArray[i] = input.i();
        this.intValues2 = newArray;
        input.d(limit);
        break;
      }
      // Tags 24 and 26 are field 3, appended to intValues3.
      case 24: {
        int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 24);
        int i = this.intValues3 == null ? 0 : this.intValues3.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues3, 0, newArray, 0, i);
        for(; i < newArray.length - 1; ++i) {
          newArray[i] = input.i();
          input.a();
        }
        newArray[i] = input.i();
        this.intValues3 = newArray;
        break;
      }
      case 26: {
        int length = input.i();
        int limit = input.c(length);
        int arrayLength = 0;
        int startPos = input.o();
        while(input.m() > 0) {
          input.i();
          ++arrayLength;
        }
        input.e(startPos);
        int i = this.intValues3 == null ? 0 : this.intValues3.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues3, 0, newArray, 0, i);
        for(; i < newArray.length; ++i)
          newArray[i] = input.i();
        this.intValues3 = newArray;
        input.d(limit);
        break;
      }
      // Tags 32 and 34 are field 4, appended to intValues4.
      case 32: {
        int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 32);
        int i = this.intValues4 == null ? 0 : this.intValues4.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues4, 0, newArray, 0, i);
        for(; i < newArray.length - 1; ++i) {
          newArray[i] = input.i();
          input.a();
        }
        newArray[i] = input.i();
        this.intValues4 = newArray;
        break;
      }
      case 34: {
        int length = input.i();
        int limit = input.c(length);
        int arrayLength = 0;
        int startPos = input.o();
        while(input.m() > 0) {
          input.i();
          ++arrayLength;
        }
        input.e(startPos);
        int i = this.intValues4 == null ? 0 : this.intValues4.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues4, 0, newArray, 0, i);
        for(; i < newArray.length; ++i)
          newArray[i] = input.i();
        this.intValues4 = newArray;
        input.d(limit);
        break;
      }
      // Tags 40 and 42 are field 5, appended to intValues5.
      case 40: {
        int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 40);
        int i = this.intValues5 == null ? 0 : this.intValues5.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues5, 0, newArray, 0, i);
        for(; i < newArray.length - 1; ++i) {
          newArray[i] = input.i();
          input.a();
        }
        newArray[i] = input.i();
        this.intValues5 = newArray;
        break;
      }
      case 42: {
        int length = input.i();
        int limit = input.c(length);
        int arrayLength = 0;
        int startPos = input.o();
        while(input.m() > 0) {
          input.i();
          ++arrayLength;
        }
        input.e(startPos);
        int i = this.intValues5 == null ? 0 : this.intValues5.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues5, 0, newArray, 0, i);
        for(; i < newArray.length; ++i)
          newArray[i] = input.i();
        this.intValues5 = newArray;
        input.d(limit);
        break;
      }
      // Tags 48 and 50 are field 6, appended to intValues6.
      case 48: {
        int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 48);
        int i = this.intValues6 == null ? 0 : this.intValues6.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues6, 0, newArray, 0, i);
        for(; i < newArray.length - 1; ++i) {
          newArray[i] = input.i();
          input.a();
        }
        newArray[i] = input.i();
        this.intValues6 = newArray;
        break;
      }
      case 50: {
        int length = input.i();
        int limit = input.c(length);
        int arrayLength = 0;
        int startPos = input.o();
        while(input.m() > 0) {
          input.i();
          ++arrayLength;
        }
        input.e(startPos);
        int i = this.intValues6 == null ? 0 : this.intValues6.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues6, 0, newArray, 0, i);
        for(; i < newArray.length; ++i)
          newArray[i] = input.i();
        this.intValues6 = newArray;
        input.d(limit);
        break;
      }
      // Tags 56 and 58 are field 7, appended to intValues7.
      case 56: {
        int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 56);
        int i = this.intValues7 == null ? 0 : this.intValues7.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues7, 0, newArray, 0, i);
        for(; i < newArray.length - 1; ++i) {
          newArray[i] = input.i();
          input.a();
        }
        newArray[i] = input.i();
        this.intValues7 = newArray;
        break;
      }
      case 58: {
        int length = input.i();
        int limit = input.c(length);
        int arrayLength = 0;
        int startPos = input.o();
        while(input.m() > 0) {
          input.i();
          ++arrayLength;
        }
        input.e(startPos);
        int i = this.intValues7 == null ? 0 : this.intValues7.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues7, 0, newArray, 0, i);
        for(; i < newArray.length; ++i)
          newArray[i] = input.i();
        this.intValues7 = newArray;
        input.d(limit);
        break;
      }
      // Tags 64 and 66 are field 8, appended to intValues8.
      case 64: {
        int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 64);
        int i = this.intValues8 == null ? 0 : this.intValues8.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues8, 0, newArray, 0, i);
        for(; i < newArray.length - 1; ++i) {
          newArray[i] = input.i();
          input.a();
        }
        newArray[i] = input.i();
        this.intValues8 = newArray;
        break;
      }
      case 66: {
        int length = input.i();
        int limit = input.c(length);
        int arrayLength = 0;
        int startPos = input.o();
        while(input.m() > 0) {
          input.i();
          ++arrayLength;
        }
        input.e(startPos);
        int i = this.intValues8 == null ? 0 : this.intValues8.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues8, 0, newArray, 0, i);
        for(; i < newArray.length; ++i)
          newArray[i] = input.i();
        this.intValues8 = newArray;
        input.d(limit);
        break;
      }
      // Tags 72 and 74 are field 9, appended to intValues9.
      case 72: {
        int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 72);
        int i = this.intValues9 == null ? 0 : this.intValues9.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues9, 0, newArray, 0, i);
        for(; i < newArray.length - 1; ++i) {
          newArray[i] = input.i();
          input.a();
        }
        newArray[i] = input.i();
        this.intValues9 = newArray;
        break;
      }
      case 74: {
        int length = input.i();
        int limit = input.c(length);
        int arrayLength = 0;
        int startPos = input.o();
        while(input.m() > 0) {
          input.i();
          ++arrayLength;
        }
        input.e(startPos);
        int i = this.intValues9 == null ? 0 : this.intValues9.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues9, 0, newArray, 0, i);
        for(; i < newArray.length; ++i)
          newArray[i] = input.i();
        this.intValues9 = newArray;
        input.d(limit);
        break;
      }
      // Tags 80 and 82 are field 10 (10 << 3 is 80), appended to intValues10.
      case 80: {
        int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 80);
        int i = this.intValues10 == null ? 0 : this.intValues10.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues10, 0, newArray, 0, i);
        for(; i < newArray.length - 1; ++i) {
          newArray[i] = input.i();
          input.a();
        }
        newArray[i] = input.i();
        this.intValues10 = newArray;
        break;
      }
      case 82: {
        int length = input.i();
        int limit = input.c(length);
        int arrayLength = 0;
        int startPos = input.o();
        while(input.m() > 0) {
          input.i();
          ++arrayLength;
        }
        input.e(startPos);
        int i = this.intValues10 == null ? 0 : this.intValues10.length;
        int[] newArray = new int[i + arrayLength];
        if(i != 0)
          System.arraycopy(this.intValues10, 0, newArray, 0, i);
        for(; i < newArray.length; ++i)
          newArray[i] = input.i();
        this.intValues10 = newArray;
        input.d(limit);
        break;
      }
      // Any other tag goes to the superclass. If storeUnknownField returns false, parsing stops
      // and the message read so far is returned.
      default: {
        if(!storeUnknownField(input, tag))
          return this;
        break;
      }
      }
    }
  }

  /**
   * Compares all ten arrays element by element through InternalNano, then the stored unknown
   * fields. Any new field must be added here and in hashCode so that equal messages keep equal
   * hashes.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Metadata)) {
      return false;
    }
    Metadata other = (Metadata) o;
    if (!com.google.protobuf.nano.InternalNano.equals(this.intValues1, other.intValues1)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(this.intValues2, other.intValues2)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(this.intValues3, other.intValues3)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(this.intValues4, other.intValues4)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(this.intValues5, other.intValues5)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(this.intValues6, other.intValues6)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(this.intValues7, other.intValues7)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(this.intValues8, other.intValues8)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(this.intValues9, other.intValues9)) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(this.intValues10, other.intValues10)) {
      return false;
    }
    // Two messages with identical arrays still differ if they carried different unrecognised tags.
    return unknownFieldDataEquals(other);
  }

  /**
   * Folds each array's hash into the result with the usual 31 multiplier in field order. For
   * example, swapping the contents of intValues1 and intValues2 normally changes the result.
   */
  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.intValues1);
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.intValues2);
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.intValues3);
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.intValues4);
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.intValues5);
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.intValues6);
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.intValues7);
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.intValues8);
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.intValues9);
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.intValues10);
    // Unknown fields are hashed last, matching their place in equals.
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }
}
