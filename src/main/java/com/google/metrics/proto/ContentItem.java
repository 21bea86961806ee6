/*
 * ContentItem is an extendable protobuf message with two enum-like ints, three strings and a flag.
 * mergeFrom accepts only listed values for type and category and passes unrecognized tags to
 * storeUnknownField. equals and hashCode also fold in the stored unknown-field data. writeTo and
 * computeSerializedSize cover the same fields under the same conditions, and emptyArray hands out
 * one shared zero-length array.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class ContentItem extends ExtendableMessageNano {
    /**
     * Created lazily and shared by every emptyArray caller. It is volatile so that the unlocked
     * first check in emptyArray sees a fully published array.
     */
    private static volatile ContentItem[] emptyCache;
    /**
     * type defaults to -1 rather than 0, so a stored 0 is still written and only -1 counts as
     * absent.
     */
    public int type = -1;
    public String name = "";
    public int category = 0;
    public String label = "";
    public String value = "";
    public boolean enabled = false;
    
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while(true) {
            int tag = input.a();
            switch(tag) {
                case 0:
                    return this;
                // Field 1 accepts -1 through 17. For example, a read value of 18 is consumed from
                // the input but leaves type at its previous value.
                case 8:
                    // Values outside the known set are skipped.
                    int switchVal = input.i();
                    switch(switchVal) {
                        case -1:
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                            this.type = switchVal;
                            break;
                    }
                    break;
                case 18:
                    this.name = input.e();
                    break;
                // Field 3 accepts 0 through 16 plus 100, so a value such as 50 is read and
                // discarded and category stays unchanged.
                case 24:
                    // Values outside the known set are skipped.
                    switchVal = input.i();
                    switch(switchVal) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 100:
                            this.category = switchVal;
                            break;
                    }
                    break;
                case 34:
                    this.label = input.e();
                    break;
                case 42:
                    this.value = input.e();
                    break;
                case 48:
                    this.enabled = input.d();
                    break;
                default:
                    // If storeUnknownField returns false, parsing stops and returns this.
                    if(!storeUnknownField(input, tag)) return this;
                    break;
            }
        }
    }
    
    /**
     * Double-checked locking: the lock is taken only while the cache is still null. The second
     * check stops two threads that both passed the first check from each creating an array, so
     * every call after the first returns the same instance.
     */
    public static ContentItem[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.a) {
                if(emptyCache == null) {
                    emptyCache = new ContentItem[0];
                }
            }
        }
        return emptyCache;
    }
    
    public ContentItem() {
        // A null unknownFieldData means no unknown fields are stored yet.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, with null-safe string checks. Only when all
        // six match does the unknown-field comparison decide, so two items that differ only in
        // unknown data are unequal.
        boolean result;
        if(obj == this) {
            result = true;
        } else if(!(obj instanceof ContentItem)) {
            result = false;
        } else{
            ContentItem other = (ContentItem) obj;
            if(this.type != other.type) {
                result = false;
            } else if(this.name == null ? other.name != null : !this.name.equals(other.name)) {
                result = false;
            } else if(this.category != other.category) {
                result = false;
            } else if(this.label == null ? other.label != null : !this.label.equals(other.label)) {
                result = false;
            } else if(this.value == null ? other.value != null : !this.value.equals(other.value)) {
                result = false;
            } else if(this.enabled != other.enabled) {
                result = false;
            } else {
                result = this.unknownFieldDataEquals(other);
            }
        }
        
        return result;
    }
    
    @Override
    public final int hashCode() {
        // The nested expression is the 17/31 chain written inline: 527 plus type, then each later
        // field added after a multiply by 31. For type -1, the first step gives (-1 + 527) * 31 =
        // 16306.
        int result = (this.type + 527) * 31;
        int temp = (((this.name == null ? 0 : this.name.hashCode()) + result) * 31 + this.category) * 31;
        result = (((this.label == null ? 0 : this.label.hashCode()) + temp) * 31 + (this.value == null ? 0 : this.value.hashCode())) * 31;
        
        // The flag contributes 1231 or 1237, and the unknown-field hash is added last, so hashing
        // agrees with equals.
        return ((this.enabled ? 1231 : 1237) + result) * 31 + this.unknownFieldDataHashCode();
    }
    
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // type is written only when it is not -1, matching its default.
        if(this.type != -1) {
            output.a(1, this.type);
        }
        
        // Empty strings are skipped. These checks call equals on the field itself, so name, label
        // and value must be non-null when writing.
        if(!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        
        if(this.category != 0) {
            output.a(3, this.category);
        }
        
        if(!this.label.equals("")) {
            output.writeString(4, this.label);
        }
        
        if(!this.value.equals("")) {
            output.writeString(5, this.value);
        }
        
        if(this.enabled) {
            output.writeBool(6, this.enabled);
        }
        
        // super.writeTo follows the known fields, just as super.computeSerializedSize supplies the
        // starting sum below.
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        // Must agree with writeTo for every field and condition, because the result is taken as
        // the number of bytes writeTo produces.
        int result = super.computeSerializedSize();
        
        if(this.type != -1) {
            result += CodedOutputByteBufferNano.f(1, this.type);
        }
        
        if(!this.name.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        
        if(this.category != 0) {
            result += CodedOutputByteBufferNano.f(3, this.category);
        }
        
        if(!this.label.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(4, this.label);
        }
        
        if(!this.value.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(5, this.value);
        }
        
        if(this.enabled) {
            // The + 1 is the single byte of an encoded true.
            result += CodedOutputByteBufferNano.c(6) + 1;
        }
        
        return result;
    }
    
}
