/*
 * Single-method callback carrying one boolean, used to report whether an account lookup and
 * refresh succeeded.
 */
package com.android.cts.gms.photos.autobackup;

public interface BooleanResultCallback {
    void onResult(boolean accountValid);
}
