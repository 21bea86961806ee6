package com.google.android.libraries.social.consistencytoken;

/**
 * Keeps a consistency token that the server handed out, so later reads see the writes it stands
 * for.
 */
public interface a_2 {
    /** Registers the token for the given number of seconds. */
    void a(String token, long ttlSeconds);
}
