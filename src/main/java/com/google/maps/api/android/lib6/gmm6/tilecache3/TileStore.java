/*
 * Singleton that tracks building data for a set of requested keys and chooses which level, as an
 * ImageSource, each building shows. Buildings come from a TileRepository: setRequestedKeys moves
 * cached ones into readyTiles and requests the rest with this store as callback, and onTileLoaded
 * moves them over later. Style choices live in styleCache, with replaced ones kept in
 * previousStyleCache; DEFAULT_STYLE marks "no level" and becomes null for callers. rebuildTileSets
 * regroups the ready buildings' chosen overlays into TileSetCache objects by version, and
 * observers held in two weak maps hear of changes. Separate monitors guard lock-held state,
 * styles, sets and observers.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.maps.api.android.lib6.bitmaps.SessionListener;
import com.google.maps.api.android.lib6.bitmaps.IndoorBuildingInfo;
import com.google.maps.api.android.lib6.bitmaps.ImageOverlayInfo;
import com.google.maps.api.android.lib6.model.ids.ImageSource;
import com.google.maps.api.android.lib6.model.ids.ImageType;
import com.google.maps.api.android.lib6.gmm6.geometry.Building;
import com.google.maps.api.android.lib6.gmm6.geometry.Level2;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileRepository;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileCallback;
import com.google.maps.api.android.lib6.gmm6.tilecache.storage.NegativeTile;
import com.google.maps.api.android.lib6.gmm6.params.LruCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class TileStore implements TileCallback {
  /**
   * Sentinel cached for buildings without a usable level. getStyle and getFallbackStyle compare it
   * by identity and return null in its place.
   */
  public static final ImageSource DEFAULT_STYLE =
      new ImageSource(new ImageType(0L, 0L), 0);
  private static TileStore instance;
  /**
   * Observers are the keys and WeakHashMap holds them weakly, so an observer no longer referenced
   * elsewhere drops out without removal. Iterating requires holding the map's own monitor.
   */
  public final Map storeObservers = Collections.synchronizedMap(new WeakHashMap());
  public final Map viewObservers = Collections.synchronizedMap(new WeakHashMap());
  /**
   * Requested keys whose building has not arrived yet; guarded by lock, as are readyTiles and
   * requestedKeys.
   */
  private final Set pendingKeys = new HashSet();
  private final List readyTiles = new ArrayList();
  private final Set requestedKeys = new HashSet();
  /**
   * Version to set, used only while rebuildTileSets groups overlays.
   */
  private final Map keyToSet = Maps.newHashMap();
  /**
   * Image type to its set; after a rebuild, several types can share one set.
   */
  private final Map setsByKey = Collections.synchronizedMap(new HashMap());

  public final Object lock = new Object();
  /**
   * Overlays whose image source equals either of these two are left out of rebuilt sets.
   */
  public volatile ImageSource secondaryStyle;
  public volatile ImageSource primaryStyle;
  /**
   * Consumed by onTileLoaded when its building arrives; guarded by lock.
   */
  public ImageSource pendingStyle;
  /**
   * Key waiting to become the current building; cleared once a load for it arrives.
   */
  private ImageType currentKey;
  private Building currentTiles;
  private final TileRepository tileSource;
  public final EmptyTileResult registry;
  public final LruCache styleCache;
  private final LruCache previousStyleCache;

  private TileStore(TileRepository repository) {
    this.styleCache = new LruCache(100);
    this.previousStyleCache = new LruCache(100);
    this.tileSource = repository;
    this.registry = new Info();
  }

  /**
   * On a cache miss, the building's default level picks the style, or DEFAULT_STYLE when the index
   * is out of range or the level is null, and the choice is cached under buildingId. Observers
   * hear of it only when a real style was newly cached, and only after the styleCache monitor is
   * released. Example: defaultLevelIndex 2 with three levels caches levels.get(2).levelId, while
   * index 3 caches DEFAULT_STYLE without notifying.
   */
  private ImageSource resolveStyle(Building data) {
    boolean changed = false;
    ImageSource style;
    synchronized (this.styleCache) {
      style = (ImageSource)this.styleCache.get(data.buildingId);
      if (style == null) {
        int levelIndex = data.defaultLevelIndex;
        Level2 level;
        if (levelIndex >= 0 && levelIndex < data.levels.size()) {
          level = (Level2)data.levels.get(levelIndex);
        } else {
          level = null;
        }
        if (level == null) {
          style = DEFAULT_STYLE;
        } else {
          style = level.levelId;
        }
        this.styleCache.put(data.buildingId, style);
        if (style != DEFAULT_STYLE) {
          changed = true;
        } else {
          changed = false;
        }
      }
    }
    if (changed) {
      notifyTileUpdated(data);
    }
    return style;
  }

  public static TileStore getInstance() {
    return instance;
  }

  /**
   * Only the first call creates the instance; later calls return it and ignore their argument, and
   * getInstance returns null before any call.
   */
  public static TileStore initialize(TileRepository repository) {
    if (instance == null) {
      instance = new TileStore(repository);
    }
    return instance;
  }

  public static int versionOf(IndoorBuildingInfo bitmapTile) {
    return bitmapTile.getDefaultLevelIndex();
  }

  public static boolean hasData(IndoorBuildingInfo bitmapTile) {
    return bitmapTile.isUnderground();
  }

  /**
   * Both loops hold the viewObservers lock, and the first also holds the storeObservers lock.
   */
  private void notifyListenersUpdated() {
    synchronized (this.viewObservers) {
      Iterator iterator;
      synchronized (this.storeObservers) {
        iterator = this.storeObservers.keySet()
            .iterator();
        while (iterator.hasNext()) {
          // Store observers are told first, then view observers get onRemoteReady.
          StoreObserver observer = (StoreObserver)iterator.next();
          observer.onStoreChanged(this);
        }
      }
      iterator = this.viewObservers.keySet()
          .iterator();
      while (iterator.hasNext()) {
        SessionListener observer = (SessionListener)iterator.next();
        observer.onRemoteReady();
      }
    }
  }

  private void notifyObservers() {
    // Sets are rebuilt before observers run so onRefresh sees sets matching the new readyTiles.
    rebuildTileSets();
    synchronized (this.viewObservers) {
      Iterator iterator;
      synchronized (this.storeObservers) {
        iterator = this.storeObservers.keySet().iterator();
        while (iterator.hasNext()) {
          StoreObserver observer = (StoreObserver) iterator.next();
          observer.onRefresh();
        }
      }
      iterator = this.viewObservers.keySet().iterator();
      while (iterator.hasNext()) {
        iterator.next();
      }
    }
  }

  /**
   * On a miss, the style is resolved from a cached building. Otherwise the building is requested
   * with this store as callback, and null is returned until onTileLoaded fills the cache.
   */
  public final ImageSource getStyle(ImageType imageType) {
    ImageSource style = null;
    synchronized (this.styleCache) {
      style = (ImageSource)this.styleCache.get(imageType);
    }
    if (style == null) {
      Building building = this.tileSource.getCachedTile(imageType);
      if (building != null) {
        style = resolveStyle(building);
      } else {
        registerListener(imageType, this);
      }
    }
    if (style == DEFAULT_STYLE) {
      style = null;
    }
    return style;
  }

  /**
   * Null while no level is chosen for the building.
   */
  public final ImageOverlayInfo getTileFor(IndoorBuildingInfo bitmapTile) {
    ImageSource style = getStyle(bitmapTile.getId());
    ImageOverlayInfo image = null;
    if (style != null) {
      image = bitmapTile.getLevel(style);
    }
    return image;
  }

  /**
   * With createIfMissing, a set shared by several keys is split and this key gets a new set built
   * from its building's level. When storeIfCreated is set, the new set is stored, the shared set
   * is rebuilt without this key's overlay and seeded with that overlay's version, and every
   * remaining key is re-pointed to it. Example: asking for A when A, B and C share a set gives A a
   * fresh set while B and C share a new one. Returns null when the building is not cached (a
   * request with no callback is sent) or has no level for the key, even if a shared set existed.
   */
  public final TileSetCache getTileSet(ImageType imageType, boolean createIfMissing, boolean storeIfCreated) {
    synchronized (this.setsByKey) {
      TileSetCache tileSet = (TileSetCache)this.setsByKey.get(imageType);
      TileSetCache sharedSet;
      if ((createIfMissing) && (tileSet != null) &&
          (tileSet.getKeys().size() > 1)) {
        sharedSet = tileSet;
        tileSet = null;
      } else {
        sharedSet = null;
      }
      if (tileSet == null) {
        Building building = this.tileSource.getCachedTile(imageType);
        if (building == null) {
          registerListener(imageType, null);
          return null;
        }
        Level2 level = building.findLevel(imageType);
        if (level == null) {
          return null;
        }
        tileSet = new TileSetCache(level);
        if (storeIfCreated) {
          this.setsByKey.put(imageType, tileSet);
          if (sharedSet != null) {
            TileSetCache remainingSet;
            if (sharedSet.tiles.containsKey(imageType)) {
              remainingSet = new TileSetCache(((ImageOverlayInfo)sharedSet.tiles.get(imageType)).getVersion());
              for (ImageOverlayInfo tile : (Collection<ImageOverlayInfo>) sharedSet.tiles.values()) {
                if (!tile.getImageType().equals(imageType)) {
                  remainingSet.add(tile);
                }
              }
            } else {
              remainingSet = sharedSet;
            }
            for (ImageType tileKey : (Set<ImageType>) remainingSet.getKeys()) {
              this.setsByKey.put(tileKey, remainingSet);
            }
          }
        }
      }
      return tileSet;
    }
  }

  @Override
  public final void onTileLoaded(ImageType imageType, int source, Building building) {
    ImageSource styleUpdate = null;
    // Only source 0 is acted on; other sources change nothing.
    if (source != 2 && source == 0) {
      // A pending style aimed at this key is taken under lock so only one load applies it. Its
      // level's id becomes the style of every key in that level, and each key whose style changed
      // is requested again with a StoreRefreshListener so observers hear when it loads.
      synchronized (this.lock) {
        if (this.pendingStyle != null)
          if (this.pendingStyle.imageType.equals(imageType)) {
            styleUpdate = this.pendingStyle;
            this.pendingStyle = null;
          }
      }
      if (styleUpdate != null) {
        Level2 level = building.findLevelFor(styleUpdate);
        if (level != null) {
          Iterator iterator = level.levelItems.iterator();
          while (iterator.hasNext()) {
            ImageType levelImageType = (ImageType)iterator.next();
            boolean shouldRefresh = updateStyle(levelImageType, level.levelId);
            if (shouldRefresh) {
              StoreRefreshListener listener = new StoreRefreshListener(this);
              registerListener(levelImageType, listener);
            }
          }
        }
      }
      // Also caches this building's default style if none is cached yet.
      resolveStyle(building);
      boolean notify = false;
      synchronized (this.lock) {
        // A load for the awaited current key replaces currentTiles when it names a different
        // building with levels, or clears currentTiles when the new building has none. The awaited
        // key is dropped either way, and observers run after the lock is released.
        if (imageType.equals(this.currentKey)) {
          if (this.currentTiles == null || !building.buildingId.equals(this.currentTiles.buildingId)) {
            if (!building.levels.isEmpty()) {
              this.currentTiles = building;
              notify = true;
            } else if (this.currentTiles != null) {
              this.currentTiles = null;
              notify = true;
            }
          }
          this.currentKey = null;
        }
      }
      if (notify) {
        notifyListenersUpdated();
      }
      boolean request = false;
      synchronized (this.lock) {
        // A load for a still-pending key moves its building into readyTiles and triggers a rebuild
        // and refresh; loads for keys no longer requested are not added.
        if (this.pendingKeys.contains(imageType)) {
          this.pendingKeys.remove(imageType);
          this.readyTiles.add(building);
          request = true;
        }
      }
      if (request) {
        notifyObservers();
      }
    }
  }

  /**
   * No request is sent while the repository holds a negative entry for the key (the server has no
   * such building); repeated calls for a key under way share the repository's one request.
   */
  public final void registerListener(ImageType imageType, TileCallback listener) {
    boolean pending = this.tileSource.storage.getTile(imageType, false) instanceof NegativeTile;
    if (!pending) {
      this.tileSource.requestTile(imageType, listener);
    }
  }

  /**
   * Returns true and caches targetStyle when it differs from the cached style. If a style was
   * replaced and the old level's data is available, the old style is saved as the fallback. Every
   * other key of the old level that is missing from the target level is then reset to
   * DEFAULT_STYLE, with its prior style saved too. With DEFAULT_STYLE as the target, all those
   * keys are reset; when the target level's data is unknown, none are. Example: old level [A, B,
   * C], target level [A, D], a call for A resets B and C.
   */
  public final boolean updateStyle(ImageType imageType, ImageSource targetStyle) {
    synchronized (this.styleCache) {
      ImageSource currentStyle = (ImageSource)this.styleCache.get(imageType);
      boolean changed = false;
      if (targetStyle.equals(currentStyle)) {
        changed = false;
      } else {
        this.styleCache.put(imageType, targetStyle);
        changed = true;
        if (currentStyle != null) {
          synchronized (this.styleCache) {
            this.previousStyleCache.put(imageType, currentStyle);
            Level2 oldLevel = this.tileSource.getTileData(currentStyle.imageType);
            if (oldLevel != null) {
              List targetKeys;
              boolean canFallback = true;
              if (targetStyle == DEFAULT_STYLE) {
                targetKeys = ImmutableList.of();
              } else {
                Level2 targetLevel = this.tileSource.getTileData(targetStyle.imageType);
                if (targetLevel == null) {
                  canFallback = false;
                  targetKeys = null;
                } else {
                  targetKeys = targetLevel.levelItems;
                }
              }
              if (canFallback) {
                List oldKeys = oldLevel.levelItems;
                for (ImageType previousPrevKey2 : (List<ImageType>) oldKeys) {
                  if (!previousPrevKey2.equals(imageType)) {
                    if (!targetKeys.contains(previousPrevKey2)) {
                      this.previousStyleCache.put(previousPrevKey2, this.styleCache.get(previousPrevKey2));
                      this.styleCache.put(previousPrevKey2, DEFAULT_STYLE);
                    }
                  }
                }
              }
            }
          }
        }
      }
      return changed;
    }
  }

  public final ImageSource getFallbackStyle(ImageType key) {
    ImageSource style = null;
    synchronized (this.styleCache) {
      style = (ImageSource)this.previousStyleCache.get(key);

      if (style == DEFAULT_STYLE) {
        style = null;
      }
    }
    return style;
  }

  public final Building getCurrentTiles() {
    synchronized (this.lock) {
      return this.currentTiles;
    }
  }

  /**
   * Null clears the current building and notifies only if one was set. A non-null key is ignored
   * when it is already awaited or equals the current building's id. Otherwise it becomes awaited
   * and its building is requested, and onTileLoaded completes the switch.
   */
  public final void setCurrentKey(ImageType imageType) {
    if (imageType == null) {
      boolean removed = false;
      synchronized (this.lock) {
        if (this.currentTiles != null) {
          this.currentKey = null;
          this.currentTiles = null;
          removed = true;
        }
      }
      if (removed) {
        notifyListenersUpdated();
      }
    } else {
      synchronized (this.lock) {
        if ((imageType.equals(this.currentKey)) ||
            ((this.currentTiles != null) && (this.currentTiles.buildingId.equals(imageType))))
          return;

        this.currentKey = imageType;
      }
      registerListener(imageType, this);
    }
  }

  public final boolean hasReadyTiles() {
    synchronized (this.lock) {
      return !this.readyTiles.isEmpty();
    }
  }

  /**
   * Returns a copy so callers iterate without holding lock.
   */
  public final List getReadyTiles() {
	  synchronized (this.lock) {
      return ImmutableList.copyOf(this.readyTiles);
    }
  }

  /**
   * Rebuilds the sets first, then calls store observers and view observers while holding both
   * observer monitors, view map first.
   */
  public final void notifyTileUpdated(IndoorBuildingInfo bitmapTile) {
    rebuildTileSets();
    synchronized (this.viewObservers) {
      synchronized (this.storeObservers) {
        for (StoreObserver observer : (Set<StoreObserver>) storeObservers.keySet()) {
          observer.onTileUpdated(bitmapTile);
        }
      }
      for (SessionListener observer : (Set<SessionListener>) viewObservers.keySet())
        observer.onChanged(bitmapTile);
    }
  }

  /**
   * Maps each ready building to its chosen overlay and skips buildings without a chosen level;
   * getStyle may request their data along the way.
   */
  public final Set getRenderableTiles() {
    List<IndoorBuildingInfo> tiles = getReadyTiles();
    Set<ImageOverlayInfo> result = new HashSet();
    for (IndoorBuildingInfo tile : tiles) {
      ImageOverlayInfo image = getTileFor(tile);
      if (image != null) {
        result.add(image);
      }
    }
    return result;
  }

  /**
   * ImmutableSet.copyOf drops duplicates, so a set shared by several keys appears once.
   */
  public final Set getTileSets() {
    synchronized (this.setsByKey) {
      return ImmutableSet.copyOf(this.setsByKey.values());
    }
  }

  /**
   * A null argument means no keys; an equal set returns early without notifying observers.
   */
  public final void setRequestedKeys(Set keys) {
    synchronized (this.lock) {
      if (keys == null) {
        keys = ImmutableSet.of();
      }
      if (keys.equals(this.requestedKeys))
        return;

      this.requestedKeys.clear();
      this.requestedKeys.addAll(keys);

      this.pendingKeys.clear();
      this.pendingKeys.addAll(keys);

      // The ready list is rebuilt from scratch. Cached buildings go straight in and leave
      // pendingKeys, and the rest are requested with this store as callback.
      this.readyTiles.clear();

      Iterator iterator = this.requestedKeys.iterator();
      while (true) {
        if (!iterator.hasNext())
          break;

        ImageType imageType = (ImageType)iterator.next();
        Building building = this.tileSource.getCachedTile(imageType);
        if (building != null) {
          this.readyTiles.add(building);
          this.pendingKeys.remove(imageType);
          continue;
        }
        registerListener(imageType, this);
      }
    }
    // Observers run after lock is released.
    notifyObservers();
  }

  /**
   * Rebuilds all sets from scratch under the setsByKey monitor. Overlays whose image source equals
   * primaryStyle or secondaryStyle are skipped, and the rest are grouped by getVersion(), the
   * first overlay of a version creating its set. Example: X and Y of version v1 and Z of v2 give
   * two sets, with the image types of X and Y both mapping to the v1 set, which is the sharing
   * that getTileSet splits.
   */
  public final void rebuildTileSets() {
    synchronized (this.setsByKey) {
      this.keyToSet.clear();
      this.setsByKey.clear();

      Set<ImageOverlayInfo> tiles = getRenderableTiles();

      for (ImageOverlayInfo tile : tiles) {
        boolean secondary = false;

        ImageSource style = tile.getImageSource();
        if (style != null) {
          secondary = style.equals(this.primaryStyle) ||
              style.equals(this.secondaryStyle);
        }

        if (secondary) {
          continue;
        }

        TileSetCache tileSet = (TileSetCache)this.keyToSet.get(tile.getVersion());
        if (tileSet == null) {
          tileSet = new TileSetCache(tile);
          this.keyToSet.put(tile.getVersion(), tileSet);
        } else {
          tileSet.add(tile);
        }

        this.setsByKey.put(tile.getImageType(), tileSet);
      }
    }
  }
}
