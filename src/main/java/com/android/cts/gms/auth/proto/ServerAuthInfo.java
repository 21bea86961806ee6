/*
 * Holds the outcome of one auth server call in four fields: a flag, a name string, a long
 * timestamp and an int code. Each field has a has-flag that its setter raises. AuthServerEvent
 * fills all four. Reading, writing and the cached size follow the same present-fields-only pattern
 * as the other messages in this package.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

import java.io.IOException;

public final class ServerAuthInfo extends f_2 {
    private boolean hasEnabled;
    private boolean enabled = false;

    private boolean hasName;
    /**
     * Defaults to the empty string, but it is written only after setName has marked it present.
     */
    private String name = "";

    private boolean hasTimestamp;
    private long timestamp = 0;

    private boolean hasCode;
    private int code = 0;

    private int cachedSize = -1;

    public ServerAuthInfo() {}

    @Override
    public f_2 a(b_2 r) {
        while (true) {
            int tag = r.a();
            switch (tag) {
                case 0:
                    return this;

                case 8:
                    setEnabled(r.d());
                    continue;

                // Tag 18 is field 2 in the length-delimited wire type that protobuf uses for
                // strings. The other three tags use wire type 0.
                case 18:
                    setName(r.e());
                    continue;

                case 24:
                    setTimestamp(r.i());
                    continue;

                case 32:
                    setCode(r.h());
                    continue;

                default:
                    if (!r.b(tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * The setters appear in a different order from the field numbers, but writing still goes from
     * field 1 to field 4.
     */
    public ServerAuthInfo setName(String name) {
        hasName = true;
        this.name = name;
        return this;
    }

    public ServerAuthInfo setEnabled(boolean enabled) {
        hasEnabled = true;
        this.enabled = enabled;
        return this;
    }

    public ServerAuthInfo setCode(int code) {
        hasCode = true;
        this.code = code;
        return this;
    }

    public ServerAuthInfo setTimestamp(long timestamp) {
        hasTimestamp = true;
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public void a(c_2 w) throws IOException {
        if (hasEnabled) {
            w.a(1, enabled);
        }
        if (hasName) {
            w.a(2, name);
        }
        if (hasTimestamp) {
            w.b(3, timestamp);
        }
        if (hasCode) {
            w.a(4, code);
        }
    }

    @Override
    public int b() {
        int n = 0;

        if (hasEnabled) {
            // The 1 counts the one-byte boolean value and is added to what c_2.b returns for field
            // 1.
            n++;
            n += c_2.b(1);
        }
        if (hasName) {
            n += c_2.b(2, name);
        }
        if (hasTimestamp) {
            n += c_2.e(3, timestamp);
        }
        if (hasCode) {
            n += c_2.d(4, code);
        }

        cachedSize = n;
        return n;
    }

    @Override
    public int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }
}
