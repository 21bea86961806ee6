/*
 * Holds one protobuf message with six strings and one int, and converts it to and from the
 * protobuf wire format through the nano runtime. mergeFrom reads values into the public fields
 * until the input ends. writeTo writes each field that differs from its default, and
 * computeSerializedSize adds up bytes for the same fields under the same conditions, so the two
 * must stay in step. equals and hashCode compare all seven fields, and a null string matches only
 * null.
 */
package com.google.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Details extends MessageNano {
    /**
     * The "" defaults are the values writeTo skips, so a field set to "" and a field missing from
     * the input decode to the same object.
     */
    public String title = "";
    public String subtitle = "";
    /**
     * priority is written only when nonzero, so an explicit 0 and an absent field read back
     * identically.
     */
    public int priority = 0;
    public String description = "";
    public String author = "";
    public String url = "";
    public String tag = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
        // Each case value is the field number shifted left three bits plus the wire type. For
        // example, 10 is 1<<3 | 2 (title, length-delimited) and 24 is 3<<3 | 0 (priority, varint).
        while (true) {
            int tag = codedInput.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // If a tag repeats, each occurrence overwrites the previous one, so the last
                    // value in the input wins.
                    this.title = codedInput.e();
                    continue;
                case 18:
                    this.subtitle = codedInput.e();
                    continue;
                case 24:
                    this.priority = codedInput.i();
                    continue;
                case 34:
                    this.description = codedInput.e();
                    continue;
                case 42:
                    this.author = codedInput.e();
                    continue;
                case 50:
                    this.url = codedInput.e();
                    continue;
                case 58:
                    this.tag = codedInput.e();
                    continue;
                default:
                    // Values without a matching case come here; a true result from
                    // WireFormatNano.a keeps the loop going, and false breaks out to return this.
                    if (!WireFormatNano.a(codedInput, tag)) {
                        break;
                    }
                    continue;
            }
            // Reached after a zero tag or a failed skip; the object is returned with whatever
            // fields were read so far.
            return this;
        }
    }

    public Details() {
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // z starts true so that obj == this passes; a mismatch in title, subtitle, author or url
        // returns false immediately.
        boolean z = true;
        if (obj != this) {
            if (!(obj instanceof Details)) {
                z = false;
            } else {
                Details details = (Details) obj;
                if (this.title == null) {
                    if (details.title != null) {
                        return false;
                    }
                } else if (!this.title.equals(details.title)) {
                    return false;
                }
                if (this.subtitle == null) {
                    if (details.subtitle != null) {
                        return false;
                    }
                } else if (!this.subtitle.equals(details.subtitle)) {
                    return false;
                }
                // A priority mismatch sets z to false and skips only the description check. Later
                // checks can only return false or set z false again, so the result stays false.
                if (this.priority != details.priority) {
                    z = false;
                } else if (this.description == null) {
                    if (details.description != null) {
                        return false;
                    }
                } else if (!this.description.equals(details.description)) {
                    return false;
                }
                if (this.author == null) {
                    if (details.author != null) {
                        return false;
                    }
                } else if (!this.author.equals(details.author)) {
                    return false;
                }
                if (this.url == null) {
                    if (details.url != null) {
                        return false;
                    }
                } else if (!this.url.equals(details.url)) {
                    return false;
                }
                if (this.tag == null) {
                    if (details.tag != null) {
                        z = false;
                    }
                } else if (!this.tag.equals(details.tag)) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, the usual seed. Each later field multiplies the total by 31 and adds its
        // hash, with null adding 0 and priority added as is; int overflow just wraps.
        int hashCode = (this.title == null ? 0 : this.title.hashCode()) + 527;
        hashCode = hashCode * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        hashCode = hashCode * 31 + this.priority;
        hashCode = hashCode * 31 + (this.description == null ? 0 : this.description.hashCode());
        hashCode = hashCode * 31 + (this.author == null ? 0 : this.author.hashCode());
        hashCode = hashCode * 31 + (this.url == null ? 0 : this.url.hashCode());
        return hashCode * 31 + (this.tag == null ? 0 : this.tag.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) {
        // Every string field is dereferenced here, so none may be null when writing; fields still
        // at "" or 0 are left out.
        if (!this.title.equals("")) {
            codedOutput.a(1, this.title);
        }
        if (!this.subtitle.equals("")) {
            codedOutput.a(2, this.subtitle);
        }
        if (this.priority != 0) {
            codedOutput.a(3, this.priority);
        }
        if (!this.description.equals("")) {
            codedOutput.a(4, this.description);
        }
        if (!this.author.equals("")) {
            codedOutput.a(5, this.author);
        }
        if (!this.url.equals("")) {
            codedOutput.a(6, this.url);
        }
        if (!this.tag.equals("")) {
            codedOutput.a(7, this.tag);
        }
        // super.writeTo runs after fields 1 to 7 have been written in ascending order.
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        // Mirrors writeTo condition for condition. If a field is added to one method but not the
        // other, the computed size no longer equals the bytes written.
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.title.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.title);
        }
        if (!this.subtitle.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.subtitle);
        }
        // priority is the only field sized with f here, matching the varint tag 24 that mergeFrom
        // reads for field 3; the strings all use b.
        if (this.priority != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(3, this.priority);
        }
        if (!this.description.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.description);
        }
        if (!this.author.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(5, this.author);
        }
        if (!this.url.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(6, this.url);
        }
        return !this.tag.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.b(7, this.tag) : computeSerializedSize;
    }
}
