package com.android.cts.gms.config.proto;

import com.google.protobuf.a.f_2;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The new config of one package in a response: 1 name, 2 its entries (none removes its config).
 */
public final class ConfigPackage extends f_2 {
    public String name = "";
    /**
     * Filled by mergeFrom; merging into a used message appends entries rather than replacing them.
     */
    public final List<ConfigEntry> entries = new ArrayList<>();
    private int cachedSize = -1;

    @Override
    public int getCachedSize() {
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = CodedOutputStreamMicro.computeStringSize(1, name);
        for (ConfigEntry entry : entries) {
            size += CodedOutputStreamMicro.computeMessageSize(2, entry);
        }
        // Once stored, getCachedSize keeps returning it even if entries change later; call
        // getSerializedSize again after edits.
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        output.writeString(1, name);
        for (ConfigEntry entry : entries) {
            output.writeMessage(2, entry);
        }
    }

    @Override
    public ConfigPackage mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated name overwrites the earlier one; the last one read wins.
                    name = input.readString();
                    break;
                case 18:
                    // Each tag-18 field is one entry, so entries keep their wire order.
                    ConfigEntry entry = new ConfigEntry();
                    input.readMessage(entry);
                    entries.add(entry);
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
