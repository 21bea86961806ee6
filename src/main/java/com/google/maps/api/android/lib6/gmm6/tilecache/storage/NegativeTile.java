package com.google.maps.api.android.lib6.gmm6.tilecache.storage;

import com.google.maps.api.android.lib6.gmm6.geometry.Building;
import com.google.maps.api.android.lib6.model.ids.ImageType;

import java.util.Collections;

/**
 * The repository's mark for a building the server does not have: kept in the store in place of a
 * building so that lookups answer "absent" without asking again. Its callers: RepositoryHandler
 * puts one, TileRepository and TileStore test for it. It has no levels and
 * never goes stale.
 */
public final class NegativeTile extends Building {
  public NegativeTile(ImageType id) {
    super(id, Collections.emptyList(), -1, false, null, -1L);
  }
}
