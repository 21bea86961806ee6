package com.google.android.libraries.social.f;

/**
 * A debug setting: a, the value of the process property named by the key, else the default.
 */
public final class e_2 {
    public final String a;

    public e_2(String key, String defaultValue) {
        // The property is read once, here; a property set later is not seen.
        this.a = System.getProperty(key, defaultValue);
    }
}
