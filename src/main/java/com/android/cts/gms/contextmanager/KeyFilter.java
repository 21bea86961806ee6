/*
 * Declares no methods; KeyFilterBuilder returns its KeyFilterImpl under this type.
 */
package com.android.cts.gms.contextmanager;

public interface KeyFilter {
}
