package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * One pass of the engine's frame drawing, handed to each renderable's draw. Written from its
 * callers: the ones that compile so far (OverlayRenderable, RenderableBase) only pass it on; the
 * members that the renderer's other files read (index, mode, level, state) come with them.
 */
public final class RenderPass {
}
