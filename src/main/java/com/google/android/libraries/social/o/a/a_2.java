package com.google.android.libraries.social.o.a;

/**
 * The application's o.a_2 (PhotosModule binds it).
 */
public final class a_2 implements com.google.android.libraries.social.o.a_2 {
}
