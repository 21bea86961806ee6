package com.google.s.a.b.b;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * The message over a field table under this package's short name; the work is done by its
 * superclass. a and b are the boolean defaults that field tables give (false and true).
 */
public class f_2 extends com.google.serialization.proto.micro.message.ProtoMessage<f_2> {
    public static final Boolean a = Boolean.FALSE;
    public static final Boolean b = Boolean.TRUE;

    public f_2(Metadata type) {
        super(type);
    }

    @Override
    protected f_2 newMessage(Metadata type) {
        return new f_2(type);
    }
}
