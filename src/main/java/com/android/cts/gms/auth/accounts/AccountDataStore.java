package com.android.cts.gms.auth.accounts;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.android.cts.gms.common.PackageVerifier;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * What the account code knows of the apps that call it: which uid a package runs under and the
 * digest of its signing certificate.
 */
public class AccountDataStore {
    public final Context context;

    public AccountDataStore(Context context) {
        this.context = context;
    }

    /** Whether the package is one of those that the uid runs. */
    public boolean isPackageOwnedByUid(int uid, String packageName) {
        return PackageVerifier.uidOwnsPackage(context, uid, packageName);
    }

    /** The SHA-1 digest of the package's first signing certificate, Base64; null when unknown. */
    public String getPackageSignature(String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            Signature signature = info.signatures[0];
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
