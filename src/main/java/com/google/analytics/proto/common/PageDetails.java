/*
 * Groups a page status, a title and a URL with five nested messages as fields 1 to 8, and moves
 * them between Java objects and the protobuf wire format. mergeFrom walks the tags in a loop,
 * creating each nested message only when its tag first appears and reusing it after that. writeTo
 * emits the set fields in field-number order and then any stored unknown data.
 * computeSerializedSize mirrors writeTo's null checks, so sizes match the written bytes.
 * ResourceInfo holds an instance as its details field.
 */
package com.google.analytics.proto.common;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class PageDetails extends ExtendableMessageNano {
    /**
     * mergeFrom only ever stores the values 1 to 4 here; null means unset.
     */
    public Integer status;
    public String title;
    public String url;
    public TaggedRecord summary;
    public LayoutDetails layout;
    public ChildContainer container;
    public CompositeRecord tags;
    public StringListMessage labels;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint. The value is always consumed, but only 1 through 4
                // are kept: a value of 7 is dropped and status keeps whatever it held before,
                // which is null on a fresh message.
                case 8: {
                    int value = input.i();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.status = value;
                            break;
                    }
                    break;
                }
                case 18: {
                    this.title = input.e();
                    break;
                }
                case 26: {
                    this.url = input.e();
                    break;
                }
                // Tag 34 is field 4 length-delimited (4 times 8 plus 2). The summary object is
                // created once and reused, so a second field 4 reads into the same instance rather
                // than a new one.
                case 34: {
                    if (this.summary == null) {
                        this.summary = new TaggedRecord();
                    }
                    input.a(this.summary);
                    break;
                }
                case 42: {
                    if (this.layout == null) {
                        this.layout = new LayoutDetails();
                    }
                    input.a(this.layout);
                    break;
                }
                case 50: {
                    if (this.container == null) {
                        this.container = new ChildContainer();
                    }
                    input.a(this.container);
                    break;
                }
                case 58: {
                    if (this.tags == null) {
                        this.tags = new CompositeRecord();
                    }
                    input.a(this.tags);
                    break;
                }
                case 66: {
                    if (this.labels == null) {
                        this.labels = new StringListMessage();
                    }
                    input.a(this.labels);
                    break;
                }
                // Unknown tags go to storeUnknownField; a false result ends parsing and returns
                // the message with whatever fields were read so far.
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public PageDetails() {
        this.status = null;
        this.title = null;
        this.url = null;
        this.summary = null;
        this.layout = null;
        this.container = null;
        this.tags = null;
        this.labels = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Fields are written in ascending field number, each only when non-null; super.writeTo comes
     * last, so stored unknown data follows the known fields.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (this.status != null) {
            output.a(1, this.status.intValue());
        }
        if (this.title != null) {
            output.a(2, this.title);
        }
        if (this.url != null) {
            output.a(3, this.url);
        }
        if (this.summary != null) {
            output.a(4, this.summary);
        }
        if (this.layout != null) {
            output.a(5, this.layout);
        }
        if (this.container != null) {
            output.a(6, this.container);
        }
        if (this.tags != null) {
            output.a(7, this.tags);
        }
        if (this.labels != null) {
            output.a(8, this.labels);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base size, which covers stored unknown data, then adds one term for each
        // non-null field under the same conditions as writeTo.
        int size = super.computeSerializedSize();
        if (this.status != null) {
            size += CodedOutputByteBufferNano.f(1, this.status.intValue());
        }
        if (this.title != null) {
            size += CodedOutputByteBufferNano.b(2, this.title);
        }
        if (this.url != null) {
            size += CodedOutputByteBufferNano.b(3, this.url);
        }
        if (this.summary != null) {
            size += CodedOutputByteBufferNano.b(4, this.summary);
        }
        if (this.layout != null) {
            size += CodedOutputByteBufferNano.b(5, this.layout);
        }
        if (this.container != null) {
            size += CodedOutputByteBufferNano.b(6, this.container);
        }
        if (this.tags != null) {
            size += CodedOutputByteBufferNano.b(7, this.tags);
        }
        if (this.labels != null) {
            return size + CodedOutputByteBufferNano.b(8, this.labels);
        }
        return size;
    }
}
