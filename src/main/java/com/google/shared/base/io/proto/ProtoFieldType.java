package com.google.shared.base.io.proto;

/** The field table under this package's name (see com.google.messages.runtime.metadata.fields.Metadata). */
public class ProtoFieldType extends com.google.messages.runtime.metadata.fields.Metadata {

    /**
     * Returns this typed as ProtoFieldType, so chained calls keep this class.
     */
    @Override
    public ProtoFieldType add(int type, int tag, Object dflt) {
        super.add(type, tag, dflt);
        return this;
    }

    /**
     * Calls super.add rather than super.addField, so it behaves exactly like add.
     */
    @Override
    public ProtoFieldType addField(int type, int tag, Object dflt) {
        super.add(type, tag, dflt);
        return this;
    }
}
