/*
 * Container holds four optional nested messages and three scalar fields and converts them to and
 * from the protobuf wire format. mergeFrom fills the fields tag by tag and creates a nested
 * message the first time its tag appears. writeTo emits only fields that differ from their
 * defaults, and computeSerializedSize must count exactly the bytes writeTo produces. equals and
 * hashCode cover all seven fields and delegate to each nested message's own equals and hashCode.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Container extends MessageNano {
    /**
     * Nested message fields start null, which means absent: mergeFrom creates them when needed and
     * writeTo skips them while they are null.
     */
    public Vector3 header = null;
    public LabelInfo body = null;
    public ItemDetails footer = null;
    public OwnerInfo extra = null;
    /**
     * Scalars left at 0 or false are not written, and a reader starting from the same defaults
     * gets the same values back.
     */
    public int level = 0;
    public boolean pinned = false;
    public boolean hidden = false;
    
    /**
     * Each case value is a protobuf tag, the field number shifted left three bits plus the wire
     * type. For example, 10 = (1 << 3) | 2 is length-delimited field 1, and 40 = (5 << 3) | 0 is
     * varint field 5. A switch value of 0 ends parsing, and a later occurrence of a scalar
     * overwrites the earlier one.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while(true) {
            int switchVal = input.a();
            switch(switchVal) {
                case 0:
                    return this;
                case 10:
                    // An existing header is reused, so a repeated field 1 merges into the earlier
                    // value instead of replacing it.
                    if(this.header == null) {
                        this.header = new Vector3();
                    }
                    
                    input.readMessage(this.header);
                    break;
                case 18:
                    if(this.body == null) {
                        this.body = new LabelInfo();
                    }
                    
                    input.readMessage(this.body);
                    break;
                case 26:
                    if(this.footer == null) {
                        this.footer = new ItemDetails();
                    }
                    
                    input.readMessage(this.footer);
                    break;
                case 34:
                    if(this.extra == null) {
                        this.extra = new OwnerInfo();
                    }
                    
                    input.readMessage(this.extra);
                    break;
                case 40:
                    this.level = input.i();
                    break;
                case 48:
                    this.pinned = input.d();
                    break;
                case 56:
                    this.hidden = input.d();
                    break;
                default:
                    // Any other tag goes to the default branch, and when that call returns false,
                    // parsing stops with the fields read so far.
                    if(!WireFormatNano.a(input, switchVal)) return this;
                    break;
            }
        }
    }
    
    public Container() {
        // -1 marks the serialized size as not yet computed, so it is worked out through
        // computeSerializedSize on first request.
        this.cachedSize = -1;
    }
    
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if(obj != this) {
            if(!(obj instanceof Container)) {
                result = false;
            }
            else {
                Container other = (Container) obj;
                // Nested fields are compared null-safely: both null matches, one null does not,
                // and otherwise the nested equals decides, returning false at the first mismatch.
                if(this.header == null) {
                    if(other.header != null) {
                        return false;
                    }
                } else if(!this.header.equals(other.header)) {
                    return false;
                }
                
                if(this.body == null) {
                    if(other.body != null) {
                        return false;
                    }
                } else if(!this.body.equals(other.body)) {
                    return false;
                }
                
                if(this.footer == null) {
                    if(other.footer != null) {
                        return false;
                    }
                } else if(!this.footer.equals(other.footer)) {
                    return false;
                }
                
                if(this.extra == null) {
                    if(other.extra != null) {
                        return false;
                    }
                } else if(!this.extra.equals(other.extra)) {
                    return false;
                }
                
                if(this.level != other.level) {
                    result = false;
                } else if(this.pinned != other.pinned) {
                    result = false;
                } else if(this.hidden != other.hidden) {
                    result = false;
                }
            }
        }
        
        return result;
    }
    
    @Override
    public final int hashCode() {
        // Starts from 527 = 17 * 31 and folds in each field after multiplying by 31, with 0 for a
        // null message and 1231 or 1237 for true or false, as Boolean.hashCode does.
        int result = (this.header == null ? 0 : this.header.hashCode()) + 527;
        result = (result * 31) + (this.body == null ? 0 : this.body.hashCode());
        result = (result * 31) + (this.footer == null ? 0 : this.footer.hashCode());
        result = (result * 31) + (this.extra == null ? 0 : this.extra.hashCode());
        result = (result * 31) + this.level;
        result = (result * 31) + (this.pinned ? 1231 : 1237);
        
        return result * 31 + (this.hidden ? 1231 : 1237);
    }
    
    /**
     * Fields are written in ascending field-number order, each only when set, and super.writeTo
     * runs after them.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if(this.header != null) {
            output.a(1, this.header);
        }
        
        if(this.body != null) {
            output.a(2, this.body);
        }
        
        if(this.footer != null) {
            output.a(3, this.footer);
        }
        
        if(this.extra != null) {
            output.a(4, this.extra);
        }
        
        if(this.level != 0) {
            output.a(5, this.level);
        }
        
        if(this.pinned) {
            output.writeBool(6, this.pinned);
        }
        
        if(this.hidden) {
            output.writeBool(7, this.hidden);
        }
        
        super.writeTo(output);
    }
    
    /**
     * Must mirror writeTo field by field and condition by condition. A nested protobuf message is
     * preceded by its length, so a mismatch corrupts any enclosing message.
     */
    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        
        if(this.header != null) {
            result += CodedOutputByteBufferNano.b(1, this.header);
        }
        
        if(this.body != null) {
            result += CodedOutputByteBufferNano.b(2, this.body);
        }
        
        if(this.footer != null) {
            result += CodedOutputByteBufferNano.b(3, this.footer);
        }
        
        if(this.extra != null) {
            result += CodedOutputByteBufferNano.b(4, this.extra);
        }
        
        if(this.level != 0) {
            result += CodedOutputByteBufferNano.f(5, this.level);
        }
        
        if(this.pinned) {
            // The + 1 counts the encoded boolean, which takes one byte because only true is
            // written.
            result += CodedOutputByteBufferNano.c(6) + 1;
        }
        
        if(this.hidden) {
            result += CodedOutputByteBufferNano.c(7) + 1;
        }
        
        return result;
    }
    
}
