/*
 * Serves as the envelope every event logs: an int kind plus up to seven nested payload messages,
 * each behind a has-flag. Reading creates a fresh sub-message for each nested tag, fills it from
 * the same reader and stores it through the setter. Writing and sizing walk the present fields in
 * field-number order. Each event in this package sets kind and exactly one payload, but nothing
 * here stops several payloads from being set together.
 */
package com.android.cts.gms.auth.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

import java.io.IOException;

public final class AuthLogMessage extends f_2 {
    private boolean hasKind;
    private int kind = 0;

    private boolean hasSignIn;
    private Session2 signIn = null;

    private boolean hasGrantScreen;
    private Config grantScreen = null;

    private boolean hasAuthAttempt;
    private AuthAttemptInfo authAttempt = null;

    private boolean hasTrustAgent;
    private Report trustAgent = null;

    private boolean hasServerAuth;
    private ServerAuthInfo serverAuth = null;

    private boolean hasGrantCredential;
    private UsageRecord grantCredential = null;

    private boolean hasCount;
    private CountInfo count = null;

    /**
     * Holds -1 until the sizing method first runs.
     */
    private int cachedSize = -1;

    public AuthLogMessage() {}

    @Override
    public f_2 a(b_2 r) {
        while (true) {
            int tag = r.a();
            switch (tag) {
                case 0:
                    return this;

                case 8:
                    setKind(r.h());
                    continue;

                // Tag 18 is field 2 with wire type 2, the protobuf length-delimited form used for
                // every nested message here. The same rule gives tags 26 through 66 for fields 3
                // to 8.
                case 18:
                    // A new Session2 is made for each tag, so a repeated field 2 replaces the
                    // earlier payload rather than merging into it.
                    Session2 session = new Session2();
                    r.a(session);
                    setSignIn(session);
                    continue;

                case 26:
                    Config config = new Config();
                    r.a(config);
                    setGrantScreen(config);
                    continue;

                case 34:
                    AuthAttemptInfo authAttempt = new AuthAttemptInfo();
                    r.a(authAttempt);
                    setAuthAttempt(authAttempt);
                    continue;

                case 42:
                    Report report = new Report();
                    r.a(report);
                    setTrustAgent(report);
                    continue;

                case 50:
                    ServerAuthInfo serverAuth = new ServerAuthInfo();
                    r.a(serverAuth);
                    setServerAuth(serverAuth);
                    continue;

                case 58:
                    UsageRecord grantCredential = new UsageRecord();
                    r.a(grantCredential);
                    setGrantCredential(grantCredential);
                    continue;

                case 66:
                    CountInfo count = new CountInfo();
                    r.a(count);
                    setCount(count);
                    continue;

                default:
                    // Unmapped tags go to r.b, and parsing stops when it returns false.
                    if (!r.b(tag)) {
                        return this;
                    }
            }
        }
    }

    public AuthLogMessage setKind(int kind) {
        hasKind = true;
        this.kind = kind;
        return this;
    }

    /**
     * This setter and the four after it accept null and still mark the field present.
     */
    public AuthLogMessage setSignIn(Session2 signIn) {
        hasSignIn = true;
        this.signIn = signIn;
        return this;
    }

    public AuthLogMessage setGrantScreen(Config grantScreen) {
        hasGrantScreen = true;
        this.grantScreen = grantScreen;
        return this;
    }

    public AuthLogMessage setAuthAttempt(AuthAttemptInfo authAttempt) {
        hasAuthAttempt = true;
        this.authAttempt = authAttempt;
        return this;
    }

    public AuthLogMessage setTrustAgent(Report trustAgent) {
        hasTrustAgent = true;
        this.trustAgent = trustAgent;
        return this;
    }

    public AuthLogMessage setServerAuth(ServerAuthInfo serverAuth) {
        hasServerAuth = true;
        this.serverAuth = serverAuth;
        return this;
    }

    public AuthLogMessage setGrantCredential(UsageRecord grantCredential) {
        // Unlike the earlier payload setters, a null argument throws NullPointerException before
        // the has-flag or the field changes.
        if (grantCredential == null) {
            throw new NullPointerException();
        }
        hasGrantCredential = true;
        this.grantCredential = grantCredential;
        return this;
    }

    public AuthLogMessage setCount(CountInfo count) {
        if (count == null) {
            throw new NullPointerException();
        }
        hasCount = true;
        this.count = count;
        return this;
    }

    @Override
    public void a(c_2 w) throws IOException {
        // Fields go out in ascending number, kind first, so the output order does not depend on
        // the order in which the setters were called.
        if (hasKind) {
            w.a(1, kind);
        }
        if (hasSignIn) {
            w.b(2, signIn);
        }
        if (hasGrantScreen) {
            w.b(3, grantScreen);
        }
        if (hasAuthAttempt) {
            w.b(4, authAttempt);
        }
        if (hasTrustAgent) {
            w.b(5, trustAgent);
        }
        if (hasServerAuth) {
            w.b(6, serverAuth);
        }
        if (hasGrantCredential) {
            w.b(7, grantCredential);
        }
        if (hasCount) {
            w.b(8, count);
        }
    }

    @Override
    public int b() {
        int n = 0;

        if (hasKind) {
            n += c_2.d(1, kind);
        }
        if (hasSignIn) {
            n += c_2.d(2, signIn);
        }
        if (hasGrantScreen) {
            n += c_2.d(3, grantScreen);
        }
        if (hasAuthAttempt) {
            n += c_2.d(4, authAttempt);
        }
        if (hasTrustAgent) {
            n += c_2.d(5, trustAgent);
        }
        if (hasServerAuth) {
            n += c_2.d(6, serverAuth);
        }
        if (hasGrantCredential) {
            n += c_2.d(7, grantCredential);
        }
        if (hasCount) {
            n += c_2.d(8, count);
        }

        // Caching the total lets the cached-size method skip another walk over the nested
        // messages.
        cachedSize = n;
        return n;
    }

    @Override
    public int a() {
        // Computes the size only while the cache holds -1. Setters never reset it, so the value
        // reflects the state at the last sizing call.
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }
}
