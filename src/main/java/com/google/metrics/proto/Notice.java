/*
 * Notice is a protobuf message with two strings, three flags, an enum-like kind, a nested
 * Settings2 range and an integer duration. mergeFrom reads wire tags into these fields, filters
 * kind to known values and creates range when it first appears. writeTo emits the non-default
 * fields in field-number order, and computeSerializedSize sums the same fields. equals and
 * hashCode cover all eight fields.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Notice extends MessageNano {
    public String title = "";
    public String message = "";
    public boolean urgent = false;
    public int kind = 0;
    public boolean dismissible = false;
    public boolean sticky = false;
    /**
     * range starts null and is left off the wire until it is set or read.
     */
    public Settings2 range = null;
    public int duration = 0;
    
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while(true) {
            int tag = input.a();
            // Tags combine field number and wire type: 58 = (7 << 3) | 2 is the length-delimited
            // range, and 64 = (8 << 3) | 0 is the varint duration. A tag of 0 ends parsing.
            switch(tag) {
                case 0:
                    return this;
                case 10:
                    this.title = input.e();
                    break;
                case 18:
                    this.message = input.e();
                    break;
                case 24:
                    this.urgent = input.d();
                    break;
                // Field 4 accepts 0 through 5. For example, 6 is consumed from the input but kind
                // stays as it was.
                case 32:
                    // Values outside the known set are skipped.
                    int switchVal = input.i();
                    switch(switchVal) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.kind = switchVal;
                            break;
                    }
                    break;
                case 40:
                    this.dismissible = input.d();
                    break;
                case 48:
                    this.sticky = input.d();
                    break;
                case 58:
                    // An existing range is reused, so a repeated field 7 merges into the earlier
                    // value rather than replacing it.
                    if(this.range == null) {
                        this.range = new Settings2();
                    }
                    
                    input.readMessage(this.range);
                    break;
                case 64:
                    this.duration = input.i();
                    break;
                default:
                    // Unlisted tags go to the default branch, and parsing returns this once that
                    // call returns false.
                    if(!WireFormatNano.a(input, tag)) return this;
                    break;
            }
        }
    }
    
    public Notice() {
        // -1 means no cached size yet, so the size is computed on first use.
        this.cachedSize = -1;
    }
    
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if(obj != this) {
            if(!(obj instanceof Notice)) {
                result = false;
            } else {
                Notice other = (Notice) obj;
                if(this.title == null) {
                    if(other.title != null) {
                        return false;
                    }
                } else if(!this.title.equals(other.title)) {
                    return false;
                }
                
                if(this.message == null) {
                    if(other.message != null) {
                        return false;
                    }
                } else if(!this.message.equals(other.message)) {
                    return false;
                }
                
                // Once a flag or kind differs, result becomes false and the chain skips the range
                // comparison. The duration check below can then only keep result false.
                if(this.urgent != other.urgent) {
                    result = false;
                } else if(this.kind != other.kind) {
                    result = false;
                } else if(this.dismissible != other.dismissible) {
                    result = false;
                } else if(this.sticky != other.sticky) {
                    result = false;
                } else if(this.range == null) {
                    if(other.range != null) {
                        return false;
                    }
                } else if(!this.range.equals(other.range)) {
                    return false;
                }
                
                if(this.duration != other.duration) {
                    result = false;
                }
            }
        }
        
        return result;
    }
    
    @Override
    public final int hashCode() {
        // The 17/31 chain runs over all eight fields, using 0 for a null string or range and 1231
        // or 1237 for true or false, so Notices that are equal hash alike.
        int result = (this.title == null ? 0 : this.title.hashCode()) + 527;
        result = (result * 31) + (this.message == null ? 0 : this.message.hashCode());
        result = (result * 31) + (this.urgent ? 1231 : 1237);
        result = (result * 31) + this.kind;
        result = (result * 31) + (this.dismissible ? 1231 : 1237);
        result = (result * 31) + (this.sticky ? 1231 : 1237);
        result = (result * 31) + (this.range == null ? 0 : this.range.hashCode());
        
        return result * 31 + this.duration;
    }
    
    /**
     * Each field is written only when it differs from its default (empty, false, 0 or null), in
     * ascending field number, and super.writeTo comes last.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if(!this.title.equals("")) {
            output.writeString(1, this.title);
        }
        
        if(!this.message.equals("")) {
            output.writeString(2, this.message);
        }
        
        if(this.urgent) {
            output.writeBool(3, this.urgent);
        }
        
        if(this.kind != 0) {
            output.a(4, this.kind);
        }
        
        if(this.dismissible) {
            output.writeBool(5, this.dismissible);
        }
        
        if(this.sticky) {
            output.writeBool(6, this.sticky);
        }
        
        if(this.range != null) {
            output.a(7, this.range);
        }
        
        if(this.duration != 0) {
            output.a(8, this.duration);
        }
        
        super.writeTo(output);
    }
    
    /**
     * Must follow writeTo exactly. Each set flag adds its tag size plus one byte for the encoded
     * true.
     */
    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if(!this.title.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        
        if(!this.message.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(2, this.message);
        }
        
        if(this.urgent) {
            result += CodedOutputByteBufferNano.c(3) + 1;
        }
        
        if(this.kind != 0) {
            result += CodedOutputByteBufferNano.f(4, this.kind);
        }
        
        if(this.dismissible) {
            result += CodedOutputByteBufferNano.c(5) + 1;
        }
        
        if(this.sticky) {
            result += CodedOutputByteBufferNano.c(6) + 1;
        }
        
        if(this.range != null) {
            result += CodedOutputByteBufferNano.b(7, this.range);
        }
        
        if(this.duration != 0) {
            result += CodedOutputByteBufferNano.f(8, this.duration);
        }
        
        return result;
    }
    
}
