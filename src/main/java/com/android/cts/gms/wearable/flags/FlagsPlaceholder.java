/*
 * Declares an empty final class that has no members.
 */
package com.android.cts.gms.wearable.flags;

public final class FlagsPlaceholder {
}
