/*
 * Persists TransactionContext objects as delimited strings in one SharedPreferences file, under
 * keys chosen by the caller. save and saveWithExpiry stamp an absolute expiry on the context,
 * store its toString form, commit, and then start a TrimTransactionContextsTask with a cap of 16
 * entries. load reads the fields back in the order toString writes them, and deletes an entry and
 * returns null once its expiry has passed. buildInstrumentInfo is a standalone helper that builds
 * the ItemDetails a context can carry.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.android.prefs.EditCommitter;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.wallet.common.PrefsValueReader;
import com.android.cts.gms.wallet.common.StringCodec;
import com.android.cts.gms.wallet.service.TrimTransactionContextsTask;
import com.google.ab.b.a.a.a.a.u;
import com.google.billing.checkout.ItemDetails;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TransactionContextStorage {
    /**
     * Lifetime used by save: 24*60*60*1000 = 86,400,000 ms, one day, which fits in int arithmetic.
     */
    private final long defaultLifetimeMillis;
    /**
     * Entry limit handed to the trim task after every save.
     */
    private final int maxEntries;
    private final SharedPreferences preferences;
    private final Context context;

    public TransactionContextStorage(Context context) {
        this(context, false);
    }

    public TransactionContextStorage(Context context, boolean multiprocess) {
        this(context, multiprocess, (byte) 0);
    }

    private TransactionContextStorage(Context context, boolean multiprocess, byte unused) {
        this.context = context;
        // Multi-process mode is honoured only on API 11 and above; on older versions it is forced
        // off so the mode below is always MODE_PRIVATE.
        if (multiprocess && VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
            multiprocess = true;
        } else {
            multiprocess = false;
        }
        int mode = multiprocess ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE;
        preferences = context.getSharedPreferences("com.android.cts.gms.wallet.service.ow.TransactionContextStorage", mode);
        defaultLifetimeMillis = 24*60*60*1000;
        maxEntries = 16;
    }

    /**
     * Returns null both when the key is absent and when the stored entry has expired.
     */
    public final TransactionContext load(String key) {
        TransactionContext transactionContext = null;
        String stored = preferences.getString(key, null);
        if (stored != null) {
            PrefsValueReader prefsValueReader = StringCodec.newReader(stored);
            // If no expiry can be read, the default of 0 is always earlier than now, so such an
            // entry is treated as expired and removed below.
            long expiresAtMillis = prefsValueReader.readLong(0L);
            String stringId = prefsValueReader.readString();
            String token = prefsValueReader.readString();
            String accountName = prefsValueReader.readString();
            String accountType = prefsValueReader.readString();
            // An account is rebuilt only when both name and type were stored; otherwise the
            // context has a null account.
            Account account = (accountName == null || accountType == null) ? null : new Account(accountName, accountType);
            u clientInfo = (u) prefsValueReader.readProto(u.class, (MessageNano) null);
            boolean allowSwitch = prefsValueReader.readBoolean(false);
            // skips the empty slot written by TransactionContext.toString()
            prefsValueReader.readRawString();
            boolean allowPrompt = prefsValueReader.readBoolean(false);
            // Defaults to an empty array, so a context saved with null scopes comes back with an
            // empty array instead.
            String[] scopes = WireFormatNano.EMPTY_STRING_ARRAY;
            String scopesString = prefsValueReader.readRawString();
            if (scopesString != null) {
                // A limit of -1 keeps trailing empty strings, so empty scope entries at the end
                // are not dropped.
                scopes = StringCodec.delimiterPattern().split(scopesString, -1);
            }
            boolean testMode = prefsValueReader.readBoolean(false);
            boolean sandbox = prefsValueReader.readBoolean(false);
            ItemDetails instrumentInfo = (ItemDetails) prefsValueReader.readProto(ItemDetails.class, (MessageNano) null);
            transactionContext = new TransactionContext(stringId, token, account, clientInfo, allowSwitch, allowPrompt, scopes, testMode, sandbox, instrumentInfo, expiresAtMillis);
            // Expiry is checked only after the whole entry is parsed; an expired entry is removed
            // from preferences, and this call returns null.
            if (transactionContext.expiresAtMillis < System.currentTimeMillis()) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove(key);
                EditCommitter.commit(editor);
                return null;
            }
        }
        return transactionContext;
    }

    public final void save(String key, TransactionContext context) {
        saveWithExpiry(key, context, defaultLifetimeMillis);
    }

    public final void saveWithExpiry(String key, TransactionContext context, long expiryDelta) {
        SharedPreferences.Editor editor = preferences.edit();
        // Mutates the caller's context: for example, an expiryDelta of 60000 sets expiresAtMillis
        // to now plus one minute.
        context.expiresAtMillis = System.currentTimeMillis() + expiryDelta;
        editor.putString(key, context.toString());
        // commit is synchronous, so the new entry is already in preferences when the trim task
        // starts.
        editor.commit();
        new TrimTransactionContextsTask(this.context, preferences, maxEntries).execute(new Void[0]);
    }

    public static ItemDetails buildInstrumentInfo(String sku, String title, String description, boolean isAutoRenewing) {
        ItemDetails instrument = new ItemDetails();
        // Null or empty strings leave the corresponding field at its default instead of setting an
        // empty value.
        if (!TextUtils.isEmpty(sku)) {
            instrument.sku = sku;
        }
        if (!TextUtils.isEmpty(title)) {
            instrument.title = title;
        }
        if (!TextUtils.isEmpty(description)) {
            instrument.description = description;
        }
        instrument.autoRenew = isAutoRenewing;
        // Items built here are never marked consumable, whatever the caller passes.
        instrument.consumable = false;
        return instrument;
    }
}
