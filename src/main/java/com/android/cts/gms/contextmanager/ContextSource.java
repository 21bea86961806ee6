/*
 * An empty interface that gives other code a type to name.
 */
package com.android.cts.gms.contextmanager;

public interface ContextSource {
}
