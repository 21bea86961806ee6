/*
 * Checked exception with no message or fields; the no-op token handler always throws it.
 */
package com.google.android.location.copresence;

public final class TokenException extends Exception
{
}
