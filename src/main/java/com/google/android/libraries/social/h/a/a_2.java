package com.google.android.libraries.social.h.a;

/**
 * The application's b_2 (PhotosModule binds it).
 */
public final class a_2 implements b_2 {
}
