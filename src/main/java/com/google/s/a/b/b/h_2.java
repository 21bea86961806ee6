package com.google.s.a.b.b;

/**
 * The field table under this package's short name (see
 * com.google.messages.runtime.metadata.fields.Metadata); a(type, tag, default) adds an entry.
 */
public class h_2 extends com.google.messages.runtime.metadata.fields.Metadata {

    public h_2 a(int type, int tag, Object dflt) {
        super.add(type, tag, dflt);
        // Returns this, so entries can be added in a chain.
        return this;
    }
}
