/*
 * Base for overlay renderables: it keeps the tag set given at construction and an empty item list,
 * and requires byte-size and vertex-count reporting.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class RenderableBase implements OverlayRenderable {
  protected List items;
  public final Set tags;

  public RenderableBase(Set tags) {
    this.items = new ArrayList();
    this.tags = tags;
  }

  public abstract int getByteSize();

  public abstract int getVertexCount();
}
