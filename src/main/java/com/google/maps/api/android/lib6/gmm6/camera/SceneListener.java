/*
 * Three callbacks, each given only the RenderNode that was added, removed or changed.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.label.anchor.RenderNode;

public abstract interface SceneListener
{
	public abstract void onNodeAdded(RenderNode paramRenderNode);

	public abstract void onNodeRemoved(RenderNode paramRenderNode);

	public abstract void onNodeChanged(RenderNode paramRenderNode);
}
