package com.google.maps.api.android.lib6.gmm6.camera.base;

/**
 * The easing a camera host's moves are set to follow (CarServiceHost.setEasing keeps it on its
 * Projector). No file reads a member of it.
 */
public interface Easing {
}
