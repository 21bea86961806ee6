/*
 * Holds a key string as field 1 and an optional integer value as field 2, and converts the pair to
 * and from the protobuf nano wire form. mergeFrom reads tag 10 into key and tag 16 into value,
 * keeping the last one seen for each. writeTo and computeSerializedSize always include key and add
 * value only when it is set, and emptyArray hands out one shared zero-length array.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;

public final class NamedValue2 extends d_2 {
    /**
     * Created once by emptyArray under a lock; volatile makes the finished array visible to
     * threads that skip the lock.
     */
    private static volatile NamedValue2[] namedCache;

    public String key = null;

    public Integer value = null;

    @Override
    public final k mergeFrom(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A later tag 10 replaces an earlier key rather than merging with it, unlike
                    // the nested-message fields in other messages.
                    this.key = input.e();
                    continue;
                case 16:
                    this.value = Integer.valueOf(input.i());
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static NamedValue2[] emptyArray() {
        if (namedCache == null) {
            synchronized (i_2.a) {
                if (namedCache == null) {
                    namedCache = new NamedValue2[0];
                }
            }
        }
        return namedCache;
    }

    public NamedValue2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NamedValue2)) {
            return false;
        }
        NamedValue2 namedValue2 = (NamedValue2) obj;
        if (this.key == null) {
            if (namedValue2.key != null) {
                return false;
            }
        } else if (!this.key.equals(namedValue2.key)) {
            return false;
        }
        if (this.value == null) {
            if (namedValue2.value != null) {
                return false;
            }
        } else if (!this.value.equals(namedValue2.value)) {
            return false;
        }
        return unknownFieldDataEquals(namedValue2);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = this.key == null ? 0 : this.key.hashCode();
        // For example, a null key and a null value give (527*31)*31 = 506447 before the unknown
        // field data is added.
        int i2 = (hashCode + 527) * 31;
        if (this.value != null) {
            i = this.value.hashCode();
        }
        i2 = (i2 + i) * 31;
        return i2 + unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(b_2 output) {
        // key is passed without a null check, unlike value, and computeSerializedSize likewise
        // always counts it.
        output.a(1, this.key);
        if (this.value != null) {
            output.a(2, this.value.intValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize() + b_2.b(1, this.key);
        if (this.value != null) {
            return computeSerializedSize + b_2.f(2, this.value.intValue());
        }
        return computeSerializedSize;
    }
}
