package com.android.cts.gms.security.snet;

// Encapsulates the result of an installed package inspection.
final class PackageCheckResult {
  // Name of the package being checked.
  public String packageName;
  // Array of digests of each Signature[] element returned by PackageManager.
  public byte[][] signatureDigests;
  // Digest of the APK file being checked.
  public byte[] apkDigest;
}
