/*
 * Reads merchant cache entries from a private preferences file, keyed by a string combined with an
 * int. load migrates older data on read: a value stored under the bare string key is moved to the
 * combined key, and values in formats below version 4 are upgraded and rewritten as version 5.
 */
package com.android.cts.gms.wallet.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.cts.gms.wallet.common.PrefsValueReader;
import com.android.cts.gms.wallet.common.StringCodec;

public final class MerchantCache {
    public SharedPreferences prefs;

    public MerchantCache(Context context) {
        this.prefs = context.getSharedPreferences("com.android.cts.gms.wallet.cache.MerchantCache", Context.MODE_PRIVATE);
    }

    public final MerchantCacheEntry load(int i, String str) {
        MerchantCacheEntry merchantCacheEntry;
        // An empty key yields a default entry without touching storage.
        if (TextUtils.isEmpty(str)) {
            merchantCacheEntry = new MerchantCacheEntry();
        } else {
            String cacheKey = cacheKey(i, str);
            String string = this.prefs.getString(cacheKey, null);
            if (string == null) {
                string = this.prefs.getString(str, null);
                if (string != null) {
                    // The legacy key is removed at once; its value is written under cacheKey below
                    // only if its version is under 4.
                    this.prefs.edit().remove(str).apply();
                }
            }
            merchantCacheEntry = new MerchantCacheEntry();
            if (string != null) {
                PrefsValueReader reader = StringCodec.newReader(string);
                merchantCacheEntry.version = reader.readInt();
                // Formats before 2 kept the flag in the version slot: a stored first int of 1
                // gives enabled true, any other value gives false, and version becomes 1.
                if (merchantCacheEntry.version > 2) {
                    merchantCacheEntry.enabled = reader.readBoolean(false);
                } else if (merchantCacheEntry.version == 2) {
                    merchantCacheEntry.enabled = reader.readInt() == 1;
                } else {
                    merchantCacheEntry.enabled = merchantCacheEntry.version == 1;
                    merchantCacheEntry.version = 1;
                }
                merchantCacheEntry.value = reader.readString();
                if (merchantCacheEntry.version > 3) {
                    merchantCacheEntry.autoRefresh = reader.readBoolean(true);
                }
                if (merchantCacheEntry.version > 4) {
                    merchantCacheEntry.notifyOnChange = reader.readBoolean(true);
                }
            }
            // When nothing was stored, the default version 5 is kept and nothing is written.
            if (merchantCacheEntry.version < 4) {
                merchantCacheEntry.version = 5;
                this.prefs.edit().putString(cacheKey, merchantCacheEntry.toString()).apply();
            }
        }
        return merchantCacheEntry;
    }

    public static String cacheKey(int i, String str) {
        return StringCodec.newBuilder().append(str).append(i).toString();
    }
}
