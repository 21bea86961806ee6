/*
 * Converts a record of eighteen optional fields to and from the protobuf wire format. mergeFrom
 * reads tags until it meets tag 0 or one it cannot handle. writeTo emits every non-null field in
 * ascending field number, and computeSerializedSize adds up the bytes for those same fields. A
 * null field means absent, so it is neither written nor counted. The three methods must list the
 * same field numbers and null checks, so adding a field means changing all three and the
 * constructor together.
 */
package ads.message;

import com.google.protobuf.nano.k;

public final class AdMessage extends com.google.protobuf.nano.d_2 {
    public String title;
    public String subtitle;
    public String description;
    public Long timestamp;
    public com.google.ad.d.a.b_2 extras;
    public String url;
    public String imageUrl;
    public String clickUrl;
    public String trackingUrl;
    public Integer width;
    public Boolean isVisible;
    public String label;
    public String token;
    public com.google.ad.a.a.b_2 target;
    public String category;
    /**
     * metrics, errorInfo and statusInfo are nested messages from this package, carried as
     * length-delimited fields 16, 17 and 18.
     */
    public Metrics metrics;
    public ErrorInfo errorInfo;
    public StatusInfo statusInfo;

    @Override
    public final k mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            // Each tag packs field number and wire type as (field << 3) | type, so 10 is field 1
            // with type 2 (length-delimited) and 32 is field 4 with type 0 (varint); a tag of 0
            // means there are no more fields.
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    // A scalar field seen twice keeps only the last value, because each case
                    // overwrites the field.
                    this.title = input.e();
                    continue;
                }
                case 18: {
                    this.subtitle = input.e();
                    continue;
                }
                case 26: {
                    this.description = input.e();
                    continue;
                }
                case 32: {
                    this.timestamp = input.j();
                    continue;
                }
                case 42: {
                    // An existing nested instance is kept and handed to input.a again, so a
                    // repeated field 5 lands in the same object instead of replacing it.
                    if (this.extras == null) {
                        this.extras = new com.google.ad.d.a.b_2();
                    }
                    input.a(this.extras);
                    continue;
                }
                case 50: {
                    this.url = input.e();
                    continue;
                }
                case 58: {
                    this.imageUrl = input.e();
                    continue;
                }
                case 66: {
                    this.clickUrl = input.e();
                    continue;
                }
                case 74: {
                    this.trackingUrl = input.e();
                    continue;
                }
                case 80: {
                    this.width = input.i();
                    continue;
                }
                case 88: {
                    this.isVisible = input.d();
                    continue;
                }
                case 98: {
                    this.label = input.e();
                    continue;
                }
                case 106: {
                    this.token = input.e();
                    continue;
                }
                case 114: {
                    if (this.target == null) {
                        this.target = new com.google.ad.a.a.b_2();
                    }
                    input.a(this.target);
                    continue;
                }
                case 122: {
                    this.category = input.e();
                    continue;
                }
                // Tags above 127 follow the same rule: 130 is 16 << 3 | 2, so it is field 16,
                // length-delimited; 138 and 146 are fields 17 and 18 in the same way.
                case 130: {
                    if (this.metrics == null) {
                        this.metrics = new Metrics();
                    }
                    input.a(this.metrics);
                    continue;
                }
                case 138: {
                    if (this.errorInfo == null) {
                        this.errorInfo = new ErrorInfo();
                    }
                    input.a(this.errorInfo);
                    continue;
                }
                case 146: {
                    if (this.statusInfo == null) {
                        this.statusInfo = new StatusInfo();
                    }
                    input.a(this.statusInfo);
                    continue;
                }
                default: {
                    // Tags with no case go to storeUnknownField; when it returns false, parsing
                    // stops and returns the message as read so far.
                    if (storeUnknownField(input, tag)) continue;
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.b_2 output) {
        // Fields go out in ascending number from 1 to 18, skipping nulls. The numbers must match
        // the tags in mergeFrom, or a written message will not read back into the same fields.
        if (this.title != null) {
            output.a(1, this.title);
        }
        if (this.subtitle != null) {
            output.a(2, this.subtitle);
        }
        if (this.description != null) {
            output.a(3, this.description);
        }
        // timestamp and width are unboxed here, which is why the null check has to come first.
        if (this.timestamp != null) {
            output.a(4, this.timestamp.longValue());
        }
        if (this.extras != null) {
            output.a(5, this.extras);
        }
        if (this.url != null) {
            output.a(6, this.url);
        }
        if (this.imageUrl != null) {
            output.a(7, this.imageUrl);
        }
        if (this.clickUrl != null) {
            output.a(8, this.clickUrl);
        }
        if (this.trackingUrl != null) {
            output.a(9, this.trackingUrl);
        }
        if (this.width != null) {
            output.a(10, this.width.intValue());
        }
        if (this.isVisible != null) {
            output.a(11, this.isVisible.booleanValue());
        }
        if (this.label != null) {
            output.a(12, this.label);
        }
        if (this.token != null) {
            output.a(13, this.token);
        }
        if (this.target != null) {
            output.a(14, this.target);
        }
        if (this.category != null) {
            output.a(15, this.category);
        }
        if (this.metrics != null) {
            output.a(16, this.metrics);
        }
        if (this.errorInfo != null) {
            output.a(17, this.errorInfo);
        }
        if (this.statusInfo != null) {
            output.a(18, this.statusInfo);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the inherited size, then adds the size of each non-null field with the same
        // number and value that writeTo uses. Any branch that differs from writeTo makes the
        // reported size disagree with the bytes written.
        int size = super.computeSerializedSize();
        if (this.title != null) {
            size += com.google.protobuf.nano.b_2.b(1, this.title);
        }
        if (this.subtitle != null) {
            size += com.google.protobuf.nano.b_2.b(2, this.subtitle);
        }
        if (this.description != null) {
            size += com.google.protobuf.nano.b_2.b(3, this.description);
        }
        if (this.timestamp != null) {
            size += com.google.protobuf.nano.b_2.e(4, this.timestamp.longValue());
        }
        if (this.extras != null) {
            size += com.google.protobuf.nano.b_2.b(5, this.extras);
        }
        if (this.url != null) {
            size += com.google.protobuf.nano.b_2.b(6, this.url);
        }
        if (this.imageUrl != null) {
            size += com.google.protobuf.nano.b_2.b(7, this.imageUrl);
        }
        if (this.clickUrl != null) {
            size += com.google.protobuf.nano.b_2.b(8, this.clickUrl);
        }
        if (this.trackingUrl != null) {
            size += com.google.protobuf.nano.b_2.b(9, this.trackingUrl);
        }
        if (this.width != null) {
            size += com.google.protobuf.nano.b_2.f(10, this.width.intValue());
        }
        if (this.isVisible != null) {
            this.isVisible.booleanValue();
            // a bool value always takes a single byte after its tag
            size += com.google.protobuf.nano.b_2.c(11) + 1;
        }
        if (this.label != null) {
            size += com.google.protobuf.nano.b_2.b(12, this.label);
        }
        if (this.token != null) {
            size += com.google.protobuf.nano.b_2.b(13, this.token);
        }
        if (this.target != null) {
            size += com.google.protobuf.nano.b_2.b(14, this.target);
        }
        if (this.category != null) {
            size += com.google.protobuf.nano.b_2.b(15, this.category);
        }
        if (this.metrics != null) {
            size += com.google.protobuf.nano.b_2.b(16, this.metrics);
        }
        if (this.errorInfo != null) {
            size += com.google.protobuf.nano.b_2.b(17, this.errorInfo);
        }
        if (this.statusInfo != null) {
            size += com.google.protobuf.nano.b_2.b(18, this.statusInfo);
        }
        return size;
    }

    public AdMessage() {
        this.title = null;
        this.subtitle = null;
        this.description = null;
        this.timestamp = null;
        this.extras = null;
        this.url = null;
        this.imageUrl = null;
        this.clickUrl = null;
        this.trackingUrl = null;
        this.width = null;
        this.isVisible = null;
        this.label = null;
        this.token = null;
        this.target = null;
        this.category = null;
        this.metrics = null;
        this.errorInfo = null;
        this.statusInfo = null;
        this.unknownFieldData = null;
        // cachedSize starts at -1, a value no byte count can take, and every field starts null, so
        // a new message has none of its own fields to write.
        this.cachedSize = -1;
    }
}
