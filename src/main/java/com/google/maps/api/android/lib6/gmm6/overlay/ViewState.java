/*
 * An empty class; MapViewImpl2 keeps one instance of it as uiState.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

final class ViewState {
}
