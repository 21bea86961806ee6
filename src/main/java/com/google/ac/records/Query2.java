/*
 * Holds a query: a mode, fixed64 start and end bounds, a repeated list of Item entries, a nested
 * RangeSpec, and three high-numbered fields (10001 to 10003) holding a tag value, a key string and
 * flags. Parsing stores mode, bounds, items and range through the chained setters and assigns the
 * high-numbered fields inline. a(writer) emits flagged fields in ascending number with one entry
 * per list element. b() mirrors those writes into cachedSize, which a() returns.
 */
package com.google.ac.records;

import com.google.ac.proto.data.common.RangeSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Query2 extends com.google.protobuf.a.f_2 {
    private boolean hasMode;
    private boolean hasStart;
    private boolean hasEnd;
    /**
     * Raised by setRange and checked by both a(writer) and b() before field 6 is written or
     * counted.
     */
    public boolean hasBlock;
    private boolean hasTag;
    private boolean hasKey;
    private boolean hasFlags;
    private int mode = -1;
    private long start = 0;
    private long end = 0;
    /**
     * Starts as the immutable empty list; addItem swaps in an ArrayList before the first add,
     * because adding to Collections.emptyList would throw.
     */
    private List items = Collections.emptyList();
    public RangeSpec range = null;
    private com.google.protobuf.a.a_2 tag = com.google.protobuf.a.a_2.b;
    private String key = "";
    private int flags = 0;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.a.f_2 a( final com.google.protobuf.a.b_2 protoReader ) {
        while ( true ) {
            final int fieldTag = protoReader.a();
            switch ( fieldTag ) {
                case 34: {
                    final Item parsedItem = new Item();
                    protoReader.a( parsedItem );
                    this.addItem( parsedItem );
                    continue;
                }
                case 50: {
                    final RangeSpec parsedRange = new RangeSpec();
                    protoReader.a( parsedRange );
                    this.setRange( parsedRange );
                    continue;
                }
                case 8: {
                    this.setMode( protoReader.h() );
                    continue;
                }
                // 10001 << 3 | 2 = 80010, so this is field 10001, length-delimited. 80018 and
                // 80024 follow the same rule for field 10002 (a string) and field 10003 (a
                // varint).
                case 80010: {
                    final com.google.protobuf.a.a_2 parsedTag = protoReader.f();
                    this.hasTag = true;
                    this.tag = parsedTag;
                    continue;
                }
                case 80018: {
                    final String parsedKey = protoReader.e();
                    this.hasKey = true;
                    this.key = parsedKey;
                    continue;
                }
                case 80024: {
                    final int parsedFlags = protoReader.h();
                    this.hasFlags = true;
                    this.flags = parsedFlags;
                    continue;
                }
                // Tag 17 is field 2 with wire type 1, a fixed 64-bit value (2 << 3 | 1 = 17); tag
                // 25 is field 3 in the same way. This is why b() charges eight bytes for each.
                case 17: {
                    this.setStart( protoReader.k() );
                    continue;
                }
                case 25: {
                    this.setEnd( protoReader.k() );
                    continue;
                }
                case 0: {
                    break;
                }
                default: {
                    if ( protoReader.b( fieldTag ) ) continue;
                    break;
                }
            }
            break;
        }
        return this;
    }

    public final Query2 setMode( final int mode ) {
        this.hasMode = true;
        this.mode = mode;
        return this;
    }

    public final Query2 setStart( final long start ) {
        this.hasStart = true;
        this.start = start;
        return this;
    }

    public final Query2 setEnd( final long end ) {
        this.hasEnd = true;
        this.end = end;
        return this;
    }

    /**
     * Rejects null up front, and parsing adds items only through here, so the (Item) casts in
     * a(writer) and b() see only Item objects.
     */
    public final Query2 addItem( final Item item ) {
        if ( item == null ) throw new NullPointerException();
        if ( items.isEmpty() ) this.items = new ArrayList();
        this.items.add( item );
        return this;
    }

    public final Query2 setRange( final RangeSpec range ) {
        this.hasBlock = true;
        this.range = range;
        return this;
    }

    @Override
    public final void a( final com.google.protobuf.a.c_2 protoWriter ) throws IOException {
        if ( this.hasMode ) protoWriter.a( 1, mode );
        if ( this.hasStart ) protoWriter.c( 2, start );
        if ( this.hasEnd ) protoWriter.c( 3, end );
        // Each list element becomes its own field-4 entry, in insertion order, between the bounds
        // and the range.
        final Iterator itemIterator = this.items.iterator();
        while ( itemIterator.hasNext() )
            protoWriter.b( 4, (Item) itemIterator.next() );
        if ( this.hasBlock ) protoWriter.b( 6, range );
        if ( this.hasTag ) protoWriter.a( 10001, tag );
        if ( this.hasKey ) protoWriter.a( 10002, key );
        if ( this.hasFlags ) protoWriter.a( 10003, flags );
    }

    @Override
    public final int a() {
        if ( this.cachedSize < 0 ) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int total = 0;
        if ( this.hasMode ) total = com.google.protobuf.a.c_2.d( 1, mode );
        // fixed64: tag plus eight bytes
        if ( this.hasStart ) total += com.google.protobuf.a.c_2.b( 2 ) + 8;
        if ( this.hasEnd ) total += com.google.protobuf.a.c_2.b( 3 ) + 8;
        // Every list element adds its own tagged term, one for each entry that a(writer) writes.
        final Iterator itemIterator = this.items.iterator();
        while ( itemIterator.hasNext() )
            total += com.google.protobuf.a.c_2.d( 4, (Item) itemIterator.next() );
        if ( this.hasBlock ) total += com.google.protobuf.a.c_2.d( 6, range );
        if ( this.hasTag ) total += com.google.protobuf.a.c_2.b( 10001, tag );
        if ( this.hasKey ) total += com.google.protobuf.a.c_2.b( 10002, key );
        if ( this.hasFlags ) total += com.google.protobuf.a.c_2.d( 10003, flags );
        this.cachedSize = total;
        return total;
    }
}
