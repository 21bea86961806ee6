/*
 * ItemDetails is a protobuf message with two strings and two integers, laid out like LabelInfo and
 * OwnerInfo. mergeFrom fills fields by wire tag, writeTo emits the non-default ones and
 * computeSerializedSize sums the same set. equals and hashCode cover all four fields.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemDetails extends MessageNano {
    /**
     * Strings default to empty and ints to 0, and neither default is written.
     */
    public String title = "";
    public String subtitle = "";
    public int priority = 0;
    public int order = 0;
    
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while(true) {
            int tag = input.a();
            // Tags 10 and 18 are length-delimited fields 1 and 2, and 24 and 32 are varint fields
            // 3 and 4. A later occurrence of a field overwrites the earlier value, and 0 ends
            // parsing.
            switch(tag) {
                case 0:
                    return this;
                case 10:
                    this.title = input.e();
                    break;
                case 18:
                    this.subtitle = input.e();
                    break;
                case 24:
                    this.priority = input.i();
                    break;
                case 32:
                    this.order = input.i();
                    break;
                default:
                    // Parsing stops and returns this when the default branch's call returns false.
                    if(!WireFormatNano.a(input, tag)) return this;
                    break;
            }
        }
    }
    
    public ItemDetails() {
        // -1 means the serialized size has not been computed yet.
        this.cachedSize = -1;
    }
    
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if(obj != this) {
            if(!(obj instanceof ItemDetails)) {
                result = false;
            } else {
                ItemDetails other = (ItemDetails) obj;
                // Strings are compared null-safely and return false at the first difference, after
                // which the two ints decide the result.
                if(this.title == null) {
                    if(other.title != null) {
                        return false;
                    }
                } else if(!this.title.equals(other.title)) {
                    return false;
                }
                
                if(this.subtitle == null) {
                    if(other.subtitle != null) {
                        return false;
                    }
                } else if(!this.subtitle.equals(other.subtitle)) {
                    return false;
                }
                
                if(this.priority != other.priority) {
                    result = false;
                } else if(this.order != other.order) {
                    result = false;
                }
            }
        }
        
        return result;
    }
    
    @Override
    public final int hashCode() {
        // Starts at 527 and adds each field after a multiply by 31, with null strings counting as
        // 0. An all-default instance gives 527 * 31 * 31 * 31 = 15699857.
        int result = (this.title == null ? 0 : this.title.hashCode()) + 527;
        result = (result * 31) + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = (result * 31) + this.priority;
        
        return result * 31 + this.order;
    }
    
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // These checks call equals on title and subtitle, so both must be non-null when writing,
        // and an empty string is skipped.
        if(!this.title.equals("")) {
            output.writeString(1, this.title);
        }
        
        if(!this.subtitle.equals("")) {
            output.writeString(2, this.subtitle);
        }
        
        if(this.priority != 0) {
            output.a(3, this.priority);
        }
        
        if(this.order != 0) {
            output.a(4, this.order);
        }
        
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        // Must match writeTo field for field, since a nested message's length prefix is taken from
        // this count.
        int result = super.computeSerializedSize();
        
        if(!this.title.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        
        if(!this.subtitle.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(2, this.subtitle);
        }
        
        if(this.priority != 0) {
            result += CodedOutputByteBufferNano.f(3, this.priority);
        }
        
        if(this.order != 0) {
            result += CodedOutputByteBufferNano.f(4, this.order);
        }
        
        return result;
    }
    
}
