package com.android.cts.gms.ads.internal.cookie;

/**
 * Gives the DRT cookie that may be sent with an ad request of a package.
 */
public interface CookieProvider {
    /** Returns the cookie, or null when there is none or it is not to be given yet. */
    String getDrtCookie(String packageName);
}
