/*
 * Holds four optional integer request parameters as protocol buffer fields 1 to 4, using the micro
 * runtime, where each value has a boolean has-flag marking presence. mergeFrom and the setters set
 * both value and flag. writeTo and getSerializedSize include a field only when its flag is set.
 * Other tags are passed to skipField and not kept, so they are lost on a parse followed by a
 * write.
 */
package com.google.android.location.reporting.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RequestParams extends MessageMicro
{
    public int mode;
    public boolean hasMode;
    public int count;
    private boolean hasCount;
    public int limit;
    private boolean hasLimit;
    public int interval;
    private boolean hasInterval;
    private int memoizedSize;

    /**
     * Values start at 0 with every has-flag false, so a new instance serialises to zero bytes.
     */
    public RequestParams()
    {
        this.mode = 0;
        this.count = 0;
        this.limit = 0;
        this.interval = 0;
        this.memoizedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro in) {
        while(true) {
            final int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Goes through setMode rather than the field so that hasMode becomes true and
                    // the value is written back out. The same holds for the other three cases.
                    this.setMode(in.h());
                    break;
                case 16:
                    this.setCount(in.h());
                    break;
                case 24:
                    this.setLimit(in.h());
                    break;
                case 32:
                    this.setInterval(in.h());
                    break;
                default:
                    if(!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Returns this so calls can be chained. The flag stays set even when the value is 0, so a 0
     * set here is still written.
     */
    public final RequestParams setMode(final int mode) {
        this.hasMode = true;
        this.mode = mode;
        return this;
    }

    public final RequestParams setCount(final int count) {
        this.hasCount = true;
        this.count = count;
        return this;
    }

    public final RequestParams setLimit(final int limit) {
        this.hasLimit = true;
        this.limit = limit;
        return this;
    }

    public final RequestParams setInterval(final int interval) {
        this.hasInterval = true;
        this.interval = interval;
        return this;
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro out) throws IOException {
        if(this.hasMode) {
            out.a(1, this.mode);
        }
        if(this.hasCount) {
            out.a(2, this.count);
        }
        if(this.hasLimit) {
            out.a(3, this.limit);
        }
        if(this.hasInterval) {
            out.a(4, this.interval);
        }
    }

    /**
     * Returns the size from the last getSerializedSize call, computing it first only while
     * memoizedSize is still -1. Setter calls made after that do not reset it.
     */
    @Override
    public final int getCachedSize() {
        if(this.memoizedSize < 0) {
            this.getSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if(this.hasMode) {
            size += CodedOutputStreamMicro.d(1, this.mode);
        }
        if(this.hasCount) {
            size += CodedOutputStreamMicro.d(2, this.count);
        }
        if(this.hasLimit) {
            size += CodedOutputStreamMicro.d(3, this.limit);
        }
        if(this.hasInterval) {
            size += CodedOutputStreamMicro.d(4, this.interval);
        }
        return this.memoizedSize = size;
    }
}
