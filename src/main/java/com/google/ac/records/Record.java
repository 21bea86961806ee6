/*
 * Holds a record with a fixed64 time, several varint counters, payload, table, meta and detail
 * sub-messages, name and label strings, and a repeated list of integer codes, using field numbers
 * 1 to 13 except 9. Parsing assigns each field inline, sets its has-flag, and appends codes one at
 * a time. a(writer) emits flagged fields in field order, with one field-12 entry per code. b()
 * follows the same order to build the total that a() caches.
 */
package com.google.ac.records;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Record extends com.google.protobuf.a.f_2 {
    public boolean hasSequence;
    public boolean hasDetail;
    public boolean hasPayload;
    public boolean hasTable;
    private boolean hasTime;
    private boolean hasSize;
    private boolean hasName;
    private boolean hasLabel;
    private boolean hasCount;
    private boolean hasLimit;
    public boolean hasMeta;
    public long time = 0;
    public int size = 0;
    private String name = "";
    private String label = "";
    public int count = 0;
    /**
     * Holds -1 until tag 80 (field 10) is read; while hasLimit is false it is neither written nor
     * counted.
     */
    private int limitValue = -1;
    public long sequence = 0;
    /**
     * Public, and it starts as the immutable empty list. Parsing switches to an ArrayList before
     * the first add, and the stored codes are boxed Integer values that a(writer) and b() unbox.
     */
    public List codes = Collections.emptyList();
    public Stamp detail = null;
    public Page payload = null;
    public Widget table = null;
    public NestedMessage meta = null;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.a.f_2 a( final com.google.protobuf.a.b_2 protoReader ) {
        while ( true ) {
            final int tag = protoReader.a();
            switch ( tag ) {
                case 66: {
                    final NestedMessage parsedMeta = new NestedMessage();
                    protoReader.a( parsedMeta );
                    this.hasMeta = true;
                    this.meta = parsedMeta;
                    continue;
                }
                case 80: {
                    final int parsedLimit = protoReader.h();
                    this.hasLimit = true;
                    this.limitValue = parsedLimit;
                    continue;
                }
                case 88: {
                    final long parsedSequence = protoReader.i();
                    this.hasSequence = true;
                    this.sequence = parsedSequence;
                    continue;
                }
                // Tag 96 is field 12 as a varint (12 << 3 = 96). Each occurrence appends one code,
                // so three tag-96 entries give a three-element list, written back as three
                // separate field-12 entries.
                case 96: {
                    final int parsedCode = protoReader.h();
                    if ( codes.isEmpty() ) this.codes = new ArrayList();
                    this.codes.add( parsedCode );
                    continue;
                }
                case 106: {
                    final Stamp parsedDetail = new Stamp();
                    protoReader.a( parsedDetail );
                    this.hasDetail = true;
                    this.detail = parsedDetail;
                    continue;
                }
                // Tag 9 is field 1 with wire type 1 (1 << 3 | 1 = 9), a fixed 64-bit value. The
                // cases are out of field order, but the switch matches by value, so order here has
                // no effect.
                case 9: {
                    final long parsedTime = protoReader.k();
                    this.hasTime = true;
                    this.time = parsedTime;
                    continue;
                }
                case 16: {
                    final int parsedSize = protoReader.h();
                    this.hasSize = true;
                    this.size = parsedSize;
                    continue;
                }
                case 26: {
                    final Page parsedPayload = new Page();
                    protoReader.a( parsedPayload );
                    this.hasPayload = true;
                    this.payload = parsedPayload;
                    continue;
                }
                case 34: {
                    final String parsedName = protoReader.e();
                    this.hasName = true;
                    this.name = parsedName;
                    continue;
                }
                case 42: {
                    final String parsedLabel = protoReader.e();
                    this.hasLabel = true;
                    this.label = parsedLabel;
                    continue;
                }
                case 50: {
                    final Widget parsedTable = new Widget();
                    protoReader.a( parsedTable );
                    this.hasTable = true;
                    this.table = parsedTable;
                    continue;
                }
                case 56: {
                    final int parsedCount = protoReader.h();
                    this.hasCount = true;
                    this.count = parsedCount;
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

    @Override
    public final void a( final com.google.protobuf.a.c_2 protoWriter ) throws IOException {
        // Writes in ascending field number whatever the read order, with time written as fixed64
        // to match the wire type it is read under.
        if ( this.hasTime ) protoWriter.c( 1, time );
        if ( this.hasSize ) protoWriter.a( 2, size );
        if ( this.hasPayload ) protoWriter.b( 3, payload );
        if ( this.hasName ) protoWriter.a( 4, name );
        if ( this.hasLabel ) protoWriter.a( 5, label );
        if ( this.hasTable ) protoWriter.b( 6, table );
        if ( this.hasCount ) protoWriter.a( 7, count );
        if ( this.hasMeta ) protoWriter.b( 8, meta );
        if ( this.hasLimit ) protoWriter.a( 10, limitValue );
        if ( this.hasSequence ) protoWriter.b( 11, sequence );
        // Every code is written as its own field-12 entry, in list order, between sequence and
        // detail.
        final Iterator codeIterator = this.codes.iterator();
        while ( codeIterator.hasNext() )
            protoWriter.a( 12, ( (Integer) codeIterator.next() ).intValue() );
        if ( this.hasDetail ) protoWriter.b( 13, detail );
    }

    @Override
    public final int a() {
        if ( this.cachedSize < 0 ) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        // Collects only the value bytes of the codes; their tag bytes are added in one step after
        // the loop, from the list length.
        int codesSize = 0;
        int total = 0;
        // fixed64: tag plus eight bytes
        if ( this.hasTime ) total = com.google.protobuf.a.c_2.b( 1 ) + 8;
        if ( this.hasSize ) total += com.google.protobuf.a.c_2.d( 2, size );
        if ( this.hasPayload ) total += com.google.protobuf.a.c_2.d( 3, payload );
        if ( this.hasName ) total += com.google.protobuf.a.c_2.b( 4, name );
        if ( this.hasLabel ) total += com.google.protobuf.a.c_2.b( 5, label );
        if ( this.hasTable ) total += com.google.protobuf.a.c_2.d( 6, table );
        if ( this.hasCount ) total += com.google.protobuf.a.c_2.d( 7, count );
        if ( this.hasMeta ) total += com.google.protobuf.a.c_2.d( 8, meta );
        if ( this.hasLimit ) total += com.google.protobuf.a.c_2.d( 10, limitValue );
        if ( this.hasSequence ) total += com.google.protobuf.a.c_2.e( 11, sequence );
        final Iterator codeIterator = this.codes.iterator();
        while ( codeIterator.hasNext() )
            codesSize += com.google.protobuf.a.c_2.a( ( (Integer) codeIterator.next() ).intValue() );
        // one tag byte for every entry of field 12
        final int withCodes = ( total + codesSize ) + 1 * this.codes.size();
        int result = withCodes;
        // Field 13 is counted last, after the codes, in the same position it takes after the codes
        // loop in a(writer).
        if ( this.hasDetail ) result += com.google.protobuf.a.c_2.d( 13, detail );
        this.cachedSize = result;
        return result;
    }
}
