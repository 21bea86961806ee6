/*
 * Declares no members and is used only as a type name.
 */
package com.android.cts.gms.games.appcontent;

public interface AppContentMarker {
}
