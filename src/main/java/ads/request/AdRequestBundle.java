/*
 * Pairs an AdRequest as field 1 with a Settings2 as field 2, both optional nested messages.
 * mergeFrom creates each one the first time it appears and reuses it after that. writeTo and
 * computeSerializedSize skip null ones, and equals and hashCode hand off to the nested objects'
 * own methods.
 */
package ads.request;

import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class AdRequestBundle extends k {
    public AdRequest request;
    public Settings2 options;

    @Override
    public final k mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    // Tag 10 is field 1 length-delimited and 18 is field 2. A second occurrence is
                    // read into the existing object rather than a new one.
                    if (this.request == null) {
                        this.request = new AdRequest();
                    }
                    input.a(this.request);
                    continue;
                }
                case 18: {
                    if (this.options == null) {
                        this.options = new Settings2();
                    }
                    input.a(this.options);
                    continue;
                }
                default: {
                    // Unhandled tags go to n.a, and parsing ends when it returns false.
                    if (n.a(input, tag)) continue;
                    return this;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdRequestBundle)) {
            return false;
        }
        AdRequestBundle other = (AdRequestBundle)o;
        // A null nested field equals only null; otherwise the comparison rests on
        // AdRequest.equals, which checks all of its fields.
        if (this.request == null ? other.request != null : !this.request.equals(other.request)) {
            return false;
        }
        if (this.options == null ? other.options != null : !this.options.equals(other.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With both fields null this gives (17 * 31) * 31 = 16337, and each non-null field adds
        // its own hashCode at its position.
        return (17 * 31 + (this.request == null ? 0 : this.request.hashCode())) * 31 + (this.options == null ? 0 : this.options.hashCode());
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.b_2 output) {
        if (this.request != null) {
            output.a(1, this.request);
        }
        if (this.options != null) {
            output.a(2, this.options);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.request != null) {
            size += com.google.protobuf.nano.b_2.b(1, this.request);
        }
        if (this.options != null) {
            size += com.google.protobuf.nano.b_2.b(2, this.options);
        }
        return size;
    }

    public AdRequestBundle() {
        this.request = null;
        this.options = null;
        this.cachedSize = -1;
    }
}
