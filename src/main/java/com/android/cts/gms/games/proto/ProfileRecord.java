/*
 * Holds a name, two int32 fields and a repeated list of RewardTier sub-messages in protobuf nano
 * form. mergeFrom appends each run of field-4 entries and hands each entry's bytes to a new
 * RewardTier through readMessage. writeTo and computeSerializedSize walk the list in the same way
 * and skip null slots. emptyArray returns one lazily created zero-length array that every call
 * shares.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ProfileRecord extends MessageNano {
    /**
     * Created lazily by emptyArray; volatile so that the double-checked locking there publishes
     * the finished array to other threads.
     */
    private static volatile ProfileRecord[] cache;
    public String name = "";
    public int count = 0;
    public int position = 0;
    /**
     * Every new instance starts with the same shared empty RewardTier array; mergeFrom assigns a
     * new array rather than writing into it.
     */
    public RewardTier[] entries = RewardTier.emptyArray();

    public static ProfileRecord[] emptyArray() {
        // The field is checked once without the lock as a fast path and again under
        // InternalNano.LAZY_INIT_LOCK, so only one array is ever created.
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new ProfileRecord[0];
                }
            }
        }
        return cache;
    }

    public ProfileRecord() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final boolean equals(Object other) {
        return other == this || ((other instanceof ProfileRecord) && (this.name == null ? ((ProfileRecord) other).name == null : this.name.equals(((ProfileRecord) other).name)) && this.count == ((ProfileRecord) other).count && this.position == ((ProfileRecord) other).position && InternalNano.equals((Object[]) this.entries, (Object[]) ((ProfileRecord) other).entries));
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final int hashCode() {
        return (((((((this.name == null ? 0 : this.name.hashCode()) + 527) * 31) + this.count) * 31) + this.position) * 31) + InternalNano.hashCode((Object[]) this.entries);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        if (this.count != 0) {
            output.writeInt32(2, this.count);
        }
        if (this.position != 0) {
            output.writeInt32(3, this.position);
        }
        // Null elements are skipped here and in computeSerializedSize, so they disappear on a
        // round trip.
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                RewardTier element = this.entries[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.count != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
        }
        if (this.position != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.position);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                RewardTier element = this.entries[i];
                if (element != null) {
                    // computeMessageSize adds the tag and the length prefix to the entry's own
                    // size.
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        return size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                case 16:
                    this.count = input.readInt32();
                    break;
                case 24:
                    this.position = input.readInt32();
                    break;
                case 34:
                    // append the run of consecutive entries with this tag to the existing ones
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    // getRepeatedFieldArrayLength counts the consecutive tag-34 entries and
                    // rewinds; with 2 entries held and 3 arriving, newArray has 5 slots and i
                    // starts at 2.
                    int i = this.entries == null ? 0 : this.entries.length;
                    RewardTier[] newArray = new RewardTier[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }
                    // Each entry but the last is followed by reading its next tag, which is known
                    // to be 34; the last entry's trailing tag is left to the outer loop, so the
                    // tag after the run is not lost.
                    while (i < newArray.length - 1) {
                        newArray[i] = new RewardTier();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new RewardTier();
                    input.readMessage(newArray[i]);
                    this.entries = newArray;
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
