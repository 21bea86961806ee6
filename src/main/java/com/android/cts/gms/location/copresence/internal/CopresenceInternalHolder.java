/*
 * An empty final class with no fields or methods.
 */
package com.android.cts.gms.location.copresence.internal;

public final class CopresenceInternalHolder
{
}
