/*
 * Encodes, decodes, compares and hashes an extendable nano-protobuf message of fifteen strings,
 * two int64 values and two int32 values, each a single field numbered 1 to 19.
 * computeSerializedSize and writeTo go through the fields in field-number order and leave out any
 * field still at its default of 0 or empty string, so both must be kept in step. mergeFrom
 * dispatches on the full tag and hands anything unrecognised to storeUnknownField, which keeps it
 * in unknownFieldData; the superclass adds that data's size, writes it after the known fields, and
 * equals and hashCode include it. Field numbers do not follow declaration order, so the tag
 * mapping in mergeFrom is the reference when changing a field.
 */
package com.google.ag.settings.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class DeviceInfo extends ExtendableMessageNano {
    public long timestampMillis = 0;
    public String title = "";
    /**
     * Declared third but encoded as field 18, after all the strings.
     */
    public long durationMillis = 0;
    /**
     * Field 3 as int32, so a negative value costs ten varint bytes: computeInt32Size(3, -1) is 1
     * tag byte plus 10, 11 in all.
     */
    public int sequence = 0;
    public String url = "";
    public String host = "";
    /**
     * region is field 8 while locale is field 6, so locale is written before platform and region
     * despite being declared after them.
     */
    public String region = "";
    public String version = "";
    public String locale = "";
    public String platform = "";
    public String model = "";
    public String osName = "";
    public String carrier = "";
    public String country = "";
    public String language = "";
    public String manufacturer = "";
    public String build = "";
    public String serial = "";
    /**
     * Field 19, written last; the decoder accepts any int32 here.
     */
    public int status = 0;

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    protected final int computeSerializedSize() {
        // Starts from the superclass size, which accounts for stored unknown field data.
        int size = super.computeSerializedSize();
        long timestamp = this.timestampMillis;
        if (timestamp != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp);
        }
        // Each non-empty string adds a one-byte tag, a length prefix and its UTF-8 bytes; e.g.
        // title "abc" adds 1 + 1 + 3 = 5.
        if (!this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        }
        int sequenceValue = this.sequence;
        if (sequenceValue != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, sequenceValue);
        }
        if (!this.url.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.url);
        }
        if (!this.host.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.host);
        }
        if (!this.locale.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.locale);
        }
        if (!this.platform.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.platform);
        }
        if (!this.region.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.region);
        }
        if (!this.version.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.version);
        }
        if (!this.model.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.model);
        }
        if (!this.osName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.osName);
        }
        if (!this.carrier.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.carrier);
        }
        if (!this.country.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.country);
        }
        if (!this.language.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(14, this.language);
        }
        if (!this.manufacturer.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(15, this.manufacturer);
        }
        // Field numbers from 16 up need a two-byte tag, so each of these fields costs one byte
        // more than the earlier ones; build "x" adds 2 + 1 + 1 = 4.
        if (!this.build.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(16, this.build);
        }
        if (!this.serial.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(17, this.serial);
        }
        long duration = this.durationMillis;
        if (duration != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(18, duration);
        }
        int statusValue = this.status;
        return statusValue != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(19, statusValue) : size;
    }

    @Override // com.google.protobuf.nano.ExtendableMessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long timestamp = this.timestampMillis;
        if (timestamp != 0) {
            output.writeInt64(1, timestamp);
        }
        if (!this.title.equals("")) {
            output.writeString(2, this.title);
        }
        int sequenceValue = this.sequence;
        if (sequenceValue != 0) {
            output.writeInt32(3, sequenceValue);
        }
        if (!this.url.equals("")) {
            output.writeString(4, this.url);
        }
        if (!this.host.equals("")) {
            output.writeString(5, this.host);
        }
        if (!this.locale.equals("")) {
            output.writeString(6, this.locale);
        }
        if (!this.platform.equals("")) {
            output.writeString(7, this.platform);
        }
        if (!this.region.equals("")) {
            output.writeString(8, this.region);
        }
        if (!this.version.equals("")) {
            output.writeString(9, this.version);
        }
        if (!this.model.equals("")) {
            output.writeString(10, this.model);
        }
        if (!this.osName.equals("")) {
            output.writeString(11, this.osName);
        }
        if (!this.carrier.equals("")) {
            output.writeString(12, this.carrier);
        }
        if (!this.country.equals("")) {
            output.writeString(13, this.country);
        }
        if (!this.language.equals("")) {
            output.writeString(14, this.language);
        }
        if (!this.manufacturer.equals("")) {
            output.writeString(15, this.manufacturer);
        }
        if (!this.build.equals("")) {
            output.writeString(16, this.build);
        }
        if (!this.serial.equals("")) {
            output.writeString(17, this.serial);
        }
        long duration = this.durationMillis;
        if (duration != 0) {
            output.writeInt64(18, duration);
        }
        int statusValue = this.status;
        if (statusValue != 0) {
            output.writeInt32(19, statusValue);
        }
        // Appends stored unknown fields after the known ones, so they survive a decode and
        // re-encode.
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A zero tag means the input is used up.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number shifted left three bits ORed with the wire type, 0 for
            // varints and 2 for strings; a field seen twice keeps its last value.
            if (tag == 8) {
                this.timestampMillis = input.readRawVarint64();
            } else if (tag == 18) {
                this.title = input.readString();
            } else if (tag == 24) {
                this.sequence = input.readRawVarint32();
            } else if (tag == 34) {
                this.url = input.readString();
            } else if (tag == 42) {
                this.host = input.readString();
            } else if (tag == 50) {
                this.locale = input.readString();
            } else if (tag == 58) {
                this.platform = input.readString();
            } else if (tag == 66) {
                this.region = input.readString();
            } else if (tag == 74) {
                this.version = input.readString();
            } else if (tag == 82) {
                this.model = input.readString();
            } else if (tag == 90) {
                this.osName = input.readString();
            } else if (tag == 98) {
                this.carrier = input.readString();
            } else if (tag == 106) {
                this.country = input.readString();
            } else if (tag == 114) {
                this.language = input.readString();
            } else if (tag == 122) {
                this.manufacturer = input.readString();
            } else if (tag == 130) {
                this.build = input.readString();
            } else if (tag == 138) {
                this.serial = input.readString();
            } else if (tag == 144) {
                this.durationMillis = input.readRawVarint64();
            } else if (tag == 152) {
                this.status = input.readRawVarint32();
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public DeviceInfo() {
        // No unknown fields yet; cachedSize -1 marks the size as not computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo other = (DeviceInfo) o;
        if (this.timestampMillis != other.timestampMillis) {
            return false;
        }
        String title = this.title;
        if (title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!title.equals(other.title)) {
            return false;
        }
        if (this.durationMillis != other.durationMillis || this.sequence != other.sequence) {
            return false;
        }
        String url = this.url;
        if (url == null) {
            if (other.url != null) {
                return false;
            }
        } else if (!url.equals(other.url)) {
            return false;
        }
        String host = this.host;
        if (host == null) {
            if (other.host != null) {
                return false;
            }
        } else if (!host.equals(other.host)) {
            return false;
        }
        String region = this.region;
        if (region == null) {
            if (other.region != null) {
                return false;
            }
        } else if (!region.equals(other.region)) {
            return false;
        }
        String version = this.version;
        if (version == null) {
            if (other.version != null) {
                return false;
            }
        } else if (!version.equals(other.version)) {
            return false;
        }
        String locale = this.locale;
        if (locale == null) {
            if (other.locale != null) {
                return false;
            }
        } else if (!locale.equals(other.locale)) {
            return false;
        }
        String platform = this.platform;
        if (platform == null) {
            if (other.platform != null) {
                return false;
            }
        } else if (!platform.equals(other.platform)) {
            return false;
        }
        String model = this.model;
        if (model == null) {
            if (other.model != null) {
                return false;
            }
        } else if (!model.equals(other.model)) {
            return false;
        }
        String osName = this.osName;
        if (osName == null) {
            if (other.osName != null) {
                return false;
            }
        } else if (!osName.equals(other.osName)) {
            return false;
        }
        String carrier = this.carrier;
        if (carrier == null) {
            if (other.carrier != null) {
                return false;
            }
        } else if (!carrier.equals(other.carrier)) {
            return false;
        }
        String country = this.country;
        if (country == null) {
            if (other.country != null) {
                return false;
            }
        } else if (!country.equals(other.country)) {
            return false;
        }
        String language = this.language;
        if (language == null) {
            if (other.language != null) {
                return false;
            }
        } else if (!language.equals(other.language)) {
            return false;
        }
        String manufacturer = this.manufacturer;
        if (manufacturer == null) {
            if (other.manufacturer != null) {
                return false;
            }
        } else if (!manufacturer.equals(other.manufacturer)) {
            return false;
        }
        String build = this.build;
        if (build == null) {
            if (other.build != null) {
                return false;
            }
        } else if (!build.equals(other.build)) {
            return false;
        }
        String serial = this.serial;
        if (serial == null) {
            if (other.serial != null) {
                return false;
            }
        } else if (!serial.equals(other.serial)) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        // Two messages whose known fields match but whose stored unrecognised fields differ are
        // unequal.
        return unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        // Seed 527 plus the long folded by XORing its halves, as Long.hashCode does; each later
        // field is added then multiplied by 31, in the same order equals checks them.
        int result = ((int) (this.timestampMillis ^ (this.timestampMillis >>> 32)) + 527) * 31;
        result = ((((this.title == null ? 0 : this.title.hashCode()) + result) * 31 + (int) (this.durationMillis ^ (this.durationMillis >>> 32))) * 31 + this.sequence) * 31;
        result = ((this.url == null ? 0 : this.url.hashCode()) + result) * 31;
        result = ((this.host == null ? 0 : this.host.hashCode()) + result) * 31;
        result = ((this.region == null ? 0 : this.region.hashCode()) + result) * 31;
        result = ((this.version == null ? 0 : this.version.hashCode()) + result) * 31;
        result = ((this.locale == null ? 0 : this.locale.hashCode()) + result) * 31;
        result = ((this.platform == null ? 0 : this.platform.hashCode()) + result) * 31;
        result = ((this.model == null ? 0 : this.model.hashCode()) + result) * 31;
        result = ((this.osName == null ? 0 : this.osName.hashCode()) + result) * 31;
        result = ((this.carrier == null ? 0 : this.carrier.hashCode()) + result) * 31;
        result = ((this.country == null ? 0 : this.country.hashCode()) + result) * 31;
        result = ((this.language == null ? 0 : this.language.hashCode()) + result) * 31;
        result = ((this.manufacturer == null ? 0 : this.manufacturer.hashCode()) + result) * 31;
        // The unknown field data is mixed in last, matching its place in equals.
        return ((((this.build == null ? 0 : this.build.hashCode()) + result) * 31 + (this.serial != null ? this.serial.hashCode() : 0)) * 31 + this.status) * 31
                + unknownFieldDataHashCode();
    }
}
