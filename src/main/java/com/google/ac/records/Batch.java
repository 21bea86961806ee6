/*
 * Holds a repeated list of Envelope2 entries and an optional revision number, carried as protocol
 * buffer fields 1 and 2. The a(reader) override fills both fields tag by tag. a(writer) then emits
 * every list entry followed by the revision, and b() sums the same terms into cachedSize, which
 * a() reuses. The revision is both written and counted only when hasRevision is set.
 */
package com.google.ac.records;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Batch extends com.google.protobuf.a.f_2 {
    private boolean hasRevision;
    /**
     * Starts as the shared immutable empty list; parsing swaps in an ArrayList before the first
     * add, because adding to Collections.emptyList would throw.
     */
    public List items = Collections.emptyList();
    public long revision = 0;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.a.f_2 a( final com.google.protobuf.a.b_2 protoReader ) {
        while ( true ) {
            final int tag = protoReader.a();
            switch ( tag ) {
                // Tag 16 is field 2 with varint wire type (2 << 3 | 0 = 16), the same number
                // a(writer) uses for revision; tag 10 below is field 1, length-delimited (1 << 3 |
                // 2).
                case 16: {
                    final long parsedRevision = protoReader.b();
                    this.hasRevision = true;
                    this.revision = parsedRevision;
                    continue;
                }
                case 10: {
                    final Envelope2 parsedItem = new Envelope2();
                    protoReader.a( parsedItem );
                    if ( items.isEmpty() ) this.items = new ArrayList();
                    this.items.add( parsedItem );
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
        final Iterator itemIterator = this.items.iterator();
        while ( itemIterator.hasNext() )
            protoWriter.b( 1, (Envelope2) itemIterator.next() );
        if ( this.hasRevision ) protoWriter.b( 2, revision );
    }

    @Override
    public final int a() {
        if ( this.cachedSize < 0 ) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int total = 0;
        final Iterator itemIterator = this.items.iterator();
        while ( itemIterator.hasNext() )
            total += com.google.protobuf.a.c_2.d( 1, (Envelope2) itemIterator.next() );
        if ( this.hasRevision ) total += com.google.protobuf.a.c_2.e( 2, revision );
        this.cachedSize = total;
        return total;
    }
}
