/*
 * Wraps a single string, token, as a protobuf nano message in field 1, with parsing, writing,
 * sizing, equality and hashing. writeTo and computeSerializedSize both skip an empty token, so the
 * size matches the written bytes.
 */
package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TokenHolder extends MessageNano {
    private static volatile TokenHolder[] EMPTY_ARRAY;
    public String token;

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(other == this) {
            return true;
        }

        if(!(other instanceof TokenHolder)) {
            result = false;
        }
        else {
            TokenHolder that = (TokenHolder)other;
            if(this.token == null) {
                if(that.token != null) {
                    result = false;
                }
            }
            else if(!this.token.equals(that.token)) {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        int tag;
        while(true) {
            tag = input.a();
            switch(tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.token = input.e();
                    continue;
                }
                default: {
                    break;
                }
            }

            if(!WireFormatNano.a(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Creates one zero-length array lazily, rechecking under InternalNano.LAZY_INIT_LOCK so that
     * racing threads make only one.
     */
    public static TokenHolder[] emptyArray() {
        if(TokenHolder.EMPTY_ARRAY == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if(TokenHolder.EMPTY_ARRAY == null) {
                    TokenHolder.EMPTY_ARRAY = new TokenHolder[0];
                }
            }
        }

        return TokenHolder.EMPTY_ARRAY;
    }

    public TokenHolder() {
        super();
        this.token = "";
        this.cachedSize = -1;
    }

    @Override
    public final int hashCode() {
        int tokenHash = 0;
        if(this.token != null) {
            tokenHash = this.token.hashCode();
        }

        return 527 + tokenHash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if(!this.token.equals("")) {
            output.writeString(1, this.token);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if(!this.token.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.token);
        }

        return size;
    }
}
