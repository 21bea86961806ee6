/*
 * Links a nested PageInfo with a name, a url and a Name message, all optional and null until set.
 * mergeFrom reads each field by tag, reusing an existing nested message so that repeats merge into
 * it. Strings are simply replaced. writeTo emits the non-null fields as numbers 1 to 4 and then
 * the kept unknown fields. computeSerializedSize mirrors that order so the computed length matches
 * the written bytes.
 */
package com.google.imaging.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class PageLink extends ExtendableMessageNano<PageLink> {
    private static volatile PageLink[] cachedEmptyArray;
    /**
     * A full PageInfo, parsed and written through that class's own mergeFrom and writeTo.
     */
    public PageInfo page;
    public String name;
    public String url;
    public Name meta;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. readMessage merges into the existing page
                // when one is already present.
                case 10:
                    if (this.page == null) {
                        this.page = new PageInfo();
                    }
                    input.readMessage(this.page);
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                // Tag 26 is field 3, length-delimited; the last value read wins.
                case 26:
                    this.url = input.readString();
                    break;
                // Tag 34 is field 4. Like page, a Name already present is merged into rather than
                // replaced.
                case 34:
                    if (this.meta == null) {
                        this.meta = new Name();
                    }
                    input.readMessage(this.meta);
                    break;
                default:
                    // Unrecognized tags go to unknownFieldData. A false return stops parsing.
                    if (storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Lazily builds one shared zero-length array under the library-wide lock and returns that same
     * instance on every later call.
     */
    public static PageLink[] emptyArray() {
        if (cachedEmptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new PageLink[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public PageLink() {
        this.page = null;
        this.name = null;
        this.url = null;
        this.meta = null;
        this.unknownFieldData = null;
        // -1 marks the cached size as stale until it is computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The write order 1, 2, 3, 4 matches the tags mergeFrom reads. Null fields are skipped.
        if (this.page != null) {
            output.writeMessage(1, this.page);
        }
        if (this.name != null) {
            output.writeString(2, this.name);
        }
        if (this.url != null) {
            output.writeString(3, this.url);
        }
        if (this.meta != null) {
            output.writeMessage(4, this.meta);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Counts the kept unknown fields first, then each non-null field with its tag and length
        // prefix.
        int size = super.computeSerializedSize();
        if (this.page != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.page);
        }
        if (this.name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (this.url != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.url);
        }
        if (this.meta != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(4, this.meta);
        }
        return size;
    }
}
