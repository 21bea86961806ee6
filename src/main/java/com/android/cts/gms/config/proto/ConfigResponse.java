package com.android.cts.gms.config.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.f_2;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The config server's answer: 1 the packages whose config changed.
 */
public final class ConfigResponse extends f_2 {
    /**
     * Field 1 is the only field, so an empty list serializes to zero bytes.
     */
    public final List<ConfigPackage> packages = new ArrayList<>();
    private int cachedSize = -1;

    public ConfigResponse parseFrom(b_2 input) throws IOException {
        return mergeFrom(input);
    }

    @Override
    public int getCachedSize() {
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        for (ConfigPackage configPackage : packages) {
            size += CodedOutputStreamMicro.computeMessageSize(1, configPackage);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (ConfigPackage configPackage : packages) {
            output.writeMessage(1, configPackage);
        }
    }

    @Override
    public ConfigResponse mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; each occurrence is one package, kept in
                // wire order.
                case 10:
                    ConfigPackage configPackage = new ConfigPackage();
                    input.readMessage(configPackage);
                    packages.add(configPackage);
                    break;
                default:
                    // Unknown fields are skipped; a false from skipField ends parsing with the
                    // packages read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
