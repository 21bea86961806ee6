package com.google.android.libraries.social.o;

/**
 * A service of the social libraries that PhotosModule binds (o.a.a_2); that one caller calls none
 * of its members.
 */
public interface a_2 {
}
