/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.android.cts.gms.games.internal;

public final class ClientConstants
{
}
