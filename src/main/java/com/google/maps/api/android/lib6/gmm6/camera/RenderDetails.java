package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.model.ids.ImageType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The flags a render pass draws icons with, by icon type (RenderPass.details). The renderer that
 * sets them per pass is absent, so a pass has none. Called by Viewport.
 */
public final class RenderDetails {
  public final Map<ImageType, RenderFlag> flags = new ConcurrentHashMap<ImageType, RenderFlag>();

  /** The flag for icons of {@code type}, or null. */
  public RenderFlag getDetail(ImageType type) {
    return type == null ? null : flags.get(type);
  }

  /** Whether the pass draws at all; the renderer that turns passes off is absent. */
  public volatile boolean enabled = true;

  public boolean isEnabled() {
    return enabled;
  }
}
