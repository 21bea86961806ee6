/*
 * Holds eight scalar fields of a sign-in attempt, each paired with a has-flag that its setter
 * raises. A field counts as present only once it is set, even when it is set to its default.
 * Reading fills fields from tagged input. Writing emits only the present fields, and sizing totals
 * those same fields and caches the sum.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

import java.io.IOException;

public final class AuthAttemptInfo extends f_2 {
    private boolean hasType;
    private int type = 0;

    private boolean hasErrorCode;
    private int errorCode = 0;

    private boolean hasFromCache;
    private boolean fromCache = false;

    private boolean hasStartTime;
    private long startTime = 0;

    private boolean hasNotify;
    private boolean notify = false;

    private boolean hasPasswordRequired;
    private boolean passwordRequired = false;

    private boolean hasForceRefresh;
    private boolean forceRefresh = false;

    private boolean hasElapsed;
    private long elapsed = 0;

    /**
     * Starts at -1 to mean not yet computed; only the sizing method overwrites it.
     */
    private int cachedSize = -1;

    public AuthAttemptInfo() {}

    @Override
    public f_2 a(b_2 r) {
        // Each step reads one tag and dispatches on it. The tags follow the protobuf rule of field
        // number times eight plus wire type, so field 4 with wire type 0 gives 32. A tag of 0 ends
        // parsing. When a tag repeats, its setter runs again and the last value wins.
        while (true) {
            int tag = r.a();
            switch (tag) {
                case 0:
                    return this;

                case 8:
                    setType(r.h());
                    continue;

                case 16:
                    setErrorCode(r.h());
                    continue;

                case 24:
                    setFromCache(r.d());
                    continue;

                case 32:
                    setStartTime(r.i());
                    continue;

                case 40:
                    setNotify(r.d());
                    continue;

                case 48:
                    setPasswordRequired(r.d());
                    continue;

                case 56:
                    setForceRefresh(r.d());
                    continue;

                case 64:
                    setElapsed(r.i());
                    continue;

                // Tags without a case go to r.b. A false result ends parsing; any other result
                // lets the loop read on.
                default:
                    if (!r.b(tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Each setter marks its field present and returns this, so calls can be chained.
     */
    public AuthAttemptInfo setType(int type) {
        hasType = true;
        this.type = type;
        return this;
    }

    public AuthAttemptInfo setErrorCode(int errorCode) {
        hasErrorCode = true;
        this.errorCode = errorCode;
        return this;
    }

    public AuthAttemptInfo setFromCache(boolean fromCache) {
        hasFromCache = true;
        this.fromCache = fromCache;
        return this;
    }

    public AuthAttemptInfo setStartTime(long startTime) {
        hasStartTime = true;
        this.startTime = startTime;
        return this;
    }

    public AuthAttemptInfo setNotify(boolean notify) {
        hasNotify = true;
        this.notify = notify;
        return this;
    }

    public AuthAttemptInfo setPasswordRequired(boolean passwordRequired) {
        hasPasswordRequired = true;
        this.passwordRequired = passwordRequired;
        return this;
    }

    public AuthAttemptInfo setForceRefresh(boolean forceRefresh) {
        hasForceRefresh = true;
        this.forceRefresh = forceRefresh;
        return this;
    }

    public AuthAttemptInfo setElapsed(long elapsed) {
        hasElapsed = true;
        this.elapsed = elapsed;
        return this;
    }

    @Override
    public void a(c_2 w) throws IOException {
        // Only present fields are written, in ascending field number. An unset field is left out
        // entirely, while a field set to 0 is still written.
        if (hasType) {
            w.a(1, type);
        }
        if (hasErrorCode) {
            w.a(2, errorCode);
        }
        if (hasFromCache) {
            w.a(3, fromCache);
        }
        if (hasStartTime) {
            w.b(4, startTime);
        }
        if (hasNotify) {
            w.a(5, notify);
        }
        if (hasPasswordRequired) {
            w.a(6, passwordRequired);
        }
        if (hasForceRefresh) {
            w.a(7, forceRefresh);
        }
        if (hasElapsed) {
            w.b(8, elapsed);
        }
    }

    @Override
    public int b() {
        int n = 0;

        if (hasType) {
            n += c_2.d(1, type);
        }
        if (hasErrorCode) {
            n += c_2.d(2, errorCode);
        }
        if (hasFromCache) {
            // Adds 1 for the single byte a boolean value takes, on top of what c_2.b gives for
            // field 3.
            n++;
            n += c_2.b(3);
        }
        if (hasStartTime) {
            n += c_2.e(4, startTime);
        }
        if (this.hasNotify) {
            n++;
            n += c_2.b(5);
        }
        if (hasPasswordRequired) {
            n++;
            n += c_2.b(6);
        }
        if (hasForceRefresh) {
            n++;
            n += c_2.b(7);
        }
        if (hasElapsed) {
            n += c_2.e(8, elapsed);
        }

        // The sum is stored so the cached-size method can return it without recomputing.
        cachedSize = n;
        return n;
    }

    @Override
    public int a() {
        // Runs the sizing method only while the cache still holds -1. Setters do not reset the
        // cache, so after fields change, the sizing method must be called again for the count to
        // reflect them.
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }
}
