/*
 * Holds a nano protobuf message with an optional boolean (field 1), a repeated list of
 * MerchantStore messages (field 2) and an optional CipherState message (field 3). mergeFrom
 * appends stores read from input to those already held, and it merges into an existing CipherState
 * instead of replacing it. writeTo and computeSerializedSize skip null array entries and null
 * fields by the same conditions, so the two agree. equals and hashCode cover the store array, the
 * nested message and the unknown-field data.
 */
package com.google.android.location.reporting.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Envelope
  extends ExtendableMessageNano
{
  public Boolean flag = null;
  /**
   * Starts as MerchantStore.emptyArray() rather than null, though mergeFrom, writeTo and
   * computeSerializedSize each also handle a null array.
   */
  public MerchantStore[] merchantStores = MerchantStore.emptyArray();
  public CipherState cipherState = null;
  
  public Envelope()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      int fieldTag = input.a();
      switch (fieldTag)
      {
      default: 
        if (!storeUnknownField(input, fieldTag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 8: 
        this.flag = input.d();
        break;
      // Tag 18 is (2 << 3) | 2, the length-delimited field 2. The new array is sized from the
      // value returned for this tag plus the stores already held. For example, 2 held stores and a
      // result of 3 give a length of 5: indices 0–1 are copied and indices 2–4 are read from
      // input.
      case 18: 
        int added = WireFormatNano.b(input, 18);
        int count;
        if (this.merchantStores == null) {
          count = 0;
        } else {
          count = this.merchantStores.length;
        }
        MerchantStore[] merged = new MerchantStore[added + count];
        if (count != 0) {
          System.arraycopy(this.merchantStores, 0, merged, 0, count);
        }
        // Every element but the last is followed by the next element's tag.
        while (count < -1 + merged.length)
        {
          merged[count] = new MerchantStore();
          input.readMessage(merged[count]);
          input.a();
          count++;
        }
        merged[count] = new MerchantStore();
        input.readMessage(merged[count]);
        this.merchantStores = merged;
        break;
      // Tag 26 is field 3. A second occurrence merges into the same CipherState object instead of
      // starting a new one.
      case 26: 
        if (this.cipherState == null) {
          this.cipherState = new CipherState();
        }
        input.readMessage(this.cipherState);
      }
    }
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Envelope)) {
      return false;
    }
    Envelope that = (Envelope)other;
    if (this.flag == null)
    {
      if (that.flag != null) {
        return false;
      }
    }
    else if (!this.flag.equals(that.flag)) {
      return false;
    }
    if (!InternalNano.equals(this.merchantStores, that.merchantStores)) {
      return false;
    }
    if (this.cipherState == null)
    {
      if (that.cipherState != null) {
        return false;
      }
    }
    else if (!this.cipherState.equals(that.cipherState)) {
      return false;
    }
    return unknownFieldDataEquals(that);
  }
  
  @Override
  public final int hashCode()
  {
    int result = 527 + (this.flag == null ? 0 : this.flag.hashCode());
    result = result * 31 + InternalNano.hashCode(this.merchantStores);
    result = result * 31 + (this.cipherState == null ? 0 : this.cipherState.hashCode());
    return result * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (this.flag != null) {
      output.writeBool(1, this.flag.booleanValue());
    }
    if (this.merchantStores != null)
    {
      int length = this.merchantStores.length;
      if (length > 0) {
        // Null slots in the array are skipped, so an array with a null entry serializes as if that
        // entry were absent. computeSerializedSize skips the same slots.
        for (int index = 0; index < this.merchantStores.length; index++)
        {
          MerchantStore store = this.merchantStores[index];
          if (store != null) {
            output.a(2, store);
          }
        }
      }
    }
    if (this.cipherState != null) {
      output.a(3, this.cipherState);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int size = 0 + super.computeSerializedSize();
    if (this.flag != null) {
      // A boolean costs its tag size plus one byte for the value, whatever the value is.
      size = size + CodedOutputByteBufferNano.c(1) + 1;
    }
    if (this.merchantStores != null)
    {
      int length = this.merchantStores.length;
      if (length > 0) {
        for (int index = 0; index < this.merchantStores.length; index++)
        {
          MerchantStore store = this.merchantStores[index];
          if (store != null) {
            size += CodedOutputByteBufferNano.b(2, store);
          }
        }
      }
    }
    if (this.cipherState != null) {
      size += CodedOutputByteBufferNano.b(3, this.cipherState);
    }
    return size;
  }
}
