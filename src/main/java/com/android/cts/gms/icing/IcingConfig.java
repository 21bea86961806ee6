/*
 * Holds repeated ConfigEntry messages (field 1), a mode limited to 0, 1 or 2 (field 2) and an
 * enabled flag (field 3) as a protobuf nano message. parseFrom fills a fresh instance from bytes
 * through mergeFrom, which appends entries to any already held. writeTo skips null entries, a zero
 * mode and a false flag, and computeSerializedSize applies the same skips so its cached size
 * matches.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IcingConfig extends MessageNano
{

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1, length-delimited; 16 and 24 are fields 2 and 3 with wire type 0.
            switch (tag) {
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 0:
                    return this;
                case 10:
                    // Grows entries once for the whole run of tag-10 fields. Example: with 2
                    // existing entries and a run of 3, result has length 5. Indices 2 and 3 are
                    // each read and followed by readTag to consume the next tag 10, and index 4 is
                    // read after the loop.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    ConfigEntry[] result = new ConfigEntry[(entries == null ? 0 : entries.length) + arrayLength];
                    if (entries != null) {
                        System.arraycopy(entries, 0, result, 0, entries.length);
                    }

                    int i = entries == null ? 0 : entries.length;
                    for (; i < (result.length - 1); i++) {
                        result[i] = new ConfigEntry();
                        input.readMessage(result[i]);
                        input.readTag();
                    }

                    // the last element's tag is read by the outer loop
                    result[(i)] = new ConfigEntry();
                    input.readMessage(result[i]);
                    entries = result;
                    break;

                case 16:
                    // Only 0, 1 and 2 are stored; any other value leaves mode as it was, and tag
                    // is read afresh at the top of the loop.
                    tag = input.i();
                    switch (tag) {
                        case 0:
                        case 1:
                        case 2:
                            mode = tag;
                            break;
                        default:
                    }
                    break;

                case 24:
                    enabled = input.readBool();
                    break;
            }
        }
    }

    public ConfigEntry entries[];
    public int mode;
    public boolean enabled;

    public IcingConfig() {
        // Starts from the shared empty array, so an instance with no entries allocates no array of
        // its own.
        entries = ConfigEntry.emptyArray();
        mode = 0;
        enabled = false;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof IcingConfig)) {
            result = false;
        } else {
            IcingConfig other = (IcingConfig) obj;
            if (!InternalNano.equals(entries, other.entries)) {
                result = false;
            } else if (mode != other.mode) {
                result = false;
            } else if (enabled != other.enabled) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: mode 1 and enabled true give 31 * ((527 + h) * 31 + 1) + 1231, where h is the
        // hash of entries.
        return 31 * ((527 + InternalNano.hashCode(entries)) * 31 + mode) + (enabled ? 1231 : 1237);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                ConfigEntry e = entries[i];
                if (e != null) {
                    output.writeMessage(1, e);
                }
            }
        }
        if (mode != 0) {
            output.a(2, mode);
        }
        if (enabled) {
            output.writeBool(3, enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                ConfigEntry e = entries[i];

                if (e != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, e);
                }
            }
        }
        if (mode != 0) {
            size += CodedOutputByteBufferNano.f(2, mode);
        }
        if (enabled) {
            // A bool takes one value byte after its tag.
            size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        return size;
    }

    /**
     * Parses data into a new instance and returns it, so entries start empty rather than appending
     * to earlier state.
     */
    public static IcingConfig parseFrom(byte[] data) {
        return mergeFrom(new IcingConfig(), data);
    }
}
