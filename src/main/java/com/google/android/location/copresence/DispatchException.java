/*
 * Checked exception with no message or fields; the no-op result dispatcher always throws it.
 */
package com.google.android.location.copresence;

public final class DispatchException extends Exception
{
}
