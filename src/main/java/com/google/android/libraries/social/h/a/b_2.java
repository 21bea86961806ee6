package com.google.android.libraries.social.h.a;

/**
 * A service of the social libraries that PhotosModule binds (a_2); that one caller calls none of
 * its members.
 */
public interface b_2 {
}
