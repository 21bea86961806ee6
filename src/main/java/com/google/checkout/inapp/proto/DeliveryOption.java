/*
 * Holds a protobuf nano message with a nested Address3 at field 1, a boolean at field 2 and a mode
 * at field 3 that defaults to 1. mergeFrom fills these from tags 10, 16 and 24.
 * computeSerializedSize and writeTo skip every field still at its default, so an all-default
 * instance adds nothing of its own.
 */
package com.google.checkout.inapp.proto;

import com.google.checkout.inapp.proto.detail.Address3;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DeliveryOption extends MessageNano {
  public Address3 merchant = null;
  public boolean enabled = false;
  /**
   * mergeFrom keeps only 1, 2 or 3; because 1 is the default, it is never written.
   */
  public int mode = 1;

  public DeliveryOption() {
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoreader) {
    int i;
    do
      switch (i = protoreader.a()) {
      default:
        // A true result from WireFormatNano.a keeps reading; a false one falls through and returns
        // as tag 0 does.
        if (WireFormatNano.a(protoreader, i))
          continue;
        // fall through

      case 0:
        return this;

      case 10:
        if (merchant == null)
          merchant = new Address3();
        protoreader.a(merchant);
        break;

      case 16:
        enabled = protoreader.d();
        break;

      case 24:
        int k = protoreader.i();
        // Any other value is ignored, and mode keeps its previous value.
        switch (k) {
        default:
          break;

        case 1: // '\001'
        case 2: // '\002'
        case 3: // '\003'
          mode = k;
          break;
        }
        break;
      }
    while (true);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if (merchant != null)
      i += CodedOutputByteBufferNano.b(1, merchant);
    if (enabled)
      i += CodedOutputByteBufferNano.c(2) + 1;
    if (mode != 1)
      i += CodedOutputByteBufferNano.f(3, mode);
    return i;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean flag = true;
    if(obj != this)
    {
      if(!(obj instanceof DeliveryOption))
        flag = false;
      else
      {
        DeliveryOption deliveryoption = (DeliveryOption)obj;
        if(merchant == null)
        {
          if(deliveryoption.merchant != null)
            return false;
        }
        else
        if(!merchant.equals(deliveryoption.merchant))
          return false;
        if(enabled != deliveryoption.enabled)
          return false;
        if(mode != deliveryoption.mode)
          return false;
      }
    }
    return flag;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    if(merchant == null)
      i = 0;
    else
      i = merchant.hashCode();
    // With merchant null, enabled false and mode 1 this gives 31 * 527 = 16337, then (1237 +
    // 16337) * 31 + 1 = 544795.
    int j = 31 * (i + 527);
    int enabledHash;
    if(enabled)
      enabledHash = 1231;
    else
      enabledHash = 1237;
    return (enabledHash + j) * 31 + mode;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano protowriter) {
    if (merchant != null)
      protowriter.a(1, merchant);
    if (enabled)
      protowriter.a(2, enabled);
    if (mode != 1)
      protowriter.a(3, mode);
    super.writeTo(protowriter);
  }
}
