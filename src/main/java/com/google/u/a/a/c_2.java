/*
 * Holds one message of two strings, a boolean and two ints and converts it to and from the
 * protobuf wire form, with a lazily created shared empty array for fields that repeat c_2. Field
 * numbers do not follow member order: a is field 1, c field 2, d field 3, e field 4 and b field 5.
 * mergeFrom overwrites scalars as tags arrive, writeTo and computeSerializedSize skip the same
 * default values, and equals and hashCode cover all five fields plus unknown field data.
 */
package com.google.u.a.a;

import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.i_2;
import com.google.protobuf.nano.k;

public final class c_2 extends d_2 {

    private static volatile c_2[] f;

    // shared empty array, created lazily
    public static c_2[] a() {
        // The volatile field and the second null check inside the lock give concurrent first
        // callers one instance; once set, no lock is taken.
        if (f == null) {
            synchronized (i_2.a) {
                if (f == null) {
                    f = new c_2[0];
                }
            }
        }
        return f;
    }

    public String a;

    public int b;

    public boolean c;

    public String d;

    public int e;

    /**
     * writeTo and computeSerializedSize need a and d non-null, since they call equals on them
     * directly.
     */
    public c_2() {
        a = "";
        b = 0;
        c = false;
        d = "";
        e = 0;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final k mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
            case 0:
                return this;
            default: {
                if (!storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            // A repeated scalar tag keeps the last value read; for example two field-5 entries 3
            // then 9 leave b at 9.
            case 10:
                a = input.e();
                break;
            case 16:
                c = input.d();
                break;
            case 26:
                d = input.e();
                break;
            case 32:
                e = input.i();
                break;
            case 40:
                b = input.i();
                break;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        if (a == null) {
            if (other.a != null) {
                return false;
            }
        } else if (!a.equals(other.a)) {
            return false;
        }
        if (b != other.b) {
            return false;
        }
        if (c != other.c) {
            return false;
        }
        if (d == null) {
            if (other.d != null) {
                return false;
            }
        } else if (!d.equals(other.d)) {
            return false;
        }
        if (e != other.e) {
            return false;
        }
        return super.unknownFieldDataEquals(other);
    }

    @Override
    public final int hashCode() {
        int hashCode = 17;
        hashCode = (31 * hashCode + (a == null ? 0 : a.hashCode()));
        hashCode = 31 * hashCode + b;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        hashCode = (31 * hashCode + (c ? 1231 : 1237));
        hashCode = (31 * hashCode + (d == null ? 0 : d.hashCode()));
        hashCode = 31 * hashCode + e;
        return (hashCode * 31) + super.unknownFieldDataHashCode();
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.b_2 output) {
        // Fields are written in field-number order, so e (field 4) goes out before b (field 5).
        if (!a.equals("")) {
            output.a(1, a);
        }
        if (c) {
            output.a(2, c);
        }
        if (!d.equals("")) {
            output.a(3, d);
        }
        if (e != 0) {
            output.a(4, e);
        }
        if (b != 0) {
            output.a(5, b);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!a.equals("")) {
            size += com.google.protobuf.nano.b_2.b(1, a);
        }
        if (c) {
            // The added 1 is the single byte a bool value takes after its tag.
            size += com.google.protobuf.nano.b_2.c(2) + 1;
        }
        if (!d.equals("")) {
            size += com.google.protobuf.nano.b_2.b(3, d);
        }
        if (e != 0) {
            size += com.google.protobuf.nano.b_2.f(4, e);
        }
        if (b != 0) {
            size += com.google.protobuf.nano.b_2.f(5, b);
        }
        return size;
    }
}
