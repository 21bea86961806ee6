/*
 * Holds one cached pre-auth result and its text form for PreAuthCache. toString writes display
 * name, a constant 3, locale, the entries joined into one part, payload, enabled, signature and
 * verified; parse reads them back in that order, skipping the constant, and marks the result
 * loaded. Only parsed results have loaded true; both public constructors give an empty, unloaded
 * one.
 */
package com.android.cts.gms.wallet.cache;

import android.content.Context;
import android.text.TextUtils;

import com.android.cts.gms.wallet.common.DelimitedStringBuilder;
import com.android.cts.gms.wallet.common.PrefsValueReader;
import com.android.cts.gms.wallet.common.StringCodec;
import com.android.cts.gms.wallet.service.MerchantStore;
import com.google.messaging.pair.Record;

import java.util.Collections;

public final class PreAuthResult {
    public String displayName;
    public String locale;
    public Record[] entries;
    public String payload;
    public boolean enabled;
    public String signature;
    public boolean verified;
    /**
     * Tells a parsed result from the default returned when nothing is stored.
     */
    public final boolean loaded;

    public PreAuthResult() {
        this((byte) 0);
    }

    public PreAuthResult(byte ignored) {
        this(false, null, null, Record.getEmptyArray(), null, false, null, false);
    }

    private PreAuthResult(boolean z, String str, String str2, Record[] recordArr, String str3, boolean z2, String str4, boolean z3) {
        this.loaded = z;
        this.displayName = str;
        this.locale = str2;
        // A null array becomes the empty array, so entries is non-null after construction.
        this.entries = recordArr == null ? Record.getEmptyArray() : recordArr;
        this.payload = str3;
        this.enabled = z2;
        this.signature = str4;
        this.verified = z3;
    }

    @Override
    public final String toString() {
        DelimitedStringBuilder builder = StringCodec.newBuilder().append(this.displayName).append(3).append(this.locale);
        if (this.entries == null) {
            // Adds a null part directly, since entries is public and may be set to null later.
            builder.parts.add(null);
        } else {
            builder.parts.add(StringCodec.join("‽", this.entries, true));
        }
        return builder.append(this.payload).append(this.enabled).append(this.signature).append(this.verified).toString();
    }

    static PreAuthResult parse(String str) {
        PrefsValueReader reader = StringCodec.newReader(str);
        String displayName = reader.readString();
        reader.skip();
        return new PreAuthResult(true, displayName, reader.readString(), (Record[]) reader.readArray(Record.class, Record.getEmptyArray()), reader.readString(), reader.readBoolean(false), reader.readString(), reader.readBoolean(false));
    }

    public final boolean verifySignature(Context context, String str) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(this.displayName)) {
            return false;
        }
        // The display name is the one value in the expected set, checked with SHA-256; an empty
        // argument or name returns false first.
        return MerchantStore.matchesSignature(context, str, Collections.singleton(this.displayName), "SHA-256");
    }
}
