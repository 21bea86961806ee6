/*
 * Holds one merchant cache entry; toString writes the fields in the order MerchantCache.load reads
 * them, version first.
 */
package com.android.cts.gms.wallet.cache;

import com.android.cts.gms.wallet.common.StringCodec;

public final class MerchantCacheEntry {
    public int version = 5;
    public boolean enabled = false;
    public String value = null;
    public boolean autoRefresh = true;
    public boolean notifyOnChange = true;

    @Override
    public final String toString() {
        return StringCodec.newBuilder().append(this.version).append(this.enabled).append(this.value).append(this.autoRefresh).append(this.notifyOnChange).toString();
    }
}
