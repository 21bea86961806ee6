/*
 * Holder class with no members.
 */
package com.android.cts.gms.location.copresence;

public final class CopresenceConstants {
}
