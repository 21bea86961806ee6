/*
 * Base class for map overlays that supplies do-nothing defaults so a subclass overrides only what
 * it needs. Only draw and layerType must be written. Priority defaults to Priority.DEFAULT, depth
 * is off, and the overlay counts as visible but not ready, with null attributes. Every gesture
 * hook returns false. ensureNode and the newNode factories build OverlayNode objects that point
 * back at this overlay.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.label.anchor.OverlayRenderable;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

import java.util.Collection;
import java.util.List;

public abstract class OverlayBase implements OverlayRenderable
{
	/**
	 * Read by ensureNode when it creates the overlay's default node, so overriding this changes
	 * that node's priority.
	 */
	protected Priority getPriority()
	{
		return Priority.DEFAULT;
	}

	protected boolean usesDepth()
	{
		return false;
	}

	public void setLevel(int level)
	{
	}

	public void prepare(GlContext context) {
	}

	@Override
	public abstract void draw(GlContext paramGlContext, MapProjection paramMapProjection, RenderPass paramRenderPass);

	public void setListener(GlContext context, Hint listener) {
	}

	public void setEnabled(boolean value) {
	}

	public boolean isVisible() {
		return true;
	}

	public boolean onUpdate(MapProjection projection, GlContext context)
	{
		return true;
	}

	public boolean onTap(float x, float y, Point2 mapPoint, MapProjection projection)
	{
		return false;
	}

	public boolean onDoubleTap(float x, float y, MapProjection projection)
	{
		return false;
	}

	public boolean onLongPress(float x, float y, Point2 mapPoint, MapProjection projection)
	{
		return false;
	}

	public boolean onDown(float x, float y, MapProjection projection)
	{
		return false;
	}

	public boolean onScroll(float x, float y, MapProjection projection)
	{
		return false;
	}

	public boolean onFling(float x, float y, MapProjection projection)
	{
		return false;
	}

	/**
	 * Adds a single node at getPriority() only when the list is empty and returns true; a list
	 * that already holds anything is left unchanged and false is returned.
	 */
	public boolean ensureNode(List nodes)
	{
		if (nodes.isEmpty()) {
			nodes.add(newNode(getPriority()));
			return true;
		}
		return false;
	}

	protected final OverlayNode newNode(Priority priority)
	{
		return new OverlayNode(this, priority);
	}

	protected final OverlayNode newNode(Priority priority, Collection matchAny, Collection matchAll) {
		return new OverlayNode(this, priority, matchAny, matchAll);
	}

	protected final OverlayNode newNode(Priority priority, RenderFlag... tileKeys) {
		return new OverlayNode(this, priority, tileKeys);
	}

	public boolean isReady() {
		return false;
	}

	public Attributes getAttributes() {
		return null;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	@Override
	public void bind(GlContext context) {
	}

	@Override
	public void unbind(GlContext context) {
		// Runs the same steps as bind, so a subclass that overrides bind changes what unbind does
		// as well.
		bind(context);
	}

	/** Drops the overlay's touch state (MapView.clearTouchState); none by default. */
	public void reset() {
	}

	public boolean isTransparent() {
		return false;
	}

	public abstract LayerType layerType();
}
