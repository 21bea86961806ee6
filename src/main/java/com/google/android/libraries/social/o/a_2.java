package com.google.android.libraries.social.o;

/**
 * A service of the social libraries that PhotosModule binds (o.a.a_2); written from that one
 * caller, which calls none of its members.
 */
public interface a_2 {
}
