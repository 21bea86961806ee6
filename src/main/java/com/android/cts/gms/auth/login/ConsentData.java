package com.android.cts.gms.auth.login;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The consent data that the auth server sends with a NEED_PERMISSION answer: a summary, extras
 * for the consent screen and the scopes asked for.
 */
public final class ConsentData extends MessageMicro {
    public String summary;
    public String extras;
    public final List<ConsentScope> scopes = new ArrayList<>();

    @Override
    public ConsentData mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input.
                case 0:
                    return this;
                // Each tag is the field number times 8 plus wire type 2: 10 is field 1, 18 is
                // field 2 and 26 is field 3.
                case 10:
                    summary = input.readString();
                    break;
                case 18:
                    extras = input.readString();
                    break;
                case 26:
                    // Field 3 repeats, so every occurrence appends. Merging again adds more
                    // scopes, while the strings are overwritten.
                    ConsentScope scope = new ConsentScope();
                    input.readMessage(scope);
                    scopes.add(scope);
                    break;
                default:
                    // Unknown fields are skipped. A false return, as at an end-group tag, stops
                    // the parse.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }
}
