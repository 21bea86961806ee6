/*
 * Declares no methods. MapViewCompat's interceptor field has this type and is only tested for
 * null.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

public interface MapViewCallbackCompat {
}
