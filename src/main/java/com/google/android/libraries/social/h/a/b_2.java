package com.google.android.libraries.social.h.a;

/**
 * A service of the social libraries that PhotosModule binds (a_2); written from that one caller,
 * which calls none of its members.
 */
public interface b_2 {
}
