/*
 * Empty option holder; the factory creates one instance and the view keeps it.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

final class DefaultOptions {
}
