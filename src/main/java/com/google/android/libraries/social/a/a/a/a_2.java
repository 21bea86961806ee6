package com.google.android.libraries.social.a.a.a;

/**
 * The base of the settings screens: a registry activity.
 */
public class a_2 extends com.google.android.libraries.social.a.a.d.e_2 {
}
