package com.google.shared.proto.buffer.message;

import com.google.messages.runtime.metadata.fields.Metadata;

/** The message over a field table, under this package's name; the work is done by its superclass. */
public class ProtoMessage extends com.google.serialization.proto.micro.message.ProtoMessage<ProtoMessage> {

    public ProtoMessage(Metadata type) {
        super(type);
    }

    @Override
    protected ProtoMessage newMessage(Metadata type) {
        return new ProtoMessage(type);
    }
}
