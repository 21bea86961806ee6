/*
 * Holds no fields or methods; createDefaults returns a new instance.
 */
package com.android.cts.gms.kids.common;

public final class KidsDefaults {

}
