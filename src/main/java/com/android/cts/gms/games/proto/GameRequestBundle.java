/*
 * Groups five optional sub-messages and a status number into one message, and converts it to and
 * from the protocol buffer wire format with the nano runtime. A sub-message is written only when
 * it is non-null, and status is written only when it is not 1. mergeFrom creates each sub-message
 * the first time its tag appears and merges later occurrences into that same object. clear resets
 * the instance to these defaults so that it can be reused, and the constructor calls it.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * com.android.cts.gms.games.proto.GameRequestBundle
 */
public final class GameRequestBundle extends MessageNano {
    /**
     * 1
     */
    public LongValueMessage header;

    /**
     * 2
     */
    public ItemList details;

    /**
     * 3
     */
    public ClientContext2 payload;

    /**
     * 4
     */
    public NoticeMessage metadata;

    /**
     * 5
     */
    public ProfileSettings owner;

    /**
     * 6
     */
    public int status;

    /**
     * Defaults come from clear, so a new instance and a cleared one are identical.
     */
    public GameRequestBundle() {
        clear();
    }

    /**
     * Returns this so that calls can be chained. It drops references to the sub-messages and
     * resets the cached size to -1, forcing the size to be recomputed after reuse.
     */
    public final GameRequestBundle clear() {
        this.header = null;
        this.details = null;
        this.payload = null;
        this.metadata = null;
        this.owner = null;
        // The default status is 1, not 0. Decoding a message with no field 6 therefore leaves
        // status at 1, and writeTo omits it when it is 1.
        this.status = 1;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof GameRequestBundle)) {
                result = false;
            } else {
                GameRequestBundle gameRequestBundle = (GameRequestBundle) other;
                // Each sub-message is compared null-safely: two nulls are equal, and a null never
                // equals a non-null one. Otherwise the sub-message's own equals decides. Every
                // field is checked, even after a mismatch.
                if (this.header == null) {
                    if (gameRequestBundle.header != null) {
                        result = false;
                    }
                } else if (!this.header.equals(gameRequestBundle.header)) {
                    result = false;
                }
                if (this.details == null) {
                    if (gameRequestBundle.details != null) {
                        result = false;
                    }
                } else if (!this.details.equals(gameRequestBundle.details)) {
                    result = false;
                }
                if (this.payload == null) {
                    if (gameRequestBundle.payload != null) {
                        result = false;
                    }
                } else if (!this.payload.equals(gameRequestBundle.payload)) {
                    result = false;
                }
                if (this.metadata == null) {
                    if (gameRequestBundle.metadata != null) {
                        result = false;
                    }
                } else if (!this.metadata.equals(gameRequestBundle.metadata)) {
                    result = false;
                }
                if (this.owner == null) {
                    if (gameRequestBundle.owner != null) {
                        result = false;
                    }
                } else if (!this.owner.equals(gameRequestBundle.owner)) {
                    result = false;
                }
                if (this.status != gameRequestBundle.status) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Same 31-multiplier chain as the other messages, starting at 527, with 0 for any null
        // sub-message. With all fields set, the products overflow and wrap around in int
        // arithmetic, which is harmless for a hash.
        int hashCode = (this.header == null ? 0 : this.header.hashCode()) + 527;
        int hashCode2 = ((this.details == null ? 0 : this.details.hashCode()) + (hashCode * 31)) * 31;
        int hashCode3 = ((this.payload == null ? 0 : this.payload.hashCode()) + hashCode2) * 31;
        int hashCode4 = ((this.metadata == null ? 0 : this.metadata.hashCode()) + hashCode3) * 31;
        if (this.owner != null) {
            i = this.owner.hashCode();
        }
        return ((hashCode4 + i) * 31) + this.status;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // writeMessage writes the tag, the sub-message's length and then its bytes. The length
        // comes from the sub-message's own size computation.
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.details != null) {
            output.writeMessage(2, this.details);
        }
        if (this.payload != null) {
            output.writeMessage(3, this.payload);
        }
        if (this.metadata != null) {
            output.writeMessage(4, this.metadata);
        }
        if (this.owner != null) {
            output.writeMessage(5, this.owner);
        }
        // Status is skipped when it equals its default of 1, matching the default that clear and
        // mergeFrom rely on.
        if (this.status != 1) {
            output.writeInt32(6, this.status);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // computeMessageSize counts the tag, the length prefix and the sub-message's bytes. The
        // null checks mirror writeTo so that the two always agree.
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.details != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.details);
        }
        if (this.payload != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.payload);
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.metadata);
        }
        if (this.owner != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.owner);
        }
        if (this.status != 1) {
            return size + CodedOutputByteBufferNano.computeInt32Size(6, this.status);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An existing sub-message is reused rather than replaced, so a field that
                    // appears twice in the input is merged into one object.
                    if (this.header == null) {
                        this.header = new LongValueMessage();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    if (this.details == null) {
                        this.details = new ItemList();
                    }
                    input.readMessage(this.details);
                    break;
                case 26:
                    if (this.payload == null) {
                        this.payload = new ClientContext2();
                    }
                    input.readMessage(this.payload);
                    break;
                case 34:
                    if (this.metadata == null) {
                        this.metadata = new NoticeMessage();
                    }
                    input.readMessage(this.metadata);
                    break;
                case 42:
                    if (this.owner == null) {
                        this.owner = new ProfileSettings();
                    }
                    input.readMessage(this.owner);
                    break;
                case 48: {
                    // Only status values 1, 2 and 3 are accepted. Any other number is read and
                    // dropped, and status keeps whatever it held before.
                    int value = input.readInt32();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                            this.status = value;
                            continue;
                        default:
                            continue;
                    }
                }
                default:
                    // The continue restarts the outer loop. A false result from parseUnknownField,
                    // such as on an end-group tag, stops reading.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }
}
