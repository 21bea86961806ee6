package com.android.cts.gms.config.proto;

import com.google.protobuf.a.f_2;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A config fetch: 1 android id, 2 security token, 3 device data version, 4 the packages asked for.
 */
public final class ConfigRequest extends f_2 {
    public long androidId;
    public long securityToken;
    public String deviceDataVersionInfo;
    public final List<PackageEntry> packages = new ArrayList<>();
    private int cachedSize = -1;

    /**
     * Setters return this so a request can be built in one chain.
     */
    public ConfigRequest setAndroidId(long androidId) {
        this.androidId = androidId;
        return this;
    }

    public ConfigRequest setSecurityToken(long securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public ConfigRequest setDeviceDataVersionInfo(String deviceDataVersionInfo) {
        this.deviceDataVersionInfo = deviceDataVersionInfo;
        return this;
    }

    /**
     * Appends; the same package added twice is sent twice.
     */
    public ConfigRequest addPackage(PackageEntry entry) {
        packages.add(entry);
        return this;
    }

    @Override
    public int getCachedSize() {
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }

    @Override
    public int getSerializedSize() {
        // Fields 1 and 2 are always counted, even at zero; a negative int64 takes 10 varint bytes.
        int size = CodedOutputStreamMicro.computeInt64Size(1, androidId) + CodedOutputStreamMicro.computeInt64Size(2, securityToken);
        // Must match the null check in writeTo, or the computed size disagrees with the bytes
        // written.
        if (deviceDataVersionInfo != null) {
            size += CodedOutputStreamMicro.computeStringSize(3, deviceDataVersionInfo);
        }
        for (PackageEntry entry : packages) {
            size += CodedOutputStreamMicro.computeMessageSize(4, entry);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        output.writeInt64(1, androidId);
        output.writeInt64(2, securityToken);
        if (deviceDataVersionInfo != null) {
            output.writeString(3, deviceDataVersionInfo);
        }
        for (PackageEntry entry : packages) {
            output.writeMessage(4, entry);
        }
    }

    @Override
    public ConfigRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag = field << 3 | wire type: 8 and 16 are varints for fields 1 and 2, while 26 and
            // 34 are length-delimited fields 3 and 4.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    androidId = input.readInt64();
                    break;
                case 16:
                    securityToken = input.readInt64();
                    break;
                case 26:
                    deviceDataVersionInfo = input.readString();
                    break;
                case 34:
                    // Each field-4 occurrence adds one package, so merging into a used request
                    // appends to its list.
                    PackageEntry entry = new PackageEntry();
                    input.readMessage(entry);
                    packages.add(entry);
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
