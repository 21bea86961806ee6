/*
 * Holds a list of Data$DecodedToken messages in repeated field 1 and converts it to and from the
 * protocol buffer wire format. clear sets the list to the shared empty array, and mergeFrom
 * appends parsed entries to whatever is already there. writeTo and computeSerializedSize both skip
 * null array slots, so the two stay in agreement.
 */
package com.google.whispernet;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Data$DecodedTokens extends ExtendableMessageNano
{

    public Data$DecodedTokens()
    {
        clear();
    }

    public Data$DecodedTokens clear()
    {
        // Reusing the shared zero-length array avoids one allocation per message; mergeFrom
        // replaces the array rather than growing it in place.
        token = Data$DecodedToken.emptyArray();
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    public Data$DecodedTokens mergeFrom(CodedInputByteBufferNano input)
        throws IOException
    {
        int j;
        do
        {
            j = input.readTag();
            switch(j)
            {
            default:
                if(!storeUnknownField(input, j))
                    return this;
                break;

            case 0: // '\0'
                return this;

            case 10: // '\n'
                // getRepeatedFieldArrayLength counts how many consecutive field-1 entries follow,
                // and the new array holds those plus the existing ones. With 2 tokens present and
                // 3 entries in the input, a 5-slot array is built: slots 0-1 are copied, slots 2-3
                // are read in the loop and slot 4 after it.
                j = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int k;
                if(token == null)
                    k = 0;
                else
                    k = token.length;
                Data$DecodedToken tokens[] = new Data$DecodedToken[j + k];
                if(k != 0)
                    System.arraycopy(token, 0, tokens, 0, k);
                for(; k < tokens.length - 1; k++)
                {
                    tokens[k] = new Data$DecodedToken();
                    input.readMessage(tokens[k]);
                    // Consumes the tag of the next repeated entry, which was already counted. The
                    // last entry is read outside the loop so that the tag following it is left for
                    // the outer switch.
                    input.readTag();
                }

                tokens[k] = new Data$DecodedToken();
                input.readMessage(tokens[k]);
                token = tokens;
                break;
            }
        } while(true);
    }

    protected int computeSerializedSize()
    {
        int j = super.computeSerializedSize();
        if(token != null && token.length > 0)
        {
            for(int k = 0; k < token.length; k++)
            {
                Data$DecodedToken decodedToken = token[k];
                if(decodedToken != null)
                    j += CodedOutputByteBufferNano.computeMessageSize(1, decodedToken);
            }

        }
        return j;
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof Data$DecodedTokens))
            return false;
        obj = (Data$DecodedTokens)obj;
        // InternalNano.equals compares the arrays element by element using each message's equals.
        if(!InternalNano.equals(token, ((Data$DecodedTokens) (obj)).token))
            return false;
        return unknownFieldDataEquals(((ExtendableMessageNano) (obj)));
    }

    public int hashCode()
    {
        return (InternalNano.hashCode(token) + 527) * 31 + unknownFieldDataHashCode();
    }

    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException
    {
        if(token != null && token.length > 0)
        {
            for(int i = 0; i < token.length; i++)
            {
                Data$DecodedToken decodedToken = token[i];
                if(decodedToken != null)
                    output.writeMessage(1, decodedToken);
            }

        }
        super.writeTo(output);
    }

    public Data$DecodedToken token[];
}
