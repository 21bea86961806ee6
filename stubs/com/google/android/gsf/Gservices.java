// Stand-in for Google Services Framework's Gservices: reads server-pushed settings from the GSF settings provider; a missing provider or key gives the default.
package com.google.android.gsf;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class Gservices {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri CONTENT_PREFIX_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
    private static final Map<String, String> CACHE = new HashMap<String, String>();

    public static String getString(ContentResolver resolver, String key, String defValue) {
        synchronized (CACHE) {
            if (CACHE.containsKey(key)) {
                String v = CACHE.get(key);
                return v != null ? v : defValue;
            }
        }
        String value = null;
        Cursor c = null;
        try {
            c = resolver.query(CONTENT_URI, null, null, new String[] {key}, null);
            if (c != null && c.moveToFirst()) {
                value = c.getString(1);
            }
        } catch (RuntimeException e) {
            value = null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        synchronized (CACHE) {
            CACHE.put(key, value);
        }
        return value != null ? value : defValue;
    }

    public static String getString(ContentResolver resolver, String key) {
        return getString(resolver, key, null);
    }

    public static int getInt(ContentResolver resolver, String key, int defValue) {
        String v = getString(resolver, key);
        try {
            return v != null ? Integer.parseInt(v) : defValue;
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static long getLong(ContentResolver resolver, String key, long defValue) {
        String v = getString(resolver, key);
        try {
            return v != null ? Long.parseLong(v) : defValue;
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static boolean getBoolean(ContentResolver resolver, String key, boolean defValue) {
        String v = getString(resolver, key);
        if (v == null || v.isEmpty()) {
            return defValue;
        }
        if (TRUE.matcher(v).matches()) {
            return true;
        }
        if (FALSE.matcher(v).matches()) {
            return false;
        }
        return defValue;
    }

    /** Reads every setting whose key starts with one of the prefixes. */
    public static Map<String, String> getStringsByPrefix(ContentResolver resolver, String... prefixes) {
        Map<String, String> result = new TreeMap<String, String>();
        Cursor c = null;
        try {
            c = resolver.query(CONTENT_PREFIX_URI, null, null, prefixes, null);
            while (c != null && c.moveToNext()) {
                result.put(c.getString(0), c.getString(1));
            }
        } catch (RuntimeException e) {
            return result;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /** Reads the settings under the prefixes once and keeps them for later lookups. */
    public static void bulkCacheByPrefix(ContentResolver resolver, String... prefixes) {
        Map<String, String> values = getStringsByPrefix(resolver, prefixes);
        synchronized (CACHE) {
            CACHE.putAll(values);
        }
    }

    /** A token that changes whenever the settings change; null without the provider. */
    public static Object getVersionToken(ContentResolver resolver) {
        return getString(resolver, "gservices_digest");
    }
}
