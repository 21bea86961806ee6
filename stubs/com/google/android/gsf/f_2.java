// Stand-in for Google Services Framework's Gservices under its short name: a(resolver, key[, default]) reads a setting.
package com.google.android.gsf;

import android.content.ContentResolver;
import java.util.Map;

public class f_2 {
    public static String a(ContentResolver resolver, String key) {
        return Gservices.getString(resolver, key);
    }

    public static String a(ContentResolver resolver, String key, String defValue) {
        return Gservices.getString(resolver, key, defValue);
    }

    public static int a(ContentResolver resolver, String key, int defValue) {
        return Gservices.getInt(resolver, key, defValue);
    }

    public static long a(ContentResolver resolver, String key, long defValue) {
        return Gservices.getLong(resolver, key, defValue);
    }

    public static boolean a(ContentResolver resolver, String key, boolean defValue) {
        return Gservices.getBoolean(resolver, key, defValue);
    }

    /** Caches the settings under the prefixes and returns them. */
    public static Map<String, String> a(ContentResolver resolver, String... prefixes) {
        Map<String, String> values = Gservices.getStringsByPrefix(resolver, prefixes);
        Gservices.bulkCacheByPrefix(resolver, prefixes);
        return values;
    }
}
