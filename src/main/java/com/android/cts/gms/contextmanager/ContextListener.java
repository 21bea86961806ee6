/*
 * Declares no methods; it is a type that other code can refer to.
 */
package com.android.cts.gms.contextmanager;

public interface ContextListener {
}
