/*
 * Declares a final class with no fields or methods.
 */
package com.android.cts.gms.auth.proto;

public final class EmptyAuthMessage {}
