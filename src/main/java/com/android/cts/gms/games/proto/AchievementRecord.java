/*
 * Holds one achievement's state (an unlocked flag, a title, an unlock time, a description, an icon
 * URL and a last-updated time) and converts it to and from the protocol buffer wire format with
 * the nano runtime. writeTo and computeSerializedSize skip the same default-valued fields, so the
 * written bytes and the computed size always agree. mergeFrom reads tagged fields until input ends
 * and overwrites each field it meets. equals and hashCode compare the same six fields.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * com.android.cts.gms.games.proto.AchievementRecord
 */
public final class AchievementRecord extends MessageNano {
    /**
     * 1
     */
    public boolean unlocked;

    /**
     * 2
     */
    public String title;

    /**
     * 3
     */
    public long unlockTime;

    /**
     * 4
     */
    public String description;

    /**
     * 5
     */
    public String iconUrl;

    /**
     * 6
     */
    public long lastUpdated;

    /**
     * Strings start as "" rather than null because writeTo and computeSerializedSize call equals
     * on them. A cachedSize of -1 tells the runtime that the serialized size has not been computed
     * yet.
     */
    public AchievementRecord() {
        this.unlocked = false;
        this.title = "";
        this.unlockTime = 0;
        this.description = "";
        this.iconUrl = "";
        this.lastUpdated = 0;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // result turns false on the first differing field. When unlocked or unlockTime differ, the
        // checks nested under them are skipped, because the answer is already settled.
        boolean result = true;
        if (other != this) {
            if (!(other instanceof AchievementRecord)) {
                result = false;
            } else {
                AchievementRecord achievementRecord = (AchievementRecord) other;
                if (this.unlocked != achievementRecord.unlocked) {
                    result = false;
                } else {
                    if (this.title == null) {
                        if (achievementRecord.title != null) {
                            result = false;
                        }
                    } else if (!this.title.equals(achievementRecord.title)) {
                        result = false;
                    }
                    if (this.unlockTime != achievementRecord.unlockTime) {
                        result = false;
                    } else {
                        if (this.description == null) {
                            if (achievementRecord.description != null) {
                                result = false;
                            }
                        } else if (!this.description.equals(achievementRecord.description)) {
                            result = false;
                        }
                        if (this.iconUrl == null) {
                            if (achievementRecord.iconUrl != null) {
                                result = false;
                            }
                        } else if (!this.iconUrl.equals(achievementRecord.iconUrl)) {
                            result = false;
                        }
                        if (this.lastUpdated != achievementRecord.lastUpdated) {
                            result = false;
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        if (this.unlocked) {
            i = 1231;
        } else {
            i = 1237;
        }
        // The hash starts from 527 (17 × 31) and multiplies by 31 before adding each field. Each
        // long is folded to an int by XORing its high and low halves, so an unlockTime of 5
        // contributes 5.
        int hashCode = (((this.title == null ? 0 : this.title.hashCode()) + ((i + 527) * 31)) * 31) + ((int) (this.unlockTime ^ (this.unlockTime >>> 32)));
        int hashCode2 = (this.description == null ? 0 : this.description.hashCode()) + (hashCode * 31);
        if (this.iconUrl != null) {
            i2 = this.iconUrl.hashCode();
        }
        return ((i2 + (hashCode2 * 31)) * 31) + ((int) (this.lastUpdated ^ (this.lastUpdated >>> 32)));
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A field is written only when it differs from its default, in field-number order, so an
        // all-default record serializes to no bytes. title, description and iconUrl must be
        // non-null here.
        if (this.unlocked) {
            output.writeBool(1, this.unlocked);
        }
        if (!this.title.equals("")) {
            output.writeString(2, this.title);
        }
        if (this.unlockTime != 0) {
            output.writeInt64(3, this.unlockTime);
        }
        if (!this.description.equals("")) {
            output.writeString(4, this.description);
        }
        if (!this.iconUrl.equals("")) {
            output.writeString(5, this.iconUrl);
        }
        if (this.lastUpdated != 0) {
            output.writeInt64(6, this.lastUpdated);
        }
        // Adds whatever the base class writes after the known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // This method must skip exactly the fields that writeTo skips, or the size will not match
        // the bytes written.
        int size = super.computeSerializedSize();
        if (this.unlocked) {
            // A bool takes one tag byte plus one varint byte, so this adds 2.
            size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
        }
        if (!this.title.equals("")) {
            // For example, a title of "abc" costs 1 tag byte, 1 length byte and 3 data bytes,
            // which is 5.
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        if (this.unlockTime != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.unlockTime);
        }
        if (!this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.description);
        }
        if (!this.iconUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.iconUrl);
        }
        if (this.lastUpdated != 0) {
            return size + CodedOutputByteBufferNano.computeInt64Size(6, this.lastUpdated);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input is used up, and the partly or fully filled record is
                // returned.
                case 0:
                    return this;
                // Each tag is the field number shifted left by 3, OR-ed with the wire type. 8 is
                // field 1 as a varint, 18 is field 2 as length-delimited, and 48 is field 6 as a
                // varint. A repeated tag overwrites the earlier value.
                case 8:
                    this.unlocked = input.readBool();
                    break;
                case 18:
                    this.title = input.readString();
                    break;
                case 24:
                    this.unlockTime = input.readInt64();
                    break;
                case 34:
                    this.description = input.readString();
                    break;
                case 42:
                    this.iconUrl = input.readString();
                    break;
                case 48:
                    this.lastUpdated = input.readInt64();
                    break;
                default:
                    // Unknown fields are skipped. parseUnknownField returns false on an end-group
                    // tag, which also ends the read.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
