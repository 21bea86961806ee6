package com.android.cts.gms.auth.accounts;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.android.cts.gms.auth.firstparty.shared.AppDescription;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.util.CryptoUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * What the account code knows of the apps that call it: which uid a package runs under and the
 * digest of its signing certificate.
 */
public class AccountDataStore {
    public final Context context;
    /** This program's package, the one its accounts are kept for. */
    public final String packageName;
    public final PackageManager packageManager;
    /** This program's version code, sent to the auth server. */
    public final int gmsVersion;
    /** This program's uid, the caller of its own requests. */
    public final int callingUid;

    /**
     * Reads the package, version and uid once; they stay fixed for the life of the store.
     */
    public AccountDataStore(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.packageManager = context.getPackageManager();
        this.gmsVersion = CryptoUtil.getVersionCode(context);
        this.callingUid = context.getApplicationInfo().uid;
    }

    /** This program as the app that its own requests are made for. */
    public AppDescription getAppDescription() {
        // Reads the uid again instead of using callingUid; both come from the same application
        // info.
        return new AppDescription(packageName, context.getApplicationInfo().uid, null, null);
    }

    /** Whether the apps of the two uids are signed with the same certificates. */
    public boolean isSameSignature(int uid, int otherUid) {
        // Any result other than SIGNATURE_MATCH counts as different, including an unknown uid.
        return packageManager.checkSignatures(uid, otherUid) == PackageManager.SIGNATURE_MATCH;
    }

    /** Whether one of the packages that the uid runs is a system app. */
    public boolean isSystemApp(int uid) {
        // Null when the uid runs no package; that case answers false.
        String[] packages = packageManager.getPackagesForUid(uid);
        if (packages != null) {
            for (String name : packages) {
                try {
                    // One system package is enough for the whole uid to count as system.
                    if ((packageManager.getApplicationInfo(name, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        return true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // not installed any more
                }
            }
        }
        return false;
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
            // A package with no signatures has no digest to give.
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            // Only the first certificate is hashed; any later ones of a multi-signer package are
            // ignored.
            Signature signature = info.signatures[0];
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
            // A SHA-1 digest is 20 bytes, so NO_WRAP gives one 28-character line that fits a form
            // value.
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // Either failure is reported as unknown instead of being thrown.
            return null;
        }
    }
}
