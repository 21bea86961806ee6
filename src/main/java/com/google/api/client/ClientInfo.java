/*
 * Holds a set of client-description strings and one repeated string list as a protobuf nano
 * message, and converts it to and from the protobuf wire format. mergeFrom reads tags from a
 * CodedInputByteBufferNano and switches on each tag to fill one field. writeTo emits each
 * non-empty field under its field number. computeSerializedSize predicts the exact byte count
 * writeTo will produce, so the two must change together. equals and hashCode compare every field
 * by value, so two messages decoded from the same bytes compare equal and hash alike.
 */
package com.google.api.client;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ClientInfo extends MessageNano {
    /**
     * Each string field starts as the empty string, which is the wire default: writeTo omits it,
     * and a message read without that field keeps the empty string. writeTo and
     * computeSerializedSize call equals on every string field, so none may be set to null before
     * serializing.
     */
    public String appId = "";
    public String appVersion = "";
    public String brand = "";
    public String buildId = "";
    public String carrier = "";
    public String country = "";
    /**
     * Repeated field 14 starts as the shared empty array. mergeFrom appends to it rather than
     * replacing it, so merging two inputs concatenates their flags. Null elements are tolerated
     * and skipped on output.
     */
    public String[] featureFlags = WireFormatNano.EMPTY_STRING_ARRAY;
    public String hardwareId = "";
    public String language = "";
    public String locale = "";
    public String networkType = "";
    public String platform = "";
    public String deviceModel = "";
    public String osName = "";
    public String region = "";
    public String experimentId = "";
    public String serialNumber = "";
    public String sessionId = "";
    public String timezone = "";
    public String userAgent = "";

    /**
     * Reads tags until the input ends and assigns each recognized field. Each tag is (field number
     * << 3) | wire type, and every tag matched here uses wire type 2 (length-delimited): field 1
     * is tag 10, field 14 is tag 114 and field 1150 is tag 9202. A later occurrence of a single
     * string field overwrites the earlier one. Returns this so calls can be chained.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano mangaType) throws IOException {
        while (true) {
            int mangaTypeText = mangaType.readTag();
            switch (mangaTypeText) {
                // readTag returns 0 at the end of the input, which ends parsing.
                case 0:
                    return this;

                // Cases match the full tag value, so fields may arrive in any order. A known field
                // number sent with a different wire type does not match any case and falls to
                // default, where it is skipped.
                case 10:
                    this.appId = mangaType.readString();
                    break;
                case 18:
                    this.appVersion = mangaType.readString();
                    break;
                case 26:
                    this.locale = mangaType.readString();
                    break;
                case 34:
                    this.timezone = mangaType.readString();
                    break;
                case 42:
                    this.carrier = mangaType.readString();
                    break;
                case 50:
                    this.language = mangaType.readString();
                    break;
                case 90:
                    this.country = mangaType.readString();
                    break;
                case 98:
                    this.region = mangaType.readString();
                    break;
                case 106:
                    this.sessionId = mangaType.readString();
                    break;
                case 114:
                    // Counts how many consecutive tag-114 entries follow, including the one just
                    // read, without consuming them, so the array is grown once. Example: 2
                    // existing flags and 3 consecutive entries give an array of 5. The old 2 are
                    // copied to the front and the new 3 are read into slots 2 to 4.
                    int spanLength = WireFormatNano.getRepeatedFieldArrayLength(mangaType, 114);
                    // A null array is treated as empty, so a caller that set the field to null can
                    // still merge into it.
                    int spanCount = this.featureFlags == null ? 0 : this.featureFlags.length;
                    String[] spans = new String[spanLength + spanCount];
                    if (spanCount != 0) {
                        System.arraycopy(this.featureFlags, 0, spans, 0, spanCount);
                    }
                    // Reads every entry but the last and consumes the repeated tag that follows
                    // each one. The last entry is read without its following tag, so the outer
                    // loop's readTag sees the next field's tag.
                    while (spanCount < spans.length - 1) {
                        spans[spanCount] = mangaType.readString();
                        mangaType.readTag();
                        spanCount++;
                    }
                    // With a single entry the loop above runs zero times and this line reads it.
                    // The grown array is then installed.
                    spans[spanCount] = mangaType.readString();
                    this.featureFlags = spans;
                    break;
                case 122:
                    this.osName = mangaType.readString();
                    break;
                case 130:
                    this.userAgent = mangaType.readString();
                    break;
                case 138:
                    this.networkType = mangaType.readString();
                    break;
                case 170:
                    this.buildId = mangaType.readString();
                    break;
                case 210:
                    this.deviceModel = mangaType.readString();
                    break;
                case 218:
                    this.hardwareId = mangaType.readString();
                    break;
                case 226:
                    this.serialNumber = mangaType.readString();
                    break;
                case 234:
                    this.platform = mangaType.readString();
                    break;
                case 242:
                    this.brand = mangaType.readString();
                    break;
                // Field 1150 needs a two-byte varint tag: 1150 << 3 | 2 = 9202.
                case 9202:
                    this.experimentId = mangaType.readString();
                    break;
                // Unknown tags are skipped and discarded, because MessageNano keeps no
                // unknown-field storage. parseUnknownField returns false on an end-group tag,
                // which ends this message.
                default:
                    if (!WireFormatNano.parseUnknownField(mangaType, mangaTypeText)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public ClientInfo() {
        this.cachedSize = -1;
    }

    /**
     * Compares each string field null-safely and returns false at the first mismatch. The class is
     * final, so the instanceof test acts as an exact type check.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfo)) {
            return false;
        }
        ClientInfo clientInfo = (ClientInfo) obj;
        // Two nulls match, but null never equals a non-null string, including the empty default.
        if (this.appId == null) {
            if (clientInfo.appId != null) {
                return false;
            }
        } else if (!this.appId.equals(clientInfo.appId)) {
            return false;
        }
        if (this.appVersion == null) {
            if (clientInfo.appVersion != null) {
                return false;
            }
        } else if (!this.appVersion.equals(clientInfo.appVersion)) {
            return false;
        }
        if (this.deviceModel == null) {
            if (clientInfo.deviceModel != null) {
                return false;
            }
        } else if (!this.deviceModel.equals(clientInfo.deviceModel)) {
            return false;
        }
        if (this.locale == null) {
            if (clientInfo.locale != null) {
                return false;
            }
        } else if (!this.locale.equals(clientInfo.locale)) {
            return false;
        }
        if (this.timezone == null) {
            if (clientInfo.timezone != null) {
                return false;
            }
        } else if (!this.timezone.equals(clientInfo.timezone)) {
            return false;
        }
        if (this.carrier == null) {
            if (clientInfo.carrier != null) {
                return false;
            }
        } else if (!this.carrier.equals(clientInfo.carrier)) {
            return false;
        }
        if (this.networkType == null) {
            if (clientInfo.networkType != null) {
                return false;
            }
        } else if (!this.networkType.equals(clientInfo.networkType)) {
            return false;
        }
        if (this.language == null) {
            if (clientInfo.language != null) {
                return false;
            }
        } else if (!this.language.equals(clientInfo.language)) {
            return false;
        }
        if (this.country == null) {
            if (clientInfo.country != null) {
                return false;
            }
        } else if (!this.country.equals(clientInfo.country)) {
            return false;
        }
        if (this.buildId == null) {
            if (clientInfo.buildId != null) {
                return false;
            }
        } else if (!this.buildId.equals(clientInfo.buildId)) {
            return false;
        }
        if (this.region == null) {
            if (clientInfo.region != null) {
                return false;
            }
        } else if (!this.region.equals(clientInfo.region)) {
            return false;
        }
        if (this.sessionId == null) {
            if (clientInfo.sessionId != null) {
                return false;
            }
        } else if (!this.sessionId.equals(clientInfo.sessionId)) {
            return false;
        }
        if (this.platform == null) {
            if (clientInfo.platform != null) {
                return false;
            }
        } else if (!this.platform.equals(clientInfo.platform)) {
            return false;
        }
        if (this.brand == null) {
            if (clientInfo.brand != null) {
                return false;
            }
        } else if (!this.brand.equals(clientInfo.brand)) {
            return false;
        }
        if (this.osName == null) {
            if (clientInfo.osName != null) {
                return false;
            }
        } else if (!this.osName.equals(clientInfo.osName)) {
            return false;
        }
        if (this.userAgent == null) {
            if (clientInfo.userAgent != null) {
                return false;
            }
        } else if (!this.userAgent.equals(clientInfo.userAgent)) {
            return false;
        }
        // InternalNano.equals treats a null array and an empty array as equal and skips null
        // elements. This matches writeTo, which writes neither.
        if (!InternalNano.equals(this.featureFlags, clientInfo.featureFlags)) {
            return false;
        }
        if (this.hardwareId == null) {
            if (clientInfo.hardwareId != null) {
                return false;
            }
        } else if (!this.hardwareId.equals(clientInfo.hardwareId)) {
            return false;
        }
        if (this.serialNumber == null) {
            if (clientInfo.serialNumber != null) {
                return false;
            }
        } else if (!this.serialNumber.equals(clientInfo.serialNumber)) {
            return false;
        }
        if (this.experimentId == null) {
            if (clientInfo.experimentId != null) {
                return false;
            }
        } else if (!this.experimentId.equals(clientInfo.experimentId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds fields in the same order equals checks them. It seeds with 17 * 31 = 527 and
     * multiplies by 31 after each field, and a null field contributes 0. Example: with appId null,
     * hash becomes 527, then 527 * 31 = 16337. int overflow wraps around.
     */
    @Override
    public final int hashCode() {
        int hash = (this.appId == null ? 0 : this.appId.hashCode()) + 527;
        hash *= 31;
        hash = ((this.appVersion == null ? 0 : this.appVersion.hashCode()) + hash) * 31;
        hash = ((this.deviceModel == null ? 0 : this.deviceModel.hashCode()) + hash) * 31;
        hash = ((this.locale == null ? 0 : this.locale.hashCode()) + hash) * 31;
        hash = ((this.timezone == null ? 0 : this.timezone.hashCode()) + hash) * 31;
        hash = ((this.carrier == null ? 0 : this.carrier.hashCode()) + hash) * 31;
        hash = ((this.networkType == null ? 0 : this.networkType.hashCode()) + hash) * 31;
        hash = ((this.language == null ? 0 : this.language.hashCode()) + hash) * 31;
        hash = ((this.country == null ? 0 : this.country.hashCode()) + hash) * 31;
        hash = ((this.buildId == null ? 0 : this.buildId.hashCode()) + hash) * 31;
        hash = ((this.region == null ? 0 : this.region.hashCode()) + hash) * 31;
        hash = ((this.sessionId == null ? 0 : this.sessionId.hashCode()) + hash) * 31;
        hash = ((this.platform == null ? 0 : this.platform.hashCode()) + hash) * 31;
        hash = ((this.brand == null ? 0 : this.brand.hashCode()) + hash) * 31;
        hash = ((this.osName == null ? 0 : this.osName.hashCode()) + hash) * 31;
        // userAgent and featureFlags are folded in one expression. InternalNano.hashCode is
        // consistent with InternalNano.equals, so arrays that compare equal hash equally.
        hash = (((this.userAgent == null ? 0 : this.userAgent.hashCode()) + hash) * 31
                + InternalNano.hashCode(this.featureFlags)) * 31;
        hash = ((this.hardwareId == null ? 0 : this.hardwareId.hashCode()) + hash) * 31;
        // The last field, experimentId, is added without a final multiply by 31.
        return ((this.serialNumber == null ? 0 : this.serialNumber.hashCode()) + hash) * 31
                + (this.experimentId != null ? this.experimentId.hashCode() : 0);
    }

    /**
     * Writes fields in ascending field-number order, each only when non-empty, since a reader
     * restores the empty default anyway. The order and skip conditions must stay in step with
     * computeSerializedSize, because MessageNano.toByteArray sizes its buffer from that count.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano heading) throws IOException {
        // writeString emits the tag, a varint length and the UTF-8 bytes; field 1's tag is the
        // single byte 10.
        if (!this.appId.equals("")) {
            heading.writeString(1, this.appId);
        }
        if (!this.appVersion.equals("")) {
            heading.writeString(2, this.appVersion);
        }
        if (!this.locale.equals("")) {
            heading.writeString(3, this.locale);
        }
        if (!this.timezone.equals("")) {
            heading.writeString(4, this.timezone);
        }
        if (!this.carrier.equals("")) {
            heading.writeString(5, this.carrier);
        }
        if (!this.language.equals("")) {
            heading.writeString(6, this.language);
        }
        if (!this.country.equals("")) {
            heading.writeString(11, this.country);
        }
        if (!this.region.equals("")) {
            heading.writeString(12, this.region);
        }
        if (!this.sessionId.equals("")) {
            heading.writeString(13, this.sessionId);
        }
        // Each non-null flag is written as its own field-14 entry rather than packed, so mergeFrom
        // reads them back through the tag-114 repeated path. Null elements are dropped.
        if (this.featureFlags != null && this.featureFlags.length > 0) {
            for (String featureFlag : this.featureFlags) {
                if (featureFlag != null) {
                    heading.writeString(14, featureFlag);
                }
            }
        }
        if (!this.osName.equals("")) {
            heading.writeString(15, this.osName);
        }
        if (!this.userAgent.equals("")) {
            heading.writeString(16, this.userAgent);
        }
        if (!this.networkType.equals("")) {
            heading.writeString(17, this.networkType);
        }
        if (!this.buildId.equals("")) {
            heading.writeString(21, this.buildId);
        }
        if (!this.deviceModel.equals("")) {
            heading.writeString(26, this.deviceModel);
        }
        if (!this.hardwareId.equals("")) {
            heading.writeString(27, this.hardwareId);
        }
        if (!this.serialNumber.equals("")) {
            heading.writeString(28, this.serialNumber);
        }
        if (!this.platform.equals("")) {
            heading.writeString(29, this.platform);
        }
        if (!this.brand.equals("")) {
            heading.writeString(30, this.brand);
        }
        // Field 1150 is written last, after field 30, to keep ascending order.
        if (!this.experimentId.equals("")) {
            heading.writeString(1150, this.experimentId);
        }
        // Lets the base class append whatever it contributes after this class's fields.
        super.writeTo(heading);
    }

    /**
     * Returns exactly the number of bytes writeTo emits, using the same condition for each field.
     * MessageNano's getSerializedSize stores this result in cachedSize.
     */
    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's size so any bytes the base writes are counted.
        int rolesMask = super.computeSerializedSize();
        if (!this.appId.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(1, this.appId);
        }
        if (!this.appVersion.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(2, this.appVersion);
        }
        if (!this.locale.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(3, this.locale);
        }
        if (!this.timezone.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(4, this.timezone);
        }
        if (!this.carrier.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(5, this.carrier);
        }
        if (!this.language.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(6, this.language);
        }
        if (!this.country.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(11, this.country);
        }
        if (!this.region.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(12, this.region);
        }
        if (!this.sessionId.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(13, this.sessionId);
        }
        // Sums the length-prefixed size of each non-null flag without its tag, then adds one tag
        // byte per flag.
        if (this.featureFlags != null && this.featureFlags.length > 0) {
            int size = 0;
            int count = 0;
            for (String featureFlag : this.featureFlags) {
                if (featureFlag != null) {
                    count++;
                    size += CodedOutputByteBufferNano.computeStringSizeNoTag(featureFlag);
                }
            }
            // Tag 114 is below 128 and fits in one varint byte, hence count * 1. Example: flags
            // "a" and "bc" give size 2 + 3 = 5 and count 2, adding 7 bytes.
            rolesMask = (rolesMask + size) + (count * 1);
        }
        if (!this.osName.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(15, this.osName);
        }
        if (!this.userAgent.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(16, this.userAgent);
        }
        if (!this.networkType.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(17, this.networkType);
        }
        if (!this.buildId.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(21, this.buildId);
        }
        if (!this.deviceModel.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(26, this.deviceModel);
        }
        if (!this.hardwareId.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(27, this.hardwareId);
        }
        if (!this.serialNumber.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(28, this.serialNumber);
        }
        if (!this.platform.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(29, this.platform);
        }
        if (!this.brand.equals("")) {
            rolesMask += CodedOutputByteBufferNano.computeStringSize(30, this.brand);
        }
        // Field 1150's tag 9202 takes two varint bytes; computeStringSize derives that from the
        // field number.
        if (!this.experimentId.equals("")) {
            return rolesMask + CodedOutputByteBufferNano.computeStringSize(1150, this.experimentId);
        }
        return rolesMask;
    }
}
