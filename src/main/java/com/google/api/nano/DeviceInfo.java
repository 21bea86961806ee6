/*
 * Describes a client device and app (names, versions, locale, region, a platform code, nested SDK
 * version info and a free-text comment) for protocol buffer nano. Fields are written in
 * field-number order, which differs from declaration order (packageName is field 2, locale 5,
 * comment 9), and empty strings, a zero platform and a null sdkInfo are left out by both writeTo
 * and computeSerializedSize. mergeFrom overwrites strings, reuses an existing sdkInfo, and keeps
 * platform only for codes 0 to 3.
 */
package com.google.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class DeviceInfo extends ExtendableMessageNano {
    public String displayName = "";
    public String locale = "";
    public String region = "";
    public String packageName = "";
    public String appVersion = "";
    public String comment = "";
    public String osVersion = "";
    public int platform = 0;
    public VersionInfo sdkInfo = null;

    public DeviceInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        // Write order follows field numbers 1 to 9, not the order the fields are declared in; any
        // new field needs the same check in computeSerializedSize.
        if (!this.displayName.equals("")) {
            output.a(1, this.displayName);
        }
        if (!this.packageName.equals("")) {
            output.a(2, this.packageName);
        }
        if (!this.appVersion.equals("")) {
            output.a(3, this.appVersion);
        }
        if (!this.osVersion.equals("")) {
            output.a(4, this.osVersion);
        }
        if (!this.locale.equals("")) {
            output.a(5, this.locale);
        }
        if (!this.region.equals("")) {
            output.a(6, this.region);
        }
        if (this.platform != 0) {
            output.a(7, this.platform);
        }
        if (this.sdkInfo != null) {
            output.a(8, this.sdkInfo);
        }
        if (!this.comment.equals("")) {
            output.a(9, this.comment);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.displayName.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.displayName);
        }
        if (!this.packageName.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(2, this.packageName);
        }
        if (!this.appVersion.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(3, this.appVersion);
        }
        if (!this.osVersion.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(4, this.osVersion);
        }
        if (!this.locale.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(5, this.locale);
        }
        if (!this.region.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.b(6, this.region);
        }
        if (this.platform != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.f(7, this.platform);
        }
        if (this.sdkInfo != null) {
            computeSerializedSize += CodedOutputByteBufferNano.b(8, this.sdkInfo);
        }
        // The comment field, number 9, is counted last to match its place at the end of writeTo.
        return !this.comment.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.b(9, this.comment) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 through 50, and 74, are fields 1 to 6 and 9 as length-delimited strings
                // (field << 3 | 2); a later occurrence replaces an earlier value.
                case 10:
                    this.displayName = input.e();
                    break;
                case 18:
                    this.packageName = input.e();
                    break;
                case 26:
                    this.appVersion = input.e();
                    break;
                case 34:
                    this.osVersion = input.e();
                    break;
                case 42:
                    this.locale = input.e();
                    break;
                case 50:
                    this.region = input.e();
                    break;
                case 56:
                    // A value outside 0 to 3 is ignored, leaving platform at whatever it held
                    // before rather than resetting it to 0.
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.platform = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 66:
                    // Created only when absent, so a second tag-66 occurrence is passed into the
                    // same VersionInfo.
                    if (this.sdkInfo == null) {
                        this.sdkInfo = new VersionInfo();
                    }
                    input.a(this.sdkInfo);
                    break;
                case 74:
                    this.comment = input.e();
                    break;
                default:
                    // A false return from storeUnknownField ends parsing with the fields read so
                    // far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
