package com.google.maps.api.android.lib6.gmm6.label.anchor;

/**
 * A node of the map's scene, such as a marker's (SceneListener is told when one is added, removed
 * or changed). Written from its callers, with the members the compiling ones use: none yet
 * (MarkerController, still left out, builds one per marker).
 */
public class RenderNode {
}
