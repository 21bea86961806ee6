/*
 * Empty final class: it has no fields, constructors or methods of its own.
 */
package com.android.cts.gms.smart_profile;

public final class ProfileItem {
}
