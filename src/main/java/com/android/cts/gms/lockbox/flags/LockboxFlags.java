/*
 * Declares a final class with no members of its own.
 */
package com.android.cts.gms.lockbox.flags;

public final class LockboxFlags {
}
