/*
 * Vector3 is a protobuf message of three integers carried as varint fields 1 to 3. mergeFrom reads
 * them by tag, writeTo and computeSerializedSize emit only the nonzero ones, and equals and
 * hashCode compare all three.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Vector3 extends MessageNano {
    public int first = 0;
    public int second = 0;
    public int third = 0;
    
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while(true) {
            int tag = input.a();
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0, computed as (n << 3) | 0.
            // A value of 0 ends parsing, and any other tag goes to the default branch.
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.first = input.i();
                    break;
                case 16:
                    this.second = input.i();
                    break;
                case 24:
                    this.third = input.i();
                    break;
                default:
                    if(!WireFormatNano.a(input, tag)) return this;
                    break;
            }
        }
    }
    
    public Vector3() {
        // -1 leaves the serialized size to be computed on first request.
        this.cachedSize = -1;
    }
    
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if(obj != this) {
            if(!(obj instanceof Vector3)) {
                result = false;
            } else {
                Vector3 other = (Vector3) obj;
                if(this.first != other.first) {
                    result = false;
                } else if(this.second != other.second) {
                    result = false;
                } else if(this.third != other.third) {
                    result = false;
                }
            }
        }
        
        return result;
    }
    
    @Override
    public final int hashCode() {
        // For (1, 2, 3): (1 + 527) * 31 + 2 = 16370, then 16370 * 31 + 3 = 507473.
        int result = (first + 527) * 31 + second;
        
        return (result * 31) + third;
    }
    
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Zero values are omitted and a reader starting from 0 restores them, so (0, 0, 0)
        // produces no field bytes.
        if(this.first != 0) {
            output.a(1, this.first);
        }
        
        if(this.second != 0) {
            output.a(2, this.second);
        }
        
        if(this.third != 0) {
            output.a(3, this.third);
        }
        
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        // Must stay in step with writeTo, using the same fields and the same nonzero test.
        int result = super.computeSerializedSize();
        
        if(this.first != 0) {
            result += CodedOutputByteBufferNano.f(1, this.first);
        }
        
        if(this.second != 0) {
            result += CodedOutputByteBufferNano.f(2, this.second);
        }
        
        if(this.third != 0) {
            result += CodedOutputByteBufferNano.f(3, this.third);
        }
        
        return result;
    }
    
}
