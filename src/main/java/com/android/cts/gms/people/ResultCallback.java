/*
 * A callback with a single no-argument onResult, registered through CallbackApi.
 */
package com.android.cts.gms.people;

public abstract interface ResultCallback
{
    public abstract void onResult();
}
