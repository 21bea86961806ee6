package com.android.cts.gms.security.snet;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Reads an installed package and retrieves APK and signatures digests.
final class PackageDigestReader {
  private final Context context;
  private PackageManager packageManager;

  PackageDigestReader(Context context) {
    this.context = context;
    this.packageManager = context.getPackageManager();
  }

  // Retrieves the digests for the supplied package.
  final PackageCheckResult inspectPackage(String packageName) {
    // Stays null unless both lookups succeed and both digests are computed. Callers get null for
    // an unknown package or a missing SHA-256 provider.
    PackageCheckResult result = null;
    try {
      // reuse digest object to compute digests for the certificates
      MessageDigest sha256Digest = MessageDigest.getInstance("SHA-256");

      ApplicationInfo appInfo = this.packageManager
          .getApplicationInfo(packageName, 0 /* no flags */);

      // GET_SIGNATURES is required, otherwise packageInfo.signatures is not filled in.
      PackageInfo packageInfo = this.packageManager
          .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

      result = new PackageCheckResult();
      result.packageName = packageName;

      // Compute the digest of the APK.
      result.apkDigest = FileHashes.digest(new File(appInfo.sourceDir));

      // Compute the digest(s) of the signing key(s).
      result.signatureDigests = new byte[packageInfo.signatures.length][];
      // Output order matches packageInfo.signatures, one digest per entry.
      int i = 0;
      for (Signature signature: packageInfo.signatures) {
        byte[] signatureDigest = sha256Digest.digest(signature.toByteArray());
        result.signatureDigests[i++] = signatureDigest;
      }
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
      // Any partly filled result is dropped, so callers never see a half-populated object.
      result = null;
    }
    return result;
  }
}
