/*
 * Wraps one optional AdRequestBundle as protobuf field 2. Field 1 has no case, so its tag reaches
 * the default branch of mergeFrom. A null bundle is skipped in writeTo and computeSerializedSize
 * and compares equal only to null.
 */
package ads.request;

import com.google.protobuf.nano.k;
import com.google.protobuf.nano.n;

public final class AdResponse extends k {
    public AdRequestBundle bundle;

    @Override
    public final k mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 18 is field 2 with wire type 2 (length-delimited), the same field number
                // writeTo uses; an existing bundle is reused on repeat.
                case 18: {
                    if (this.bundle == null) {
                        this.bundle = new AdRequestBundle();
                    }
                    input.a(this.bundle);
                    continue;
                }
                default: {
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
        if (!(o instanceof AdResponse)) {
            return false;
        }
        AdResponse other = (AdResponse)o;
        if (this.bundle == null ? other.bundle != null : !this.bundle.equals(other.bundle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An empty response hashes to 17 * 31 = 527.
        return 17 * 31 + (this.bundle == null ? 0 : this.bundle.hashCode());
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.b_2 output) {
        if (this.bundle != null) {
            output.a(2, this.bundle);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.bundle != null) {
            size += com.google.protobuf.nano.b_2.b(2, this.bundle);
        }
        return size;
    }

    public AdResponse() {
        this.bundle = null;
        this.cachedSize = -1;
    }
}
