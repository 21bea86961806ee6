package com.google.maps.api.android.lib6.gmm6.camera;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What a renderable is offered to (Renderable.accept; a view frustum, by StyledOverlay's name for
 * it): the iterators over the draw items of the renderables that accepted it, walked one after
 * another once the first item is read. Its callers: o.c.b.VectorTileRenderable adds its iterator while nothing was
 * read yet.
 */
public class IteratorSink {
  /** The iterators added so far. */
  public final List<Iterator> iterators = new ArrayList<>();
  /** The iterator being read, or null while nothing was read. */
  public Iterator current;
}
