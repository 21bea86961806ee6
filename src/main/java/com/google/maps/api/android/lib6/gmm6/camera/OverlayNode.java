package com.google.maps.api.android.lib6.gmm6.camera;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * One node of the render list that an overlay adds (OverlayBase.newNode): the overlay, its
 * priority, and the flags it is drawn with, either as given or as the sets of flags of which any
 * one, and all, must hold.
 */
public final class OverlayNode {
  public final OverlayBase overlay;
  public final Priority priority;
  public final Collection matchAny;
  public final Collection matchAll;

  public OverlayNode(OverlayBase overlay, Priority priority) {
    this(overlay, priority, Collections.emptySet(), Collections.emptySet());
  }

  public OverlayNode(OverlayBase overlay, Priority priority, Collection matchAny,
      Collection matchAll) {
    this.overlay = overlay;
    this.priority = priority;
    this.matchAny = matchAny;
    this.matchAll = matchAll;
  }

  /** A node drawn with all the given flags. */
  public OverlayNode(OverlayBase overlay, Priority priority, RenderFlag... flags) {
    this(overlay, priority, Collections.emptySet(), Arrays.asList(flags));
  }
}
