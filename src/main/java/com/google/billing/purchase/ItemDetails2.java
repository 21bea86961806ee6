/*
 * Holds one protobuf nano message and converts it to and from the wire format. The message has
 * string fields, enum-style int fields, a repeated string field and a nested Address2 message kept
 * in price. mergeFrom reads values from a CodedInputByteBufferNano into the existing object, so
 * later values replace single fields and are appended to categories. writeTo and
 * computeSerializedSize visit the same fields in the same order and skip the same default values,
 * so the computed size matches the bytes written. equals and hashCode read the same twelve fields
 * in the same order.
 */
package com.google.billing.purchase;

import com.google.checkout.inapp.proto.detail.Address2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemDetails2 extends MessageNano {
    /**
     * Volatile so that under the double-checked locking in emptyArray, a thread that sees a
     * non-null value also sees the finished array.
     */
    private static volatile ItemDetails2[] EMPTY_ARRAY;
    public int category;
    public int count;
    public String description;
    public String displayName;
    public String locale;
    public Address2 price;
    public int quantity;
    public String[] categories;
    public String title;
    public int type;
    public String url;
    public int status;

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        // instanceof is false for null, so a null argument returns false here.
        if(!(other instanceof ItemDetails2)) {
            return false;
        }

        ItemDetails2 that = (ItemDetails2)other;
        if(this.title == null) {
            if(that.title != null) {
                return false;
            }
        }
        else if(!this.title.equals(that.title)) {
            return false;
        }

        if(this.type != that.type) {
            return false;
        }

        if(!InternalNano.equals(this.categories, that.categories)) {
            return false;
        }

        if(this.description == null) {
            if(that.description != null) {
                return false;
            }
        }
        else if(!this.description.equals(that.description)) {
            return false;
        }

        if(this.quantity != that.quantity) {
            return false;
        }

        if(this.count != that.count) {
            return false;
        }

        if(this.locale == null) {
            if(that.locale != null) {
                return false;
            }
        }
        else if(!this.locale.equals(that.locale)) {
            return false;
        }

        if(this.price == null) {
            if(that.price != null) {
                return false;
            }
        }
        else if(!this.price.equals(that.price)) {
            return false;
        }

        if(this.category != that.category) {
            return false;
        }

        if(this.displayName == null) {
            if(that.displayName != null) {
                return false;
            }
        }
        else if(!this.displayName.equals(that.displayName)) {
            return false;
        }

        if(this.url == null) {
            if(that.url != null) {
                return false;
            }
        }
        else if(!this.url.equals(that.url)) {
            return false;
        }

        if(this.status != that.status) {
            return false;
        }

        return true;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while(true) {
            int tag = input.a();
            switch(tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.title = input.e();
                    break;
                }
                case 16: {
                    // Tag 16 is field 2. Only 0 to 8 are stored; any other value is dropped and
                    // type keeps what it had before, so a 9 leaves it unchanged.
                    int value = input.i();
                    switch(value) {
                        case 0: 
                        case 1: 
                        case 2: 
                        case 3: 
                        case 4: 
                        case 5: 
                        case 6: 
                        case 7: 
                        case 8: {
                            this.type = value;
                            break;
                        }
                        default: {
                            break;
                        }
                    }

                    break;
                }
                case 26: {
                    // Repeated field: grow the array and read the remaining elements.
                    int arrayLength = WireFormatNano.b(input, 26);
                    int index;
                    if(this.categories == null) {
                        index = 0;
                    }
                    else {
                        index = this.categories.length;
                    }

                    // The old entries are copied to the front, so values from an earlier run of
                    // field 3 come before the new ones. Example: 2 existing entries and
                    // arrayLength 3 give 5 slots, with the new strings at indexes 2, 3 and 4.
                    String[] newCategories = new String[arrayLength + index];
                    if(index != 0) {
                        System.arraycopy(this.categories, 0, newCategories, 0, index);
                    }

                    // Fills every slot but the last, calling input.a() after each one. In the
                    // example above this fills indexes 2 and 3. Index 4 is filled below without
                    // that call, so the next input.a() is the one at the top of the outer loop.
                    while(index < newCategories.length - 1) {
                        newCategories[index] = input.e();
                        input.a();
                        ++index;
                    }

                    newCategories[index] = input.e();
                    this.categories = newCategories;
                    break;
                }
                case 34: {
                    this.description = input.e();
                    break;
                }
                case 40: {
                    this.quantity = input.i();
                    break;
                }
                case 48: {
                    this.count = input.i();
                    break;
                }
                case 58: {
                    this.locale = input.e();
                    break;
                }
                case 88: {
                    // Field 11 keeps only 0 to 11; other values are discarded without touching
                    // category.
                    int value = input.i();
                    switch(value) {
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
                        case 11: {
                            this.category = value;
                            break;
                        }
                        default: {
                            break;
                        }
                    }

                    break;
                }
                case 98: {
                    this.displayName = input.e();
                    break;
                }
                case 106: {
                    this.url = input.e();
                    break;
                }
                case 112: {
                    // Field 14 keeps only 0 to 3; a 4, for example, is dropped and the earlier
                    // status stays.
                    int value = input.i();
                    switch(value) {
                        case 0: 
                        case 1: 
                        case 2: 
                        case 3: {
                            this.status = value;
                            break;
                        }
                        default: {
                            break;
                        }
                    }

                    break;
                }
                case 138: {
                    // A non-null price is reused, so readMessage fills the existing Address2 and
                    // repeated occurrences of field 17 combine. Only a null price gets a fresh
                    // object.
                    if(this.price == null) {
                        this.price = new Address2();
                    }

                    input.readMessage(this.price);
                    break;
                }
                default: {
                    // When WireFormatNano.a returns false for an unmatched tag, the merge stops
                    // and returns the fields read so far.
                    if(!WireFormatNano.a(input, tag)) {
                        return this;
                    }

                    break;
                }
            }
        }
    }

    /**
     * The unlocked check skips InternalNano.LAZY_INIT_LOCK once the array exists. The second check
     * inside the lock stops two racing threads from each creating one.
     */
    public static ItemDetails2[] emptyArray() {
        if(EMPTY_ARRAY == null) {
            synchronized(InternalNano.LAZY_INIT_LOCK) {
                if(EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new ItemDetails2[0];
                }
            }
        }

        return ItemDetails2.EMPTY_ARRAY;
    }

    /**
     * Strings start at "", ints at 0, categories at the empty string array and price at null;
     * these are exactly the values writeTo treats as defaults and skips. cachedSize -1 marks the
     * serialized size as not yet computed.
     */
    public ItemDetails2() {
        super();
        this.title = "";
        this.type = 0;
        this.categories = WireFormatNano.EMPTY_STRING_ARRAY;
        this.description = "";
        this.quantity = 0;
        this.count = 0;
        this.locale = "";
        this.price = null;
        this.category = 0;
        this.displayName = "";
        this.url = "";
        this.status = 0;
        this.cachedSize = -1;
    }

    @Override
    public final int hashCode() {
        int result = 527 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + this.type;
        result = result * 31 + InternalNano.hashCode(this.categories);
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + this.quantity;
        result = result * 31 + this.count;
        result = result * 31 + (this.locale == null ? 0 : this.locale.hashCode());
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        result = result * 31 + this.category;
        result = result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        return result * 31 + this.status;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        int index;
        if(!this.title.equals("")) {
            output.writeString(1, this.title);
        }

        if(this.type != 0) {
            output.a(2, this.type);
        }

        // Each non-null entry becomes its own field-3 string, so n entries give n tagged values;
        // null entries are skipped.
        if(this.categories != null && this.categories.length > 0) {
            index = 0;
            while(index < this.categories.length) {
                String categoryName = this.categories[index];
                if(categoryName != null) {
                    output.writeString(3, categoryName);
                }

                ++index;
            }
        }

        if(!this.description.equals("")) {
            output.writeString(4, this.description);
        }

        if(this.quantity != 0) {
            output.a(5, this.quantity);
        }

        if(this.count != 0) {
            output.a(6, this.count);
        }

        if(!this.locale.equals("")) {
            output.writeString(7, this.locale);
        }

        if(this.category != 0) {
            output.a(11, this.category);
        }

        if(!this.displayName.equals("")) {
            output.writeString(12, this.displayName);
        }

        if(!this.url.equals("")) {
            output.writeString(13, this.url);
        }

        if(this.status != 0) {
            output.a(14, this.status);
        }

        if(this.price != null) {
            output.a(17, this.price);
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int index;
        int dataSize;
        int size = super.computeSerializedSize();
        if(!this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }

        if(this.type != 0) {
            size += CodedOutputByteBufferNano.f(2, this.type);
        }

        if(this.categories != null && this.categories.length > 0) {
            index = 0;
            dataSize = 0;
            int stringCount = 0;
            while(index < this.categories.length) {
                String categoryName = this.categories[index];
                if(categoryName != null) {
                    ++stringCount;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(categoryName);
                }

                ++index;
            }

            // Tag 26 fits in one varint byte, so the tag bytes equal stringCount. Example: "ab"
            // and "c" give 3 + 2 bytes from computeStringSizeNoTag (length prefix plus UTF-8
            // bytes) plus 2 tag bytes, 7 in all.
            size = size + dataSize + stringCount * 1;
        }

        if(!this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.description);
        }

        if(this.quantity != 0) {
            size += CodedOutputByteBufferNano.f(5, this.quantity);
        }

        if(this.count != 0) {
            size += CodedOutputByteBufferNano.f(6, this.count);
        }

        if(!this.locale.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.locale);
        }

        if(this.category != 0) {
            size += CodedOutputByteBufferNano.f(11, this.category);
        }

        if(!this.displayName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.displayName);
        }

        if(!this.url.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.url);
        }

        if(this.status != 0) {
            size += CodedOutputByteBufferNano.f(14, this.status);
        }

        if(this.price != null) {
            size += CodedOutputByteBufferNano.b(17, this.price);
        }

        return size;
    }
}
