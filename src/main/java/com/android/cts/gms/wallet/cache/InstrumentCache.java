package com.android.cts.gms.wallet.cache;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.android.cts.gms.common.config.ConfigFlag;
import com.google.billing.checkout.LineItemsRequest;
import com.google.checkout.inapp.proto.CheckoutRequest;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each account's wallet profile per environment on the device, with the time it was last
 * fetched or last failed, so the cache updater knows which profiles are stale.
 */
public class InstrumentCache {
    static final ConfigFlag enabled = ConfigFlag.of("wallet.instrument_cache_enabled", true);
    static final ConfigFlag prefetchEnabled = ConfigFlag.of("wallet.instrument_cache_prefetch_enabled", true);

    public final Context context;
    private final SharedPreferences prefs;

    public InstrumentCache(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("com.android.cts.gms.wallet.cache.InstrumentCache", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        return (Boolean) enabled.get();
    }

    /** Whether the updater fetches profiles ahead of any flow; needs the cache itself on. */
    public static boolean isPrefetchEnabled() {
        return isEnabled() && (Boolean) prefetchEnabled.get();
    }

    private static String key(String field, Account account, int environment) {
        return field + ":" + environment + ":" + account.name;
    }

    /** When the profile was last stored; 0 if never. */
    public long getLastUpdateTime(Account account, int environment) {
        return prefs.getLong(key("updated", account, environment), 0);
    }

    public synchronized void putProfile(Account account, int environment, CheckoutRequest profile) {
        prefs.edit()
                .putString(key("profile", account, environment),
                        Base64.encodeToString(MessageNano.toByteArray(profile), Base64.NO_WRAP))
                .putLong(key("updated", account, environment), System.currentTimeMillis())
                .remove(key("failed", account, environment))
                .remove(key("cached", account, environment))
                .apply();
    }

    /**
     * Puts one instrument that a buy flow created or changed in the kept instruments, in place of
     * the one of its id; nothing is kept when no profile is.
     */
    public synchronized void putInstrument(Account account, int environment, ItemSpec instrument, String id) {
        LineItemsRequest cached = getCachedProfile(account, environment);
        if (cached == null) {
            return;
        }
        cached.lineItems = put(cached.lineItems, instrument, id, item -> item.id);
        save(account, environment, cached, prefs.getInt(key("cachedFlags", account, environment), 0));
    }

    /**
     * Puts one address that a buy flow created or changed in the kept addresses, in place of the
     * one of its id (an address's street field); nothing is kept when no profile is.
     */
    public synchronized void putAddress(Account account, int environment, Address2 address, String id) {
        LineItemsRequest cached = getCachedProfile(account, environment);
        if (cached == null) {
            return;
        }
        cached.offers = put(cached.offers, address, id, item -> item.street);
        save(account, environment, cached, prefs.getInt(key("cachedFlags", account, environment), 0));
    }

    /** The items with the one of the id replaced by item, or item added after them. */
    private static <T> T[] put(T[] items, T item, String id, java.util.function.Function<T, String> idOf) {
        int i = 0;
        while (i < items.length && !TextUtils.equals(id, idOf.apply(items[i]))) {
            i++;
        }
        if (i == items.length) {
            items = Arrays.copyOf(items, i + 1);
        }
        items[i] = item;
        return items;
    }

    /**
     * Keeps the instruments and addresses a wallet answer brought, with flags (1 complete, 2 not
     * up to date); a later profile fetch replaces them.
     */
    public synchronized void save(Account account, int environment, LineItemsRequest cached, int flags) {
        prefs.edit()
                .putString(key("cached", account, environment),
                        Base64.encodeToString(MessageNano.toByteArray(cached), Base64.NO_WRAP))
                .putInt(key("cachedFlags", account, environment), flags)
                .apply();
    }

    /**
     * The instruments and addresses last saved, else those of the last fetched profile; null if
     * neither is kept or what is kept no longer parses.
     */
    public synchronized LineItemsRequest getCachedProfile(Account account, int environment) {
        try {
            String cached = prefs.getString(key("cached", account, environment), null);
            if (cached != null) {
                return MessageNano.mergeFrom(new LineItemsRequest(), Base64.decode(cached, Base64.NO_WRAP));
            }
            String profile = prefs.getString(key("profile", account, environment), null);
            if (profile == null) {
                return null;
            }
            CheckoutRequest request = CheckoutRequest.parseFrom(Base64.decode(profile, Base64.NO_WRAP));
            LineItemsRequest fromProfile = new LineItemsRequest();
            fromProfile.lineItems = request.lineItems;
            fromProfile.offers = request.adjustments;
            return fromProfile;
        } catch (InvalidProtocolBufferNanoException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Records a failed fetch; the entry is not tried again until it is stale once more. */
    public synchronized void markFailed(Account account, int environment) {
        prefs.edit().putLong(key("failed", account, environment), System.currentTimeMillis()).apply();
    }

    /**
     * Adds (account, environment) for each account whose last fetch or failure is older than the
     * given time.
     */
    public void collectStaleEntries(List out, int environment, Account[] accounts, long staleBefore) {
        for (Account account : accounts) {
            long last = Math.max(getLastUpdateTime(account, environment),
                    prefs.getLong(key("failed", account, environment), 0));
            if (last < staleBefore) {
                out.add(Pair.create(account, environment));
            }
        }
    }

    /** Drops what is kept for accounts no longer on the device. */
    public synchronized void removeMissingAccounts(Account[] accounts) {
        Set<String> names = new HashSet<>();
        for (Account account : accounts) {
            names.add(account.name);
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String[] parts = entry.getKey().split(":", 3);
            if (parts.length == 3 && !names.contains(parts[2])) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }
}
