/*
 * Holds a label string and two small enumerated ints, mode and level, and converts them to and
 * from the protocol buffer wire format with the nano runtime. Fields at their default ("" or 0)
 * are not written and add nothing to the computed size. While decoding, mode and level accept only
 * listed values and silently drop the rest.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * com.android.cts.gms.games.proto.GameSettings
 */
public final class GameSettings extends MessageNano {
    /**
     * 1
     */
    public String label;

    /**
     * 2
     */
    public int mode;

    /**
     * 3
     */
    public int level;

    /**
     * label starts as "" so that the equals("") checks in writeTo and computeSerializedSize never
     * see null.
     */
    public GameSettings() {
        this.label = "";
        this.mode = 0;
        this.level = 0;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof GameSettings)) {
                result = false;
            } else {
                GameSettings gameSettings = (GameSettings) other;
                if (this.label == null) {
                    if (gameSettings.label != null) {
                        result = false;
                    }
                } else if (!this.label.equals(gameSettings.label)) {
                    result = false;
                }
                // level is compared only when mode matches, since a mode mismatch already makes
                // the result false.
                if (this.mode != gameSettings.mode) {
                    result = false;
                } else if (this.level != gameSettings.level) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (this.label == null) {
            hashCode = 0;
        } else {
            hashCode = this.label.hashCode();
        }
        // Example: label "" (hash 0), mode 1 and level 2 give ((527 × 31) + 1) × 31 + 2 = 506480.
        return ((((hashCode + 527) * 31) + this.mode) * 31) + this.level;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.label.equals("")) {
            output.writeString(1, this.label);
        }
        if (this.mode != 0) {
            output.writeInt32(2, this.mode);
        }
        if (this.level != 0) {
            output.writeInt32(3, this.level);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }
        if (this.mode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.mode);
        }
        if (this.level != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(3, this.level);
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
                    this.label = input.readString();
                    break;
                case 16: {
                    // Accepts mode 0 to 2. Any other value is consumed and ignored, leaving mode
                    // unchanged.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = value;
                            continue;
                        default:
                            continue;
                    }
                }
                case 24: {
                    // Accepts level 0 to 3. Other values are dropped the same way.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.level = value;
                            continue;
                        default:
                            continue;
                    }
                }
                default:
                    // Skips unknown fields and keeps reading. A false result ends decoding and
                    // returns this.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }
}
