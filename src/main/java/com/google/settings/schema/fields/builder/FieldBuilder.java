package com.google.settings.schema.fields.builder;

/** The field table under this package's name (see com.google.messages.runtime.metadata.fields.Metadata). */
public class FieldBuilder extends com.google.messages.runtime.metadata.fields.Metadata {

    /**
     * Returns this typed as FieldBuilder, so chained calls keep this class.
     */
    @Override
    public FieldBuilder add(int type, int tag, Object dflt) {
        super.add(type, tag, dflt);
        return this;
    }

    /**
     * Calls super.add rather than super.addField, so it behaves exactly like add.
     */
    @Override
    public FieldBuilder addField(int type, int tag, Object dflt) {
        super.add(type, tag, dflt);
        return this;
    }
}
