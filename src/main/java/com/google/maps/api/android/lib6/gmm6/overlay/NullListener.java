/*
 * A ChangeListener with no members of its own, which MapViewImpl2 installs on its MapModel.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import com.google.maps.api.android.lib6.gmm6.camera.ChangeListener;

final class NullListener implements ChangeListener {
}
