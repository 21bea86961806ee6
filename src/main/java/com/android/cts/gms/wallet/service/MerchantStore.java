package com.android.cts.gms.wallet.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.android.cts.gms.common.util.CryptoUtil;

import java.util.Set;

/** What the wallet knows of merchant apps: whether an installed app is the merchant's own build. */
public class MerchantStore {
    private final Context context;

    public MerchantStore(Context context) {
        // Keeps the application context, not a shorter-lived one.
        this.context = context.getApplicationContext();
    }

    /**
     * The merchant record that the online-wallet requests carry for the calling app, or null when
     * no such app is installed (the request then lacks its merchant).
     */
    public com.google.ab.b.a.a.a.a.b_2 lookup(String callingPackage) {
        if (callingPackage == null) {
            return null;
        }
        try {
            // Only whether the package exists matters; the returned info is not read.
            context.getPackageManager().getPackageInfo(callingPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        // Every installed caller gets a new record; nothing from the package info goes into it.
        return new com.google.ab.b.a.a.a.a.b_2();
    }

    /**
     * Whether the package's signing certificate digest (Base64) is one of the expected ones; an
     * app that is missing or has no single certificate never matches.
     */
    public static boolean matchesSignature(Context context, String packageName, Set<String> expectedDigests,
            String algorithm) {
        byte[] digest = CryptoUtil.getSignatureDigest(context, packageName, algorithm);
        // Base64 with NO_WRAP is the form SignatureUtils.hash makes, so stored digests compare as
        // equal strings.
        return digest != null && expectedDigests.contains(Base64.encodeToString(digest, Base64.NO_WRAP));
    }
}
