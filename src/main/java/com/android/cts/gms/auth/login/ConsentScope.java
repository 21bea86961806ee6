package com.android.cts.gms.auth.login;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** One scope of the server's consent data: what it is for and the service that asks for it. */
public final class ConsentScope extends MessageMicro {
    public String description;
    public String detail;
    public String iconUrl;
    public String pickerData;
    public String service;

    @Override
    public ConsentScope mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number times 8 plus wire type 2: 10, 18, 26, 34 and 42 are
                // fields 1 to 5.
                case 10:
                    // A field that appears twice keeps its last value, and a field that never
                    // appears stays null.
                    description = input.readString();
                    break;
                case 18:
                    detail = input.readString();
                    break;
                case 26:
                    iconUrl = input.readString();
                    break;
                case 34:
                    pickerData = input.readString();
                    break;
                case 42:
                    service = input.readString();
                    break;
                default:
                    // Unknown fields are skipped, and a false return ends the message.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
