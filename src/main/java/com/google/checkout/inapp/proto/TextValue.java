/*
 * Holds a protobuf nano message with one string at field 1, read from tag 10 and written only when
 * non-empty.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TextValue extends MessageNano {

	  public String value;

	  public TextValue()
	  {
	    // An empty value is the default, and it is left out of both sizing and writing.
	    value = "";
	    cachedSize = -1;
	  }

	  @Override
	  public final MessageNano mergeFrom(CodedInputByteBufferNano protoreader)
	  {
	    int i;
	    do
	      switch(i = protoreader.a())
	      {
	      default:
	        // A true result from WireFormatNano.a keeps reading; a false one falls through and
	        // returns as tag 0 does.
	        if(WireFormatNano.a(protoreader, i))
	          continue;
	        // fall through

	      case 0: // '\0'
	        return this;

	      case 10: // '\n'
	        value = protoreader.e();
	        break;
	      }
	    while(true);
	  }

	  @Override
	  protected final int computeSerializedSize()
	  {
	    int i = super.computeSerializedSize();
	    if(!value.equals(""))
	      i += CodedOutputByteBufferNano.b(1, value);
	    return i;
	  }

	  @Override
	  public final boolean equals(Object obj)
	  {
	    if(obj == this)
	      return true;
	    if(!(obj instanceof TextValue))
	      return false;
	    TextValue messagevalue = (TextValue)obj;
	    if(value == null)
	    {
	      if(messagevalue.value != null)
	        return false;
	    } else
	    if(!value.equals(messagevalue.value))
	      return false;
	    return true;
	  }

	  @Override
	  public final int hashCode()
	  {
	    int i = 0;
	    if(value == null)
	      i = 0;
	    else
	      i = value.hashCode();
	    // With an empty value the result is 0 + 527 = 527.
	    return i + 527;
	  }

	  @Override
	  public final void writeTo(CodedOutputByteBufferNano protowriter)
	  {
	    if(!value.equals(""))
	      protowriter.a(1, value);
	    super.writeTo(protowriter);
	  }
	}
