/*
 * Declares a final class with no members, so it carries nothing but its name.
 */
package com.android.cts.gms.common.analytics;

public final class ReservedEntities {
}
