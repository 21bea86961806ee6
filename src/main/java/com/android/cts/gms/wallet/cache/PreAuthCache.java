/*
 * Stores pre-auth results per account, app and environment in a preferences file, under keys of
 * the form name~app~environment. getPreAuth falls back to a legacy name~app key and, when it finds
 * one, moves the entry to the full key. clearStaleAccounts prunes keys whose account name is no
 * longer present. Invalid arguments are logged and give a null key, so reads return an unloaded
 * default result and writes do nothing.
 */
package com.android.cts.gms.wallet.cache;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.util.VersionUtil;

import java.util.HashSet;
import java.util.Set;

public final class PreAuthCache {
    private final SharedPreferences prefs;

    public PreAuthCache(Context context) {
        this(context, false);
    }

    public PreAuthCache(Context context, boolean z) {
        // Multi-process mode is only requested on API 11 and up.
        this.prefs = context.getSharedPreferences("com.android.cts.gms.wallet.service.ow.LocalPreAuth", z && VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB) ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
    }

    public final PreAuthResult getPreAuth(int environment, Account account, String appIdentifier) {
        String buildKey = buildKey(environment, account, appIdentifier);
        if (buildKey != null) {
            String string = this.prefs.getString(buildKey, null);
            if (string != null) {
                return PreAuthResult.parse(string);
            }
        }
        String key = null;
        // Legacy lookup, reached only when the full key is missing or invalid.
        if (isValidArgs(account, appIdentifier)) {
            key = account.name + "~" + appIdentifier;
        }
        PreAuthResult result;
        if (key != null) {
            String string = this.prefs.getString(key, null);
            if (string != null) {
                result = PreAuthResult.parse(string);
                // Moves the entry: for account a@x and app com.foo in environment 1, a@x~com.foo
                // is removed and a@x~com.foo~1 written.
                this.prefs.edit().remove(key).putString(buildKey, result.toString()).apply();
                return result;
            }
        }
        // The byte constructor gives loaded false, which marks that nothing was found.
        result = new PreAuthResult((byte) 0);
        return result;
    }

    public final void savePreAuth(int environment, Account account, String appIdentifier, PreAuthResult result) {
        String buildKey = buildKey(environment, account, appIdentifier);
        if (buildKey != null) {
            this.prefs.edit().putString(buildKey, result.toString()).apply();
        }
    }

    public static void clearStaleAccounts(Context context, Account[] accounts) {
        Set hashSet = new HashSet();
        if (accounts != null) {
            for (Account account : accounts) {
                hashSet.add(account.name);
            }
        }
        // Always opens in private mode, whichever mode an instance used.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.android.cts.gms.wallet.service.ow.LocalPreAuth", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        for (String str : sharedPreferences.getAll().keySet()) {
            // 126 is the char '~'; the text before the first one is the account name.
            int indexOf = str.indexOf(126);
            if (indexOf > 0) {
                if (!hashSet.contains(str.substring(0, indexOf))) {
                    edit.remove(str);
                }
            } else {
                // Keys with no '~' or starting with it are removed too; a null accounts array
                // empties the file.
                edit.remove(str);
            }
        }
        edit.apply();
    }

    private static String buildKey(int environment, Account account, String appIdentifier) {
        if (isValidArgs(account, appIdentifier)) {
            return account.name + "~" + appIdentifier + "~" + environment;
        }
        return null;
    }

    private static boolean isValidArgs(Account account, String appIdentifier) {
        if (account == null) {
            Log.e("UserMerchantCache", "account is null");
            return false;
        } else if (TextUtils.isEmpty(account.name)) {
            Log.e("UserMerchantCache", "account.name is empty");
            return false;
        } else if (!TextUtils.isEmpty(appIdentifier)) {
            return true;
        } else {
            Log.e("UserMerchantCache", "appIdentifier is empty");
            return false;
        }
    }
}
