/*
 * A protobuf nano message that pairs an optional ContextNameProto (field 1) with an optional
 * TimeFilterProto (field 2). mergeFrom dispatches on wire tags, and writeTo and
 * computeSerializedSize handle only the non-null fields. equals and hashCode compare both nested
 * messages plus any stored unknown fields. ContextProto holds a repeated list of these.
 */
package com.android.cts.gms.contextmanager;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ContextFilterProto extends ExtendableMessageNano {

    public ContextNameProto name = null;
    public TimeFilterProto timeFilter = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.a();
            // Tag 0 ends parsing. Any other tag is the field number shifted left three bits plus
            // the wire type.
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type. The name message is
                // created only when absent, so a repeated field 1 reuses the same instance.
                case 10:
                    if (name == null) {
                        name = new ContextNameProto();
                    }
                    input.a(name);
                    continue;
                // Tag 18 is field 2, length-delimited; like name, timeFilter is reused when it
                // already exists.
                case 18:
                    if (timeFilter == null) {
                        timeFilter = new TimeFilterProto();
                    }
                    input.a(timeFilter);
                    continue;
                default:
                    // Unrecognised tags are kept as unknown field data; a false result stops
                    // parsing and returns the message as read so far.
                    if (!storeUnknownField(input, tag)) {
                      return this;
                    }
                    break;
            }
        }
    }

    /**
     * A shared zero-length array, created lazily with double-checked locking; volatile makes the
     * published reference visible to other threads.
     */
    private static volatile ContextFilterProto[] cache;

    public static ContextFilterProto[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.a) {
                if (cache == null) {
                    cache = new ContextFilterProto[0];
                }
            }
        }
        return cache;
    }

    public ContextFilterProto() {
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContextFilterProto)) {
            return false;
        }
        ContextFilterProto other = (ContextFilterProto) o;
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (timeFilter == null) {
            if (other.timeFilter != null) {
                return false;
            }
        } else if (!timeFilter.equals(other.timeFilter)) {
            return false;
        }
        // Unknown fields are compared last, so two messages with the same known fields still
        // differ if their unknown data differs.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        hash = 31 * hash + (name == null ? 0 : name.hashCode());
        hash = 31 * hash + (timeFilter == null ? 0 : timeFilter.hashCode());
        hash = 31 * hash + unknownFieldDataHashCode();
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (name != null) {
            output.a(1, name);
        }
        if (timeFilter != null) {
            output.a(2, timeFilter);
        }
        // The superclass writes any stored unknown fields after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This must check the same conditions as writeTo, because the size sets the length prefix
        // when this message is nested.
        if (name != null) {
            size += CodedOutputByteBufferNano.b(1, name);
        }
        if (timeFilter != null) {
            size += CodedOutputByteBufferNano.b(2, timeFilter);
        }
        return size;
    }
}
