/*
 * Callback interface with one method that receives a result as a plain Object.
 */
package com.google.android.location.util2;

public interface ResultCallback
{
    void onResult(Object p0);
}
