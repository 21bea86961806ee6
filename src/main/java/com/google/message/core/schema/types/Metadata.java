package com.google.message.core.schema.types;

/** The field table under this package's name (see com.google.messages.runtime.metadata.fields.Metadata). */
public class Metadata extends com.google.messages.runtime.metadata.fields.Metadata {

    @Override
    public Metadata add(int type, int tag, Object dflt) {
        super.add(type, tag, dflt);
        return this;
    }

    @Override
    public Metadata addField(int type, int tag, Object dflt) {
        super.add(type, tag, dflt);
        return this;
    }
}
