package com.google.d.a.a.b.d.b;

/**
 * Root of the collaborative object classes.
 */
abstract class l implements com.google.d.a.a.b.d.g_2 {
}
