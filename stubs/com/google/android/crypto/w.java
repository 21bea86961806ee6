// Stand-in for the ad click signer (part of the ad servers' protocol, not in the program): it signs no URL and hands every URL on unchanged.
package com.google.android.crypto;

import android.content.Context;
import android.net.Uri;

public class w {
  public final p d;

  public w(p signals) {
    this.d = signals;
  }

  /** Whether the URL is one this signer rewrites. */
  public final boolean b(Uri uri) {
    return false;
  }

  public final Uri a(Uri uri, Context context) throws x {
    return uri;
  }
}
