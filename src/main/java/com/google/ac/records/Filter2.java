/*
 * Holds six optional filter fields: an a_2 value, an offset, a nested Notice, an enabled bool, a
 * limit and a level, as fields 1 to 6. Parsing stores every field through the public chained
 * setters, so one path both assigns a value and marks it present, whether the value comes from
 * input or from a caller. a(writer) and b() then include exactly the marked fields, in field
 * order, and a() returns the size b() last stored.
 */
package com.google.ac.records;

import java.io.IOException;

public final class Filter2 extends com.google.protobuf.a.f_2 {
    private boolean hasValue;
    private boolean hasOffset;
    private boolean hasOption;
    private boolean hasEnabled;
    private boolean hasLimit;
    private boolean hasLevel;
    private com.google.protobuf.a.a_2 value = com.google.protobuf.a.a_2.b;
    private long offset = 0;
    private Notice option = null;
    private boolean enabled = false;
    /**
     * Defaults to 40, but an unset limit is neither written nor counted, because only setLimit
     * raises hasLimit.
     */
    private int limit = 40;
    private int level = 0;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.a.f_2 a( final com.google.protobuf.a.b_2 protoReader ) {
        while ( true ) {
            final int tag = protoReader.a();
            // The cases are not in field order (tag 10, field 1, comes last); the switch matches
            // by value, so reordering them changes nothing.
            switch ( tag ) {
                case 16: {
                    this.setOffset( protoReader.i() );
                    continue;
                }
                case 26: {
                    final Notice parsedOption = new Notice();
                    protoReader.a( parsedOption );
                    this.setOption( parsedOption );
                    continue;
                }
                // Tag 32 is field 4 as a varint (4 << 3 = 32). The value goes through setEnabled,
                // and b() charges it a fixed one-byte payload.
                case 32: {
                    this.setEnabled( protoReader.d() );
                    continue;
                }
                case 40: {
                    this.setLimit( protoReader.h() );
                    continue;
                }
                case 48: {
                    this.setLevel( protoReader.h() );
                    continue;
                }
                case 10: {
                    this.setValue( protoReader.f() );
                    continue;
                }
                case 0: {
                    break;
                }
                default: {
                    if ( protoReader.b( tag ) ) continue;
                    break;
                }
            }
            break;
        }
        return this;
    }

    public final Filter2 setValue( final com.google.protobuf.a.a_2 value ) {
        this.hasValue = true;
        this.value = value;
        return this;
    }

    public final Filter2 setOffset( final long offset ) {
        this.hasOffset = true;
        this.offset = offset;
        return this;
    }

    /**
     * Throws NullPointerException before touching any state, so a rejected call leaves hasOption
     * and option as they were.
     */
    public final Filter2 setOption( final Notice option ) {
        if ( option == null ) throw new NullPointerException();
        this.hasOption = true;
        this.option = option;
        return this;
    }

    public final Filter2 setEnabled( final boolean enabled ) {
        this.hasEnabled = true;
        this.enabled = enabled;
        return this;
    }

    public final Filter2 setLimit( final int limit ) {
        this.hasLimit = true;
        this.limit = limit;
        return this;
    }

    public final Filter2 setLevel( final int level ) {
        this.hasLevel = true;
        this.level = level;
        return this;
    }

    @Override
    public final void a( final com.google.protobuf.a.c_2 protoWriter ) throws IOException {
        if ( this.hasValue ) protoWriter.a( 1, value );
        if ( this.hasOffset ) protoWriter.b( 2, offset );
        if ( this.hasOption ) protoWriter.b( 3, option );
        if ( this.hasEnabled ) protoWriter.a( 4, enabled );
        if ( this.hasLimit ) protoWriter.a( 5, limit );
        if ( this.hasLevel ) protoWriter.a( 6, level );
    }

    @Override
    public final int a() {
        if ( this.cachedSize < 0 ) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int total = 0;
        // Assigns rather than adds because total is still 0 here. Each term must match a write in
        // a(writer) with the same flag and number, for example field 3 for option.
        if ( this.hasValue ) total = com.google.protobuf.a.c_2.b( 1, value );
        if ( this.hasOffset ) total += com.google.protobuf.a.c_2.e( 2, offset );
        if ( this.hasOption ) total += com.google.protobuf.a.c_2.d( 3, option );
        // bool: tag plus one byte
        if ( this.hasEnabled ) total += com.google.protobuf.a.c_2.b( 4 ) + 1;
        if ( this.hasLimit ) total += com.google.protobuf.a.c_2.d( 5, limit );
        if ( this.hasLevel ) total += com.google.protobuf.a.c_2.d( 6, level );
        this.cachedSize = total;
        return total;
    }
}
