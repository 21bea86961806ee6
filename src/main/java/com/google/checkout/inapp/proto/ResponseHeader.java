/*
 * Holds a protobuf nano message with a nested Address3 at field 1 and a string at field 2, read
 * from tags 10 and 18. Sizing and writing skip a null merchant and an empty status.
 */
package com.google.checkout.inapp.proto;

import com.google.checkout.inapp.proto.detail.Address3;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ResponseHeader extends MessageNano {
  public Address3 merchant = null;
  /**
   * status must be non-null for sizing and writing, since both call equals("") on it.
   */
  public String status = "";

  public ResponseHeader() {
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoreader) throws IOException {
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
        // An existing merchant is merged into rather than replaced when tag 10 repeats.
        if (merchant == null)
          merchant = new Address3();
        protoreader.a(merchant);
        break;

      case 18:
        status = protoreader.e();
        break;
      }
    while (true);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if (merchant != null)
      i += CodedOutputByteBufferNano.b(1, merchant);
    if (!status.equals(""))
      i += CodedOutputByteBufferNano.b(2, status);
    return i;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean flag = true;
    if(obj != this){
    	if(!(obj instanceof ResponseHeader))
    		flag = false;
    	else{
	      ResponseHeader responseheader = (ResponseHeader)obj;
	      if(merchant == null)
	      {
	        if(responseheader.merchant != null)
	        	return false;
	      }
	      else if (!merchant.equals(responseheader.merchant))
	        return false;
	      if(status == null)
	      {
	        if(responseheader.status != null)
	        	return false;
	      }
	      else if (!status.equals(responseheader.status))
	        flag = false;
    	}
    }
    return flag;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    int j = 0;
    if(merchant == null)
      j = 0;
    else
      j = merchant.hashCode();
    // With merchant null and status empty this is 31 * 527 = 16337, and adding 0 leaves 16337.
    int k = 31 * (j + 527);
    if(status != null)
      i = status.hashCode();
    return k + i;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano protowriter) throws IOException {
    // merchant is written before status, matching field order and the order of the size terms.
    if (merchant != null)
      protowriter.a(1, merchant);
    if (!status.equals(""))
      protowriter.a(2, status);
    super.writeTo(protowriter);
  }
}
