/*
 * Declares an abstract base type with no fields or methods of its own.
 */
package com.android.cts.gms.contextmanager.statestream.internal;

public abstract class AbstractStateStream {
}
