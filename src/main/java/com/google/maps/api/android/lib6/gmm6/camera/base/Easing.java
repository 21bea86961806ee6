package com.google.maps.api.android.lib6.gmm6.camera.base;

/**
 * The easing a camera host's moves are set to follow (CarServiceHost.setEasing keeps it on its
 * Projector). Written from its callers: no file reads a member of it yet.
 */
public interface Easing {
}
