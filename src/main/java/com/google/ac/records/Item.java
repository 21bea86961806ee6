/*
 * Holds an optional stamp, active flag, kind and nested Level2 detail, encoded as fields 1 to 4.
 * Parsing routes each tag through a chained setter that also sets the field's has-flag. a(writer)
 * writes only flagged fields, in field order, and b() sums the same fields into cachedSize, which
 * a() reuses.
 */
package com.google.ac.records;

import java.io.IOException;

public final class Item extends com.google.protobuf.a.f_2 {
    private boolean hasStamp;
    private boolean hasActive;
    private boolean hasKind;
    private boolean hasDetail;
    private long stamp = 0;
    private boolean active = false;
    /**
     * Stays -1 until setKind runs, and it is not written while hasKind is false.
     */
    private int kind = -1;
    private Level2 detail = null;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.a.f_2 a( final com.google.protobuf.a.b_2 protoReader ) {
        while ( true ) {
            final int tag = protoReader.a();
            switch ( tag ) {
                // Tag 34 is field 4, length-delimited (4 << 3 | 2 = 34). A fresh Level2 is filled
                // and then handed to setDetail, so the null check there never fires on this path.
                case 34: {
                    final Level2 parsedDetail = new Level2();
                    protoReader.a( parsedDetail );
                    this.setDetail( parsedDetail );
                    continue;
                }
                case 8: {
                    this.setStamp( protoReader.i() );
                    continue;
                }
                case 16: {
                    this.setActive( protoReader.d() );
                    continue;
                }
                case 24: {
                    this.setKind( protoReader.h() );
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

    public final Item setStamp( final long stamp ) {
        this.hasStamp = true;
        this.stamp = stamp;
        return this;
    }

    public final Item setActive( final boolean active ) {
        this.hasActive = true;
        this.active = active;
        return this;
    }

    public final Item setKind( final int kind ) {
        this.hasKind = true;
        this.kind = kind;
        return this;
    }

    /**
     * Rejects null with NullPointerException before any field changes.
     */
    public final Item setDetail( final Level2 detail ) {
        if ( detail == null ) throw new NullPointerException();
        this.hasDetail = true;
        this.detail = detail;
        return this;
    }

    @Override
    public final void a( final com.google.protobuf.a.c_2 protoWriter ) throws IOException {
        if ( this.hasStamp ) protoWriter.b( 1, stamp );
        if ( this.hasActive ) protoWriter.a( 2, active );
        if ( this.hasKind ) protoWriter.a( 3, kind );
        if ( this.hasDetail ) protoWriter.b( 4, detail );
    }

    @Override
    public final int a() {
        if ( this.cachedSize < 0 ) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int total = 0;
        // Assigns rather than adds because total is still 0; every term after it must mirror a
        // write in a(writer), flag for flag.
        if ( this.hasStamp ) total = com.google.protobuf.a.c_2.e( 1, stamp );
        // bool: tag plus one byte
        if ( this.hasActive ) total += com.google.protobuf.a.c_2.b( 2 ) + 1;
        if ( this.hasKind ) total += com.google.protobuf.a.c_2.d( 3, kind );
        if ( this.hasDetail ) total += com.google.protobuf.a.c_2.d( 4, detail );
        this.cachedSize = total;
        return total;
    }
}
