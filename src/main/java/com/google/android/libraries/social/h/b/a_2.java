package com.google.android.libraries.social.h.b;

/**
 * A service of the social libraries that PhotosModule binds (b_2); that one caller calls none of
 * its members.
 */
public interface a_2 {
}
