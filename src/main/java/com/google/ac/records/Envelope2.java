/*
 * Carries eleven optional fields: a header value, nested Record, Index, Contact, StringMessage,
 * Offset and BytesMessage messages, title and label strings, a timestamp and a version. Every
 * field has a has-flag that parsing sets; four of the flags (hasRecord, hasExtra, hasOption,
 * hasConfig) are public, so callers can set them too. a(writer) writes a field, and b() counts it,
 * only when its flag is set, so assigning a public value such as label without its flag leaves it
 * out of both. parseFrom builds a fresh instance from a byte array.
 */
package com.google.ac.records;

import java.io.IOException;

public final class Envelope2 extends com.google.protobuf.a.f_2 {
    private boolean hasHeader;
    public boolean hasRecord;
    private boolean hasTimestamp;
    private boolean hasNode;
    private boolean hasTitle;
    private boolean hasLabel;
    public boolean hasExtra;
    public boolean hasOption;
    private boolean hasMetaInfo;
    public boolean hasConfig;
    private boolean hasVersion;
    public com.google.protobuf.a.a_2 header = com.google.protobuf.a.a_2.b;
    public long timestamp = 0;
    public Record record = null;
    private String title = "";
    public String label = "";
    private Offset metaInfo = null;
    public BytesMessage config = null;
    public Index node = null;
    public Contact extra = null;
    public StringMessage option = null;
    private int version = 0;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.a.f_2 a( final com.google.protobuf.a.b_2 protoReader ) {
        while ( true ) {
            final int tag = protoReader.a();
            // The field number is tag >> 3 and the wire type is tag & 7. The tags here ending in
            // wire type 2 (10, 18, 26, 34, 42, 50, 58, 74, 90) are length-delimited fields 1 to
            // 11, while 80 and 792 are varints.
            switch ( tag ) {
                case 10: {
                    final com.google.protobuf.a.a_2 parsedHeader = protoReader.f();
                    this.hasHeader = true;
                    this.header = parsedHeader;
                    continue;
                }
                // Each nested message is created new and filled by protoReader.a before it is
                // stored, so a second occurrence of the same tag replaces the earlier object
                // instead of adding to it.
                case 18: {
                    final Record parsedRecord = new Record();
                    protoReader.a( parsedRecord );
                    this.hasRecord = true;
                    this.record = parsedRecord;
                    continue;
                }
                case 26: {
                    final Index parsedNode = new Index();
                    protoReader.a( parsedNode );
                    this.hasNode = true;
                    this.node = parsedNode;
                    continue;
                }
                case 34: {
                    final String parsedTitle = protoReader.e();
                    this.hasTitle = true;
                    this.title = parsedTitle;
                    continue;
                }
                case 42: {
                    final String parsedLabel = protoReader.e();
                    this.hasLabel = true;
                    this.label = parsedLabel;
                    continue;
                }
                case 50: {
                    final Contact parsedExtra = new Contact();
                    protoReader.a( parsedExtra );
                    this.hasExtra = true;
                    this.extra = parsedExtra;
                    continue;
                }
                case 58: {
                    final StringMessage parsedOption = new StringMessage();
                    protoReader.a( parsedOption );
                    this.hasOption = true;
                    this.option = parsedOption;
                    continue;
                }
                // Tag 74 is field 9 (9 << 3 | 2 = 74). No case matches field 8, so its tag, 66,
                // falls through to the default branch.
                case 74: {
                    final Offset parsedMetaInfo = new Offset();
                    protoReader.a( parsedMetaInfo );
                    this.hasMetaInfo = true;
                    this.metaInfo = parsedMetaInfo;
                    continue;
                }
                case 80: {
                    final long parsedTimestamp = protoReader.i();
                    this.hasTimestamp = true;
                    this.timestamp = parsedTimestamp;
                    continue;
                }
                case 90: {
                    final BytesMessage parsedConfig = new BytesMessage();
                    protoReader.a( parsedConfig );
                    this.hasConfig = true;
                    this.config = parsedConfig;
                    continue;
                }
                // Tag 792 is field 99 as a varint (99 × 8 + 0 = 792), the same number a(writer)
                // and b() use for version.
                case 792: {
                    final int parsedVersion = protoReader.h();
                    this.hasVersion = true;
                    this.version = parsedVersion;
                    continue;
                }
                case 0: {
                    break;
                }
                // Any other tag is passed to protoReader.b(tag): a true result keeps the loop
                // reading, and a false one ends parsing just as tag 0 does, returning this with
                // the fields read so far.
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
        // Fields go out in ascending field number, 1 to 11 and then 99, whatever order they were
        // read in.
        if ( this.hasHeader ) protoWriter.a( 1, header );
        if ( this.hasRecord ) protoWriter.b( 2, record );
        if ( this.hasNode ) protoWriter.b( 3, node );
        if ( this.hasTitle ) protoWriter.a( 4, title );
        if ( this.hasLabel ) protoWriter.a( 5, label );
        if ( this.hasExtra ) protoWriter.b( 6, extra );
        if ( this.hasOption ) protoWriter.b( 7, option );
        if ( this.hasMetaInfo ) protoWriter.b( 9, metaInfo );
        if ( this.hasTimestamp ) protoWriter.b( 10, timestamp );
        if ( this.hasConfig ) protoWriter.b( 11, config );
        if ( this.hasVersion ) protoWriter.a( 99, version );
    }

    @Override
    public final int a() {
        if ( this.cachedSize < 0 ) this.b();
        return this.cachedSize;
    }

    @Override
    public final int b() {
        int total = 0;
        // This first term assigns rather than adds, which gives the same result only because total
        // is still 0. Each line below must stay paired with the matching write in a(writer), under
        // the same flag and field number.
        if ( this.hasHeader ) total = com.google.protobuf.a.c_2.b( 1, header );
        if ( this.hasRecord ) total += com.google.protobuf.a.c_2.d( 2, record );
        if ( this.hasNode ) total += com.google.protobuf.a.c_2.d( 3, node );
        if ( this.hasTitle ) total += com.google.protobuf.a.c_2.b( 4, title );
        if ( this.hasLabel ) total += com.google.protobuf.a.c_2.b( 5, label );
        if ( this.hasExtra ) total += com.google.protobuf.a.c_2.d( 6, extra );
        if ( this.hasOption ) total += com.google.protobuf.a.c_2.d( 7, option );
        if ( this.hasMetaInfo ) total += com.google.protobuf.a.c_2.d( 9, metaInfo );
        if ( this.hasTimestamp ) total += com.google.protobuf.a.c_2.e( 10, timestamp );
        if ( this.hasConfig ) total += com.google.protobuf.a.c_2.d( 11, config );
        if ( this.hasVersion ) total += com.google.protobuf.a.c_2.d( 99, version );
        this.cachedSize = total;
        return total;
    }

    /**
     * Builds a new Envelope2 and hands the whole array and its full length to the inherited
     * two-argument a, then casts the result back to Envelope2.
     */
    public static Envelope2 parseFrom( final byte[] inputBytes ) throws com.google.protobuf.a.e_2 {
        final Envelope2 envelope = new Envelope2();
        return (Envelope2) envelope.a( inputBytes, inputBytes.length );
    }
}
