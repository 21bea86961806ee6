/*
 * Holds request details as protobuf fields with fixed defaults: strings start as "", duration as 0
 * and version as 100. writeTo and computeSerializedSize leave out any field that equals its
 * default. mergeFrom fills fields from tags until it meets tag 0 or one that n.a rejects. equals
 * and hashCode cover all twelve fields in the same order. Field numbers 4, 8 and 14 have no case,
 * so their tags fall to the default branch.
 */
package ads.request;

import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class AdRequest extends k {
    public int version;
    public String language;
    public String country;
    public String carrier;
    public String model;
    public long duration;
    public String osVersion;
    public String appId;
    public String sdkVersion;
    public String packageName;
    public String userAgent;
    public String locale;

    @Override
    public final k mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            // Tag 8 is field 1 as a varint, 18 and 26 are fields 2 and 3 length-delimited, 56 is
            // field 7 as a varint, and 122 is field 15 length-delimited.
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    int value = input.i();
                    // only the known values are taken, others are skipped
                    switch (value) {
                        case 0:
                        case 100: {
                            // For example, a value of 7 leaves version as it was, 100 on a fresh
                            // object. The inner continue and the one after the switch both go back
                            // to the outer loop.
                            this.version = value;
                            continue;
                        }
                    }
                    continue;
                }
                case 18: {
                    this.language = input.e();
                    continue;
                }
                case 26: {
                    this.country = input.e();
                    continue;
                }
                case 42: {
                    this.carrier = input.e();
                    continue;
                }
                case 50: {
                    this.model = input.e();
                    continue;
                }
                case 56: {
                    this.duration = input.j();
                    continue;
                }
                case 74: {
                    this.osVersion = input.e();
                    continue;
                }
                case 82: {
                    this.appId = input.e();
                    continue;
                }
                case 90: {
                    this.sdkVersion = input.e();
                    continue;
                }
                case 98: {
                    this.packageName = input.e();
                    continue;
                }
                case 106: {
                    this.userAgent = input.e();
                    continue;
                }
                case 122: {
                    this.locale = input.e();
                    continue;
                }
                default: {
                    // When n.a returns false for an unhandled tag, parsing stops with the fields
                    // read so far.
                    if (n.a(input, tag)) continue;
                    return this;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once. Otherwise a null string compares equal only to null,
        // and both numeric fields must match exactly.
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdRequest)) {
            return false;
        }
        AdRequest other = (AdRequest)o;
        if (this.version != other.version) {
            return false;
        }
        if (this.language == null ? other.language != null : !this.language.equals(other.language)) {
            return false;
        }
        if (this.country == null ? other.country != null : !this.country.equals(other.country)) {
            return false;
        }
        if (this.carrier == null ? other.carrier != null : !this.carrier.equals(other.carrier)) {
            return false;
        }
        if (this.model == null ? other.model != null : !this.model.equals(other.model)) {
            return false;
        }
        if (this.duration != other.duration) {
            return false;
        }
        if (this.osVersion == null ? other.osVersion != null : !this.osVersion.equals(other.osVersion)) {
            return false;
        }
        if (this.appId == null ? other.appId != null : !this.appId.equals(other.appId)) {
            return false;
        }
        if (this.sdkVersion == null ? other.sdkVersion != null : !this.sdkVersion.equals(other.sdkVersion)) {
            return false;
        }
        if (this.packageName == null ? other.packageName != null : !this.packageName.equals(other.packageName)) {
            return false;
        }
        if (this.userAgent == null ? other.userAgent != null : !this.userAgent.equals(other.userAgent)) {
            return false;
        }
        if (this.locale == null ? other.locale != null : !this.locale.equals(other.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 and folds each field as acc * 31 + h, with 0 for a null string. duration
        // is reduced to 32 bits by XOR of its high and low halves. The fields and their order
        // match equals, so equal objects give equal hashes.
        return (((((((((((17 * 31 + this.version) * 31 + (this.language == null ? 0 : this.language.hashCode())) * 31 + (this.country == null ? 0 : this.country.hashCode())) * 31 + (this.carrier == null ? 0 : this.carrier.hashCode())) * 31 + (this.model == null ? 0 : this.model.hashCode())) * 31 + ((int)(this.duration ^ this.duration >>> 32))) * 31 + (this.osVersion == null ? 0 : this.osVersion.hashCode())) * 31 + (this.appId == null ? 0 : this.appId.hashCode())) * 31 + (this.sdkVersion == null ? 0 : this.sdkVersion.hashCode())) * 31 + (this.packageName == null ? 0 : this.packageName.hashCode())) * 31 + (this.userAgent == null ? 0 : this.userAgent.hashCode())) * 31 + (this.locale == null ? 0 : this.locale.hashCode());
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.b_2 output) {
        // 100 is the constructor default and is not written, so a reader that starts from a new
        // AdRequest gets 100 back. 0 differs from the default, so it is written.
        if (this.version != 100) {
            output.a(1, this.version);
        }
        // The string fields are compared to "" with equals, so none of them may be null when
        // writeTo or computeSerializedSize runs, or the call throws NullPointerException.
        if (!this.language.equals("")) {
            output.a(2, this.language);
        }
        if (!this.country.equals("")) {
            output.a(3, this.country);
        }
        if (!this.carrier.equals("")) {
            output.a(5, this.carrier);
        }
        if (!this.model.equals("")) {
            output.a(6, this.model);
        }
        if (this.duration != 0L) {
            output.b(7, this.duration);
        }
        if (!this.osVersion.equals("")) {
            output.a(9, this.osVersion);
        }
        if (!this.appId.equals("")) {
            output.a(10, this.appId);
        }
        if (!this.sdkVersion.equals("")) {
            output.a(11, this.sdkVersion);
        }
        if (!this.packageName.equals("")) {
            output.a(12, this.packageName);
        }
        if (!this.userAgent.equals("")) {
            output.a(13, this.userAgent);
        }
        if (!this.locale.equals("")) {
            output.a(15, this.locale);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The same default checks as in writeTo decide which fields count, so a field set to its
        // default adds nothing here either.
        if (this.version != 100) {
            size += com.google.protobuf.nano.b_2.f(1, this.version);
        }
        if (!this.language.equals("")) {
            size += com.google.protobuf.nano.b_2.b(2, this.language);
        }
        if (!this.country.equals("")) {
            size += com.google.protobuf.nano.b_2.b(3, this.country);
        }
        if (!this.carrier.equals("")) {
            size += com.google.protobuf.nano.b_2.b(5, this.carrier);
        }
        if (!this.model.equals("")) {
            size += com.google.protobuf.nano.b_2.b(6, this.model);
        }
        if (this.duration != 0L) {
            size += com.google.protobuf.nano.b_2.f(7, this.duration);
        }
        if (!this.osVersion.equals("")) {
            size += com.google.protobuf.nano.b_2.b(9, this.osVersion);
        }
        if (!this.appId.equals("")) {
            size += com.google.protobuf.nano.b_2.b(10, this.appId);
        }
        if (!this.sdkVersion.equals("")) {
            size += com.google.protobuf.nano.b_2.b(11, this.sdkVersion);
        }
        if (!this.packageName.equals("")) {
            size += com.google.protobuf.nano.b_2.b(12, this.packageName);
        }
        if (!this.userAgent.equals("")) {
            size += com.google.protobuf.nano.b_2.b(13, this.userAgent);
        }
        if (!this.locale.equals("")) {
            size += com.google.protobuf.nano.b_2.b(15, this.locale);
        }
        return size;
    }

    /**
     * With every field at its default, a new AdRequest writes none of its own fields, and its
     * serialized size is just the inherited part.
     */
    public AdRequest() {
        this.version = 100;
        this.language = "";
        this.country = "";
        this.carrier = "";
        this.model = "";
        this.duration = 0L;
        this.osVersion = "";
        this.appId = "";
        this.sdkVersion = "";
        this.packageName = "";
        this.userAgent = "";
        this.locale = "";
        this.cachedSize = -1;
    }
}
